package unnamed;

import android.util.Log;

/** Reports a value that the code does not expect; the caller goes on with its fallback. */
public final class AssertionLog {
  private AssertionLog() { }

  public static void report(String what, int value) {
    Log.w("Assertion", what + value);
  }

  public static void log(String what, int value) {
    report(what, value);
  }
}
