package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/** Text helpers: emptiness, plain forms of names and word-prefix matching for searches. */
public final class StringUtils {
  private StringUtils() { }

  /** text as message shows it: marked right-to-left when the app's layout is. */
  public static String withRtlMark(UiContext message, String text) {
    return LayoutDirection.isRtl() ? "\u200F" + text : text;
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  /** text without its accents, lower-cased (Locale.ROOT): "José" becomes "jose". */
  public static String normalize(String text) {
    String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
    return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
  }

  /** A word of text starts with query (case aside). */
  public static boolean matchesQuery(String text, String query) {
    if (text == null || query == null) {
      return false;
    }
    String lower = text.toLowerCase(Locale.ROOT);
    query = query.toLowerCase(Locale.ROOT);
    for (String word : lower.split("\\s+")) {
      if (word.startsWith(query)) {
        return true;
      }
    }
    return lower.startsWith(query);
  }

  /** The part of an internal key after its first underscore: "_123" gives "123". */
  public static String extractId(String key) {
    int index = key.indexOf('_');
    return index == -1 ? key : key.substring(index + 1);
  }
}
