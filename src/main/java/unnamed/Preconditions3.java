package unnamed;

public abstract class Preconditions3 {
    /**
     * The same check under the name that most callers use.
     */
    public static Object check(Object obj) {
        return checkNotNull(obj);
    }

    /**
     * Returns obj unchanged. On null it reports and returns null instead of throwing.
     */
    public static Object checkNotNull(Object obj) {
        if (obj != null) {
            return obj;
        } else {
            ErrorReporter2.report("Cannot return null from a non-@Nullable @Provides method");
            return null;
        }
    }

    /** Throws IllegalStateException with message as its text. */
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
