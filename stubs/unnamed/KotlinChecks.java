package unnamed;

import java.util.Objects;

/** Stand-in for the kotlin stdlib's null-safe equality (Intrinsics.areEqual). */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
