package unnamed;

import android.util.Log;

/** The short logging helper that copied library code calls to report a problem, and the app's error log. */
public final class Log2 {
  private Log2() {}

  public static void report(String message) {
    Log.w("Log2", message);
  }

  public static void error(String message) {
    Log.e("App", message);
  }
}
