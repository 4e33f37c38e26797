package unnamed;

/** Null-safe text checks. */
public final class StringHelper {
  private StringHelper() { }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static boolean isNullOrEmpty(String text) {
    return isEmpty(text);
  }

  /** Equal texts, where null and "" count as the same empty text. */
  public static boolean equalsOrBothEmpty(String a, String b) {
    return isEmpty(a) ? isEmpty(b) : a.equals(b);
  }
}
