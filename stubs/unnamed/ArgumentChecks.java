package unnamed;

/** Stand-in for the maps library's argument check: fail throws IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
