package unnamed;

import android.text.Spanned;

/** Turns texts into what the app's text views show. */
public final class ErrorFormatter {
  private ErrorFormatter() { }

  /** The styled ranges of text (its spans), or null for plain text. */
  public static TextEntity[] formatText(ChatContext context, AccountContext client, CharSequence text, boolean clickable, Object tag) {
    if (!(text instanceof Spanned)) {
      return null;
    }
    Spanned spanned = (Spanned) text;
    Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
    if (spans.length == 0) {
      return null;
    }
    TextEntity[] entities = new TextEntity[spans.length];
    for (int i = 0; i < spans.length; i++) {
      int start = spanned.getSpanStart(spans[i]);
      entities[i] = new TextEntity(start, spanned.getSpanEnd(spans[i]) - start, spans[i]);
    }
    return entities;
  }
}
