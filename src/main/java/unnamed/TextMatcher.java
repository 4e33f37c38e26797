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
    for (int start = 0; start + query.length() <= text.length(); start++) {
      if (text.regionMatches(true, start, query, 0, query.length())) {
        return new int[] {start, start + query.length()};
      }
    }
    return null;
  }
}
