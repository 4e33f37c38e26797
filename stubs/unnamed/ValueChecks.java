package unnamed;

import java.util.Objects;

/** Stand-in for the library value check that copied encoders call on their input; hands on to java.util.Objects. */
public final class ValueChecks {
    private ValueChecks() {}

    public static <T> T check(T value) { return Objects.requireNonNull(value); }
}
