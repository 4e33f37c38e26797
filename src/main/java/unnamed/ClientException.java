/*
 * Checked exception that carries a message, a cause or both, so callers must catch or declare it.
 */
package unnamed;

public class ClientException extends Exception {
  public ClientException (String message) {
    super(message);
  }

  public ClientException (String message, Throwable cause) {
    super(message, cause);
  }

  public ClientException (Throwable cause) {
    super(cause);
  }
}
