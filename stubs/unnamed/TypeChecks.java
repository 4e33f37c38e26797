package unnamed;

import java.util.Objects;

/** Stand-in for the library value check that copied encoders call on their input; hands on to java.util.Objects. */
public final class TypeChecks {
    private TypeChecks() {}

    public static <T> T checkCast(T value) { return Objects.requireNonNull(value); }
}
