// Stand-in for the Kotlin runtime's range clamps (coerceIn) under the name the code calls them by; hands on to
// kotlin.ranges.RangesKt, which refuses a minimum above the maximum.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtil {
  private MathUtil() { }

  public static double clampDouble(double value, double min, double max) {
    return RangesKt.coerceIn(value, min, max);
  }

  public static float clampFloat(float value, float min, float max) {
    return RangesKt.coerceIn(value, min, max);
  }

  public static int clampInt(int value, int min, int max) {
    return RangesKt.coerceIn(value, min, max);
  }
}
