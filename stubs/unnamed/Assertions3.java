package unnamed;

/** Stand-in for the barcode library's argument check: fail throws IllegalArgumentException. */
public final class Assertions3 {
    private Assertions3() {}

    public static void fail() { throw new IllegalArgumentException(); }

    /** The same name also marks code that is never reached (forum topic menus): it throws AssertionError. */
    public static void unreachable() { throw new AssertionError("Unreachable"); }
}
