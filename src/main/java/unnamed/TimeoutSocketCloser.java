/*
 * Watchdog for a socket: on timeout it closes the socket so blocked reads or writes stop, and it
 * reports timeouts as SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketCloser extends TimeoutWatchdog {
  public final Socket socket;

  public TimeoutSocketCloser(Socket socket) {
    if (socket == null) throw new NullPointerException();
    this.socket = socket;
  }

  @Override public void timedOut() {
    try {
      socket.close();
    } catch (Exception e) {
      Logger logger = Log3.logger();
      Level level = Level.WARNING;
      logger.log(level, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      // Only assertion errors that SocketErrors recognises are logged and swallowed; any other is
      // rethrown.
      if (SocketErrors.isKnownSocketError(e)) {
        Logger logger = Log3.logger();
        Level level = Level.WARNING;
        logger.log(level, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }

  @Override public IOException newTimeoutException(IOException cause) {
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    // Keeps the original failure as the cause when one is given.
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }
}
