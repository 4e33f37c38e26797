/*
 * Keeps a process-wide set of weak references to live delegates, guarded by instancesLock, and
 * declares the window and lifecycle calls that concrete delegates implement. register first purges
 * the same delegate and any collected entries, then adds a fresh reference, so a delegate appears
 * at most once. Because the references are weak, a delegate dropped without unregister disappears
 * on a later purge.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ActivityDelegate {
    /**
     * Guards every read and change of activeInstances; the nested lock taken by register and
     * unregister around removeInstance works because Java monitors are reentrant.
     */
    public static final Object instancesLock = new Object();
    public static int defaultNightMode = -100;
    public static final CompactSet activeInstances = new CompactSet();

    public static ActivityDelegate createDialogDelegate(Dialog dialog, DialogOwner owner) {
        return new DialogDelegate(dialog, owner);
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static void register(ActivityDelegate delegate) {
        synchronized (instancesLock) {
            removeInstance(delegate);
            activeInstances.add(new WeakReference<>(delegate));
        }
    }

    // Drops the given delegate and any entries whose referent has been collected
    public static void removeInstance(ActivityDelegate delegate) {
        synchronized (instancesLock) {
            Iterator iterator = ActivityDelegate.activeInstances.iterator();
            while (iterator.hasNext()) {
                ActivityDelegate foundDelegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                // Identity comparison, so only this exact delegate is removed; a null referent
                // means the delegate was garbage collected.
                if (foundDelegate == delegate || foundDelegate == null) {
                    iterator.remove();
                }
            }
        }
    }

    public static void unregister(ActivityDelegate delegate) {
        synchronized (instancesLock) {
            removeInstance(delegate);
        }
    }

    public abstract void onPostResume();

    public abstract void setTitle(CharSequence title);

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setTheme(int resid);

    public abstract void setContentViewById(int layoutResID);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract View findViewById(int id_res);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();
}
