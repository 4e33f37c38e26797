package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Stand-in for the HTTP client's watchdog timeout (okio's AsyncTimeout): subclasses say what
 * happens when the time is up and which exception reports it.
 */
public abstract class TimeoutWatchdog extends Timeout {
    public void timedOut() {
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
