// Stand-in for the camera library's thread check: fails off the main thread.
package unnamed;

import android.os.Looper;

public final class ThreadChecker {
  private ThreadChecker () { }

  public static void checkMainThread () {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
  }
}
