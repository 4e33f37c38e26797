package unnamed;

import org.drinkless.tdlib.TdApi;

/** A formatted text prepared for a text view: its text and its entities as spans. */
public class ChecklistRow {
  public final String text;
  public final TextEntitySpan[] entities;

  /** The text as a formatted text, and the media (icons) inside it; set by create. */
  public TdApi.FormattedText formattedText;
  public final java.util.List<Object> textMedia = new java.util.ArrayList<>();

  /** A page block's rich text made plain; no text gives null. */
  public static ChecklistRow create(DrawableTintCallback parent, TdApi.RichText text, PageBlocks.ItemLayout layout) {
    if (text == null) return null;
    ChecklistRow row = new ChecklistRow(RichTextUtils.toPlainText(text), null);
    row.formattedText = new TdApi.FormattedText(row.text, new TdApi.TextEntity[0]);
    return row;
  }

  /** The number of pool slots that the text's media take. */
  public int getPreferredWidth() {
    return textMedia.size();
  }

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
