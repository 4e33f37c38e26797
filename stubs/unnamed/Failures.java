package unnamed;

/** Stand-in for the library's failure helper: fail reports a broken argument by throwing. */
public final class Failures {
    private Failures() {}

    public static void fail(String message) { throw new IllegalArgumentException(message); }

    public static void fail() { throw new UnsupportedOperationException(); }
}
