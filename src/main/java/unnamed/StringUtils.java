package unnamed;

/** Text helpers. */
public final class StringUtils {
  private StringUtils() { }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }
}
