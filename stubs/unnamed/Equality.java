package unnamed;

import java.util.Objects;

/** Stand-in for the kotlin stdlib's null-safe equality (Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
