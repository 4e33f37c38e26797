package unnamed;

/** Stand-in for the kotlin stdlib's require() failures: throws IllegalArgumentException with the parts joined. */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void fail(String prefix, int a, String middle, int b) {
        throw new IllegalArgumentException(prefix + a + middle + b);
    }
}
