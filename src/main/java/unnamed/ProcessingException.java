package unnamed;

/**
 * Unchecked exception with a message and an optional cause, so callers need not declare it.
 */
public class ProcessingException extends RuntimeException {
    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }
}
