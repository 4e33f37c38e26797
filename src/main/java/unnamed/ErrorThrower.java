/*
 * Throws a RuntimeException whose message is the text followed by the value.
 */
package unnamed;

public final class ErrorThrower {
    public static void throwWithObject(String message, Object value) {

        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }
}
