package unnamed;

import org.drinkless.tdlib.TdApi;

/** Formatted-text rules of captions. */
public final class TD {
  private TD() { }

  public static boolean isEmpty(TdApi.FormattedText text) {
    return TdEquality.isEmpty(text);
  }

  public static boolean equalsTo(TdApi.FormattedText a, TdApi.FormattedText b, boolean compareEntities) {
    if (a == null || b == null) {
      return a == b;
    }
    return TdEquality.isEqualFormattedText(a, b, compareEntities);
  }

  /**
   * Trims the white space around the text, as the client sends it; entities move with the text
   * and are cut to it, and those left empty go.
   */
  public static void normalize(TdApi.FormattedText text) {
    String s = text.text;
    int start = 0, end = s.length();
    while (start < end && Character.isWhitespace(s.charAt(start))) start++;
    while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
    if (start == 0 && end == s.length()) {
      return;
    }
    text.text = s.substring(start, end);
    if (text.entities == null) {
      return;
    }
    java.util.List<TdApi.TextEntity> kept = new java.util.ArrayList<>();
    for (TdApi.TextEntity entity : text.entities) {
      int from = Math.max(entity.offset, start), to = Math.min(entity.offset + entity.length, end);
      if (to > from) {
        kept.add(new TdApi.TextEntity(from - start, to - from, entity.type));
      }
    }
    text.entities = kept.toArray(new TdApi.TextEntity[0]);
  }
}
