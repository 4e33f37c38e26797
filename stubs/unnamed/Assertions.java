package unnamed;

/** Stand-in for the libraries' assertion helper: fail throws AssertionError with the parts joined. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new AssertionError(message.toString());
    }
}
