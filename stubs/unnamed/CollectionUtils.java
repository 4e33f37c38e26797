package unnamed;

import java.util.Objects;

/** Stand-in for the kotlin stdlib's null-safe equality (Intrinsics.areEqual). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
