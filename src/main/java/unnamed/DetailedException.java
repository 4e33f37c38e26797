package unnamed;

/**
 * Exceptions that take a detail message in the constructor.
 */
public abstract class DetailedException extends Exception {

    /**
     * Construct the exception with the given detailMessage.
     *
     * @param detailMessage A message containing details about the exception; must not be empty.
     */
    public DetailedException(final String detailMessage) {
        // Preconditions2.checkNotEmpty checks the message before it reaches Exception. The
        // no-argument constructor leaves the message unset.
        super(Preconditions2.checkNotEmpty(
                detailMessage, "Detail message must not be empty"));
    }

    /**
     * Construct the exception with no detailMessage.
     */
    public DetailedException() {
    }
}
