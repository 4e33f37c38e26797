package unnamed;

/**
 * Helper methods for raising common errors
 */
public final class Errors2 {

    /**
     * Always throws. The message is the prefix followed by the value, so "id=" and 5 give "id=5".
     */
    public static void throwWithValue(String prefix, long value) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }
}
