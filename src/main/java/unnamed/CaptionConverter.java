/*
 * Turns a caption into one paragraph block for each line of its text. Lines are split at '\n'.
 * Each supported entity is clipped to the line's range and passed to SelectableTextView.build as a
 * {format, start, end} record, with start and end positions in the whole text. The paragraphs are
 * wrapped in an InputRichMessage with the given direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/** A media caption (text with entities) as rich message blocks: one paragraph a line. */
public final class CaptionConverter {
  private CaptionConverter() { }

  public static MessageHolder convert(TdApi.FormattedText caption, boolean isRtl) {
    List<TdApi.InputPageBlock> blocks = new ArrayList<>();
    String text = caption.text;
    int lineStart = 0;
    // Using <= gives an empty last paragraph for empty text or text ending in '\n'. For example,
    // "a\n" yields [0,1), then lineStart 2 gives [2,2), then lineStart 3 ends the loop.
    while (lineStart <= text.length()) {
      int lineEnd = text.indexOf('\n', lineStart);
      if (lineEnd < 0) {
        lineEnd = text.length();
      }
      List<Object[]> records = new ArrayList<>();
      for (TdApi.TextEntity entity : caption.entities) {
        // The entity's own text is used only by a TextEntityTypeUrl, as its link target.
        TdApi.RichText format = format(entity.type, text.substring(entity.offset, entity.offset + entity.length));
        // The entity is clipped to the line. For example, offset 1 and length 4 over "ab\ncd" give
        // [1,2) on line [0,2) and [3,5) on line [3,5).
        int s = Math.max(lineStart, entity.offset);
        int e = Math.min(lineEnd, entity.offset + entity.length);
        if (format != null && s < e) {
          records.add(new Object[] {format, s, e});
        }
      }
      blocks.add(new TdApi.InputPageBlockParagraph(SelectableTextView.build(text, lineStart, lineEnd, records)));
      lineStart = lineEnd + 1;
    }
    return new MessageHolder(new TdApi.InputRichMessage(new TdApi.RichMessageSourceBlocks(blocks.toArray(new TdApi.InputPageBlock[0])), isRtl, false));
  }

  /** The rich text format of an entity over text, or null for an entity that stays plain. */
  private static TdApi.RichText format(TdApi.TextEntityType type, String text) {
    // Each format wraps an empty plain text; the record's range says which characters it covers.
    TdApi.RichText empty = new TdApi.RichTextPlain("");
    if (type instanceof TdApi.TextEntityTypeBold) return new TdApi.RichTextBold(empty);
    if (type instanceof TdApi.TextEntityTypeItalic) return new TdApi.RichTextItalic(empty);
    if (type instanceof TdApi.TextEntityTypeUnderline) return new TdApi.RichTextUnderline(empty);
    if (type instanceof TdApi.TextEntityTypeStrikethrough) return new TdApi.RichTextStrikethrough(empty);
    if (type instanceof TdApi.TextEntityTypeSpoiler) return new TdApi.RichTextSpoiler(empty);
    if (type instanceof TdApi.TextEntityTypeCode) return new TdApi.RichTextFixed(empty);
    if (type instanceof TdApi.TextEntityTypeTextUrl) return new TdApi.RichTextUrl(empty, ((TdApi.TextEntityTypeTextUrl) type).url, false);
    if (type instanceof TdApi.TextEntityTypeUrl) return new TdApi.RichTextUrl(empty, text, false);
    // Any other entity type gives null, so the caller leaves its range plain.
    return null;
  }
}
