package unnamed;

/** Joins short display texts. */
public final class Texts {
  private Texts() {
  }

  /** The non-empty ones of first and second, joined by a dash; null when both are empty. */
  public static String combine(String first, String second) {
    boolean hasFirst = !TextUtilsKt.isNullOrEmpty(first), hasSecond = !TextUtilsKt.isNullOrEmpty(second);
    if (hasFirst && hasSecond) {
      return first + " \u2014 " + second;
    }
    return hasFirst ? first : hasSecond ? second : null;
  }
}
