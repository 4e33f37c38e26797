package unnamed;

/** Stand-in for the collections library's int helper: clamps a value into [min, max]. */
public final class IntRanges {
  private IntRanges() {}

  public static int constrain(int value, int min, int max) {
    if (min > max) {
      throw new IllegalArgumentException("min (" + min + ") must be less than or equal to max (" + max + ")");
    }
    return Math.min(Math.max(value, min), max);
  }
}
