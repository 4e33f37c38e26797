package unnamed;

/** Stand-in for the kotlin stdlib's require() failure for an index: throws IllegalArgumentException. */
public final class NumericPreconditions {
    private NumericPreconditions() {
    }

    public static void checkBeginIndex(String message, int index) {
        throw new IllegalArgumentException(message + index);
    }
}
