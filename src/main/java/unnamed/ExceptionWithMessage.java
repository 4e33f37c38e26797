/*
 * Subclass of ErrorMessages that adds only a message-only constructor.
 */
package unnamed;

public final class ExceptionWithMessage extends ErrorMessages {
    public ExceptionWithMessage(String message) {
        super(message);
    }
}
