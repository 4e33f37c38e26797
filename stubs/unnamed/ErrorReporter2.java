package unnamed;

import java.util.logging.Logger;

/** Stand-in for the dependency-injection library's error report: logs the message as a warning. */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(String message) {
        Logger.getLogger(ErrorReporter2.class.getName()).warning(message);
    }
}
