package org.thunderdog.challegram;

import android.content.pm.PackageManager;
import android.util.SparseArray;

/** A window's runtime permission requests: asks for the ones not held and calls back on the answer. */
public final class RuntimePermissions {
  public interface Callback {
    void onResult(int requestCode);
  }

  private final BaseActivity activity;
  private final SparseArray<Callback> pending = new SparseArray<>();
  private int nextCode = 1;

  RuntimePermissions(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Asks for those of the permissions that the app doesn't hold. False when it holds them all:
   * then nothing is asked and the callback is not called.
   */
  public boolean requestPermissions(Callback callback, String... permissions) {
    boolean missing = false;
    for (String permission : permissions) {
      if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        missing = true;
      }
    }
    if (!missing) {
      return false;
    }
    int code = nextCode++;
    pending.put(code, callback);
    activity.requestPermissions(permissions, code);
    return true;
  }

  void onResult(int requestCode) {
    Callback callback = pending.get(requestCode);
    if (callback != null) {
      pending.remove(requestCode);
      callback.onResult(requestCode);
    }
  }
}
