package unnamed;

public abstract class Result {
    public abstract Object getValue();

    /**
     * The value goes to ValueResult as is; nothing is checked here.
     */
    public static Result of(final Object value) {
        return new ValueResult(value);
    }

    /** A failed outcome as continuations pass it on: holds the exception. */
    public static final class Failure implements java.io.Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
