/*
 * Hands out one Handler on the main looper, created on first use; synchronized, so racing first
 * calls share it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainHandler {
  private static Handler handler;

  private MainHandler() { }

  public static synchronized Handler get() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }
}
