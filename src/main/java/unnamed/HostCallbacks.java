/*
 * Abstract fragment host that holds the activity, context, handler and window animation value, and
 * owns a fragment manager. Subclasses supply the host object, the layout inflater, the
 * state-saving policy, activity starts for fragments and menu invalidation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class HostCallbacks extends HostContainer {
	public final Activity activity;
	public final Context context;
	public final Handler handler;
	public final int windowAnimations;
	/**
	 * Each host creates its own fragment manager at construction.
	 */
	public final FragmentManager fragmentManager = new HostFragmentManager();

	public HostCallbacks(Activity activity, Context context, Handler handler, int windowAnimations) {
		// Unlike context and handler, the activity is stored without a null check, so it may be
		// null.
		this.activity = activity;
		// A null context or handler fails at once with the given message.
		this.context = (Context)Checks.requireNonNull(context, "context == null");
		this.handler = (Handler)Checks.requireNonNull(handler, "handler == null");
		this.windowAnimations = windowAnimations;
	}

	public Activity getActivity() {
		return this.activity;
	}

	public Context getContext() {
		return this.context;
	}

	public Handler getHandler() {
		return this.handler;
	}

	public HostCallbacks(BaseWidget widget) {
		// The widget serves as both activity and context, the new Handler binds to the calling
		// thread's looper, and windowAnimations defaults to 0.
		this(widget, widget, new Handler(), 0);
	}

	public abstract void onAttachFragment(Fragment fragment);

	public abstract Object onGetHost();

	public abstract LayoutInflater onGetLayoutInflater();

	public abstract boolean onShouldSaveFragmentState(Fragment fragment);

	public abstract void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options);

	public abstract void onSupportInvalidateOptionsMenu();
}
