package unnamed;

import android.util.Log;

/** Reports values that the code does not expect; the caller goes on with its fallback. */
public final class ErrorReporter {
  private ErrorReporter() { }

  public static void unexpectedValue(String value) {
    Log.w("ErrorReporter", "Unexpected value: " + value);
  }
}
