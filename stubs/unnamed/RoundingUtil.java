// Stand-in for the Kotlin runtime's roundToInt under the name the code calls it by; hands on to kotlin.math.MathKt
// (half rounds up, NaN refused).
package unnamed;

import kotlin.math.MathKt;

public final class RoundingUtil {
  private RoundingUtil() { }

  public static int roundToInt(double value) {
    return MathKt.roundToInt(value);
  }
}
