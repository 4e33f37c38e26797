package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
  /**
   * Returns {@code true} if {@code x} represents a mathematical integer.
   *
   * <p>This is equivalent to, but not necessarily implemented as, the expression {@code
   * !Double.isNaN(x) && !Double.isInfinite(x) && x == Math.rint(x)}.
   */
  public static boolean isMathematicalInteger(double x) {
    // A nonzero finite double is an integer when the fraction bits it uses, 52 minus the trailing
    // zeros, do not exceed its exponent. For example, 3.0 uses 1 bit at exponent 1, so it is an
    // integer, while 1.5 uses 1 bit at exponent 0. Zero is tested apart because its exponent is
    // -1023.
    return DoubleUtils.isFinite(x)
        && (x == 0.0
            || 52 - Long.numberOfTrailingZeros(DoubleUtils.toRawLongBits(x) | (1L << 52))
                <= Math.getExponent(x));
  }

  /**
   * Rounds {@code x} to an integral {@code double} using {@code mode}.
   *
   * @throws ArithmeticException if {@code x} is infinite or NaN
   */
  public static double roundToIntegralDouble(double x, RoundingMode mode) {
    if (!DoubleUtils.isFinite(x)) {
      throw new ArithmeticException("input is infinite or NaN");
    }

    switch (mode) {
      case UNNECESSARY:
        Checks.checkRoundingUnnecessary(isMathematicalInteger(x));
        return x;
      case FLOOR:
        if (isMathematicalInteger(x)) {
          return x;
        } else {
          // Non-integers are below 2^52 in magnitude, so the cast cannot overflow. It truncates
          // toward zero, so -2.5 gives -2, minus 1 is -3.
          return x >= 0.0 ? (long) x : (long) x - 1;
        }
      case CEILING:
        if (isMathematicalInteger(x)) {
          return x;
        } else {
          // For example, 2.5 gives 3.
          return x <= 0.0 ? (long) x : (long) x + 1;
        }
      case DOWN:
        return isMathematicalInteger(x) ? x : (long) x;
      case UP:
        if (isMathematicalInteger(x)) {
          return x;
        } else {
          // For example, -2.5 gives -3.
          return (long) x + (x > 0 ? 1 : -1);
        }
      case HALF_EVEN:
        // Ties go to even, so 2.5 gives 2.0.
        return Math.rint(x);
      case HALF_UP:
        {
          double z = Math.rint(x);
          if (Math.abs(x - z) == 0.5) {
            // Ties move away from zero, so -2.5 gives -3.0.
            return x + Math.copySign(0.5, x);
          } else {
            return z;
          }
        }
      case HALF_DOWN:
        {
          double z = Math.rint(x);
          if (Math.abs(x - z) == 0.5) {
            return (long) x;
          } else {
            return z;
          }
        }
      default:
        Unreachable.fail();
        return 0.0;
    }
  }

  /**
   * Rounds {@code x} to a {@code long} using {@code mode}.
   *
   * @throws ArithmeticException if {@code x} is infinite or NaN
   */
  public static long roundToLong(double x, RoundingMode mode) {
    double z = roundToIntegralDouble(x, mode);
    Checks.checkInRangeForRoundingInputs(
        MIN_LONG_AS_DOUBLE - z < 1.0 & z < MAX_LONG_AS_DOUBLE_PLUS_ONE, x, mode);
    return (long) z;
  }

  /** 2^63 as a {@code double}. */
  static final double MAX_LONG_AS_DOUBLE_PLUS_ONE = 0x1.0p63;

  /** -2^63 as a {@code double}. */
  static final double MIN_LONG_AS_DOUBLE = -0x1.0p63;

  /** Every sixteenth factorial, from 0! to 160!. */
  public static final double[] EVERY_SIXTEENTH_FACTORIAL = {1.0, 2.0922789888E13, 2.631308369336935E35, 1.2413915592536073E61,
      1.2688693218588417E89, 7.156945704626381E118, 9.916779348709496E149, 1.974506857221074E182,
      3.856204823625804E215, 5.5502938327393044E249, 4.7147236359920616E284};
}
