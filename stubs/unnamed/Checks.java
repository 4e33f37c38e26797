package unnamed;

import java.math.RoundingMode;

/** Stand-in for the collections library's precondition helpers (the members that the files call). */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }

  public static void checkState(boolean expression, String template, Object arg) {
    if (!expression) {
      throw new IllegalStateException(format(template, arg));
    }
  }

  public static void checkArgument(boolean expression, String template, long arg) {
    if (!expression) {
      throw new IllegalArgumentException(format(template, arg));
    }
  }

  public static void checkRoundingUnnecessary(boolean condition) {
    if (!condition) {
      throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
  }

  public static void checkInRangeForRoundingInputs(boolean condition, double input, RoundingMode mode) {
    if (!condition) {
      throw new ArithmeticException(
          "rounded value is out of range for input " + input + " and rounding mode " + mode);
    }
  }

  /** Puts arg in place of the first %s of template. */
  static String format(String template, Object arg) {
    int at = template.indexOf("%s");
    return at < 0 ? template + " [" + arg + "]" : template.substring(0, at) + arg + template.substring(at + 2);
  }
}
