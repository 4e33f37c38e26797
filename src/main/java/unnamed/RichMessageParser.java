package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Turns a received rich message back into one that can be written and sent: each block becomes its
 * input block (as RichMessageConverter.toInput makes it). Media blocks can't, since their files
 * aren't the sender's: they throw
 * IllegalArgumentException, as does any block kind with no input form.
 */
public final class RichMessageParser {
  private RichMessageParser() { }

  public static MessageHolder parse(TdApi.RichMessage message) {
    if (message == null || message.blocks == null) {
      throw new IllegalArgumentException("No blocks");
    }
    checkWritable(message.blocks);
    return new MessageHolder(RichMessageConverter.toInput(message));
  }

  /** Throws for a block, at any depth, that has no input form of the sender's own. */
  private static void checkWritable(TdApi.PageBlock[] blocks) {
    for (TdApi.PageBlock block : blocks) {
      switch (block.getConstructor()) {
        case TdApi.PageBlockParagraph.CONSTRUCTOR:
        case TdApi.PageBlockSectionHeading.CONSTRUCTOR:
        case TdApi.PageBlockPreformatted.CONSTRUCTOR:
        case TdApi.PageBlockFooter.CONSTRUCTOR:
        case TdApi.PageBlockPullQuote.CONSTRUCTOR:
        case TdApi.PageBlockExpandableBlockQuote.CONSTRUCTOR:
        case TdApi.PageBlockThinking.CONSTRUCTOR:
        case TdApi.PageBlockMathematicalExpression.CONSTRUCTOR:
        case TdApi.PageBlockAnchor.CONSTRUCTOR:
        case TdApi.PageBlockDivider.CONSTRUCTOR:
          break;
        case TdApi.PageBlockBlockQuote.CONSTRUCTOR:
          checkWritable(((TdApi.PageBlockBlockQuote) block).blocks);
          break;
        case TdApi.PageBlockDetails.CONSTRUCTOR:
          checkWritable(((TdApi.PageBlockDetails) block).blocks);
          break;
        case TdApi.PageBlockList.CONSTRUCTOR:
          for (TdApi.PageBlockListItem item : ((TdApi.PageBlockList) block).items) {
            checkWritable(item.blocks);
          }
          break;
        default:
          throw new IllegalArgumentException("No input form for " + block.getClass().getSimpleName());
      }
    }
  }
}
