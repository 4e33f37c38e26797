/*
 * Builds an IllegalArgumentException message by appending a value to the caller's builder, then
 * throws it.
 */
package unnamed;

public final class ThrowUtil {
    public static void throwWithMessage(StringBuilder sb, Object obj) {
        // The caller's StringBuilder is changed in place, and the method never returns normally.
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }
}
