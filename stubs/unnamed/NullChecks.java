package unnamed;

import java.util.Objects;

/** Stand-in for the library null checks that the copied internals call; hands on to java.util.Objects. */
public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNull(T value) { return Objects.requireNonNull(value); }
    public static <T> T checkNotNull(T value, Object message) { return Objects.requireNonNull(value, String.valueOf(message)); }
    public static <T> T requireNonNull(T value) { return Objects.requireNonNull(value); }
    public static <T> T check(T value) { return Objects.requireNonNull(value); }

    /** Reports a missing value: always throws. */
    public static void fail(String message) { throw new NullPointerException(message); }
}
