package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for the library's object equality and hash helpers; hands on to java.util.Objects. */
public final class ObjectHelpers {
    private ObjectHelpers() {}

    public static boolean equal(Object a, Object b) { return Objects.equals(a, b); }

    public static int hashOf(Object... values) { return Arrays.hashCode(values); }
}
