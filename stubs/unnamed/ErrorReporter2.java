package unnamed;

import android.util.Log;

/** Stand-in for the short helper that reports a broken contract (here, a null dependency) without throwing. */
public final class ErrorReporter2 {
  private ErrorReporter2() {}

  public static void report(String message) {
    Log.e("ErrorReporter2", message);
  }
}
