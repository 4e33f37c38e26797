/*
 * Throws IllegalArgumentException, either with a fixed message or with a number appended to the
 * message.
 */
package unnamed;

public final class ArgumentErrors {
    public static void throwWithValue(String message, long value) {

        StringBuilder sb = new StringBuilder(message);
        sb.append(value);

        throw new IllegalArgumentException(sb.toString());
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
