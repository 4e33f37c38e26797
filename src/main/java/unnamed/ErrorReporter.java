package unnamed;

import android.util.Log;

/** Reports values that the code does not expect; the caller goes on with its fallback. */
public final class ErrorReporter {
  private ErrorReporter() { }

  /** Reports a state the code does not expect; the parts are joined into one message. */
  public static void report(Object... parts) {
    StringBuilder message = new StringBuilder();
    for (Object part : parts) {
      message.append(part);
    }
    Log.w("ErrorReporter", message.toString());
  }

  public static void unexpectedValue(String value) {
    Log.w("ErrorReporter", "Unexpected value: " + value);
  }

  public static void report(String what, Object value) {
    Log.w("ErrorReporter", what + value);
  }
}
