package unnamed;

/** Stand-in for the math library's double helpers; hands on to java.lang.Double. */
public final class DoubleUtils {
  private DoubleUtils() {}

  public static boolean isFinite(double d) {
    return Double.isFinite(d);
  }

  public static long toRawLongBits(double d) {
    return Double.doubleToRawLongBits(d);
  }
}
