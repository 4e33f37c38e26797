package unnamed;

import org.drinkless.tdlib.TdApi;

/** A formatted text prepared for a text view: its text and its entities as spans. */
public class ChecklistRow {
  public final String text;
  public final TextEntitySpan[] entities;

  public ChecklistRow(String text, TextEntitySpan[] entities) {
    this.text = text;
    this.entities = entities;
  }

  /** The text's entities in their order; none gives null. */
  public static ChecklistRow fromFormattedText(ChatContext context, TdApi.FormattedText text, Object options) {
    TextEntitySpan[] spans = null;
    if (text.entities != null && text.entities.length > 0) {
      spans = new TextEntitySpan[text.entities.length];
      for (int i = 0; i < spans.length; i++) {
        spans[i] = new TextEntitySpan(text.entities[i]);
      }
    }
    return new ChecklistRow(text.text, spans);
  }
}
