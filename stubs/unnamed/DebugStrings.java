package unnamed;

/** Stand-in for the coroutines library's debug-string helpers. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String classSimpleName(Object o) {
        return o.getClass().getSimpleName();
    }

    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
