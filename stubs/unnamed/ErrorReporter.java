// Stand-in for the bit reader's error report: a failure of the call.
package unnamed;

public final class ErrorReporter {
  public static void report(String message) {
    throw new IllegalArgumentException(message);
  }
}
