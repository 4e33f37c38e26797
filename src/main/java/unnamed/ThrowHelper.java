/*
 * Concatenates the four arguments with no separators into an IllegalArgumentException message and
 * throws it.
 */
package unnamed;

public final class ThrowHelper {
    public static void throwIllegalArgument(String element, int arg2, Object arg3, int arg4) {
        // For example, ("size", 3, "/", 5) produces the message "size3/5".
        StringBuilder builder = new StringBuilder(element).append(arg2);
        builder = builder.append(arg3);
        builder = builder.append(arg4);
        throw new IllegalArgumentException(builder.toString());
    }
}
