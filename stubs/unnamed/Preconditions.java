package unnamed;

/** Stand-in for the kotlin stdlib's require() failure. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
