package unnamed;

/** Stand-in for the kotlin stdlib's error(): an impossible state throws IllegalStateException. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
