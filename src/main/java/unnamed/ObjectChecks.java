package unnamed;

public abstract class ObjectChecks {

    /**
     * Returns the given {@code object}; throws a {@link
     * NullPointerException} if it is null.
     *
     * @return the non-null input that was validated
     */
    public static Object requireValue(Object o) {
        // getClass() throws NullPointerException on null; its result is unused.
        o.getClass();
        return o;
    }

    /**
     * Throws an {@link IllegalStateException} if the given {@code object} is null.
     * Does nothing if it is set.
     */
    public static void requireSet(Object o, Class clazz) {
        // getCanonicalName() returns null for anonymous or local classes, making the message "null
        // must be set".
        if (o == null)
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }

    // Returns the object, or reports the message and returns null if the object is null.
    public static Object getOrLogMissing(Object object, String string) {
        if (object != null) {
            return object;
        }
        ErrorReporter2.report(string);
        return null;
    }
}
