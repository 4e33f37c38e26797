/*
 * A host that holds lifecycle callbacks under string tags, looks one up or creates it by tag and
 * class (which may yield null), exposes its Activity, and starts activities for results.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
  void registerCallback (@NonNull String tag, @NonNull LifecycleCallback callback);

  @Nullable
  LifecycleCallback getOrCreateCallback
    (@NonNull String tag, @NonNull Class callbackType);

  @NonNull
  Activity getActivity ();

  void startActivityForResult (Intent intent, int requestCode);
}
