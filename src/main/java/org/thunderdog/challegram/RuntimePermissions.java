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

  /**
   * Where audio comes from (0 the app's music, 1 the system picker), when the app may not read
   * the device's music: then the user is asked and onSource gets the answer, and true is returned.
   * False when the app's music can be read and nothing is asked.
   */
  public boolean requestAudioSource(int requestCode, java.util.function.IntConsumer onSource) {
    String permission = android.os.Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : android.Manifest.permission.READ_EXTERNAL_STORAGE;
    if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      return false;
    }
    return requestPermissions(code -> onSource.accept(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? 0 : 1), permission);
  }
}
