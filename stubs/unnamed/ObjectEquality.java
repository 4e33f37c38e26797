package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for the play-services equality helper; hands on to java.util.Objects. */
public final class ObjectEquality {
    private ObjectEquality() {}

    public static boolean equal(Object a, Object b) { return Objects.equals(a, b); }
    public static int hash(Object... values) { return Arrays.hashCode(values); }
}
