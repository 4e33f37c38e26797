package unnamed;

/** Text helpers. */
public final class StringUtils {
  private StringUtils() { }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  /** The part of an internal key after its first underscore: "_123" gives "123". */
  public static String extractId(String key) {
    int index = key.indexOf('_');
    return index == -1 ? key : key.substring(index + 1);
  }
}
