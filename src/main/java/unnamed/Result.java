package unnamed;

public abstract class Result {
    public abstract Object getValue();

    /**
     * The value goes to lu as is; nothing is checked here.
     */
    public static Result of(final Object value) {
        return new lu(value);
    }
}
