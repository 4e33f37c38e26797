// Stand-in for the libraries' null-value reporter: logs the message; the caller decides whether
// to throw.
package unnamed;

import java.util.logging.Logger;

public final class ErrorReporter2 {
  private static final Logger LOG = Logger.getLogger("ErrorReporter2");

  private ErrorReporter2 () { }

  public static void report (String message) {
    LOG.warning(message);
  }

  public static void reportNull (String message) {
    report(message);
  }
}
