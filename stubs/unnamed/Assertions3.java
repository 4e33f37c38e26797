package unnamed;

/** Stand-in for the barcode library's argument check: fail throws IllegalArgumentException. */
public final class Assertions3 {
    private Assertions3() {}

    public static void fail() { throw new IllegalArgumentException(); }
}
