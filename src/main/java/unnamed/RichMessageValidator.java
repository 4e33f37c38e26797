package unnamed;

import java.util.List;

import org.drinkless.tdlib.TdApi;

/** Checks a rich message against the limits that a send or a preview must keep. */
public final class RichMessageValidator {
  private RichMessageValidator() { }

  public enum ValidationResult {
    EMPTY, TOO_MANY_BLOCKS, TEXT_TOO_LONG, TOO_DEEP, TOO_MANY_MEDIA, TOO_MANY_CELLS
  }

  public static final class ValidationLimits {
    public final int maxBlockCount;
    public final int maxTextLength;
    public final int maxNestingDepth;
    public final int maxMediaCount;
    public final int maxTableCellCount;

    public ValidationLimits(int maxBlockCount, int maxTextLength, int maxNestingDepth, int maxMediaCount, int maxTableCellCount) {
      this.maxBlockCount = maxBlockCount;
      this.maxTextLength = maxTextLength;
      this.maxNestingDepth = maxNestingDepth;
      this.maxMediaCount = maxMediaCount;
      this.maxTableCellCount = maxTableCellCount;
    }
  }

  /**
   * null when the message keeps the limits. EMPTY when it has no text and no block other than
   * empty text blocks; then the first limit that it breaks: blocks, total text length, nesting,
   * media (blocks with a caption), table cells.
   */
  public static ValidationResult validate(TdApi.InputRichMessage message, ValidationLimits limits) {
    List<RichPageUtils.BlockNode> nodes = RichPageUtils.flattenMessage(message);
    boolean hasContent = false;
    int textLength = 0;
    int depth = 0;
    int mediaCount = 0;
    int cellCount = 0;
    for (RichPageUtils.BlockNode node : nodes) {
      depth = Math.max(depth, node.depth);
      boolean textBlock = false;
      for (RichPageUtils.TextEntry entry : RichPageUtils.getTextEntries(node.block)) {
        String text = RichTextUtils.toPlainText(entry.text);
        textLength += text.length();
        hasContent |= !text.trim().isEmpty();
        textBlock = true;
      }
      if (RichPageUtils.hasCaption(node.block)) {
        mediaCount++;
      }
      if (node.block instanceof TdApi.InputPageBlockTable) {
        for (TdApi.PageBlockTableCell[] row : ((TdApi.InputPageBlockTable) node.block).cells) {
          cellCount += row.length;
        }
      }
      boolean container = !RichPageUtils.getChildLists(node.block).isEmpty();
      if (!textBlock && !container) {
        hasContent = true;
      }
    }
    if (!hasContent) {
      return ValidationResult.EMPTY;
    }
    if (nodes.size() > limits.maxBlockCount) {
      return ValidationResult.TOO_MANY_BLOCKS;
    }
    if (textLength > limits.maxTextLength) {
      return ValidationResult.TEXT_TOO_LONG;
    }
    if (depth > limits.maxNestingDepth) {
      return ValidationResult.TOO_DEEP;
    }
    if (mediaCount > limits.maxMediaCount) {
      return ValidationResult.TOO_MANY_MEDIA;
    }
    if (cellCount > limits.maxTableCellCount) {
      return ValidationResult.TOO_MANY_CELLS;
    }
    return null;
  }
}
