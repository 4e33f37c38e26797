package unnamed;

import android.util.Log;

/** Stand-in for the short logging helper that copied library code calls to report a problem. */
public final class Log2 {
  private Log2() {}

  public static void report(String message) {
    Log.w("Log2", message);
  }
}
