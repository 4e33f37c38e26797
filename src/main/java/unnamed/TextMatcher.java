package unnamed;

import java.util.Locale;

/** Finds a query anywhere in a text. */
public final class TextMatcher {
  private TextMatcher() { }

  /** The start and end of the first place where query stands in text (case aside), or null. */
  public static int[] find(String text, String query) {
    if (text == null || query == null || query.isEmpty()) {
      return null;
    }
    int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
    return start == -1 ? null : new int[] {start, start + query.length()};
  }
}
