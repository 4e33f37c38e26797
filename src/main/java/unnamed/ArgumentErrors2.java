/*
 * Throws IllegalArgumentException whose message joins the three arguments what, and, with with no
 * separators.
 */
package unnamed;

public final class ArgumentErrors2 {
    public static void throwIllegalArgument (int what, Object and, int with) {
        throw new IllegalArgumentException("" + what + and + with);
    }
}
