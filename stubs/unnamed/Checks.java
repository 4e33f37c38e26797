package unnamed;

import java.math.RoundingMode;

/**
 * Stand-in for the libraries' precondition helpers under this name (the members that the copied
 * collections, camera, media and androidx internals call).
 */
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

  public static <T> T requireNonNull(T reference, String message) {
    return java.util.Objects.requireNonNull(reference, message);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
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
    // A null template throws NullPointerException here, whereas Guava's lenient formatting prints
    // it as "null".
    int at = template.indexOf("%s");
    return at < 0 ? template + " [" + arg + "]" : template.substring(0, at) + arg + template.substring(at + 2);
  }

  // Members below are the ones that the copied media code calls.

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static <T> T checkStateNotNull(T reference) {
    if (reference == null) {
      throw new IllegalStateException();
    }
    return reference;
  }
}
