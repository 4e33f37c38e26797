package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Turns a received rich message back into one that can be written and sent: each block becomes its
 * input block. Media blocks can't, since their files aren't the sender's: they throw
 * IllegalArgumentException, as does any block kind with no input form.
 */
public final class RichMessageParser {
  private RichMessageParser() { }

  public static MessageHolder parse(TdApi.RichMessage message) {
    if (message == null || message.blocks == null) {
      throw new IllegalArgumentException("No blocks");
    }
    TdApi.RichMessageSourceBlocks source = new TdApi.RichMessageSourceBlocks();
    source.blocks = toInput(message.blocks);
    return new MessageHolder(new TdApi.InputRichMessage(source, message.isRtl, false));
  }

  private static TdApi.InputPageBlock[] toInput(TdApi.PageBlock[] blocks) {
    TdApi.InputPageBlock[] result = new TdApi.InputPageBlock[blocks.length];
    for (int i = 0; i < blocks.length; i++) {
      result[i] = toInput(blocks[i]);
    }
    return result;
  }

  private static TdApi.InputPageBlock toInput(TdApi.PageBlock block) {
    switch (block.getConstructor()) {
      case TdApi.PageBlockParagraph.CONSTRUCTOR: {
        TdApi.InputPageBlockParagraph b = new TdApi.InputPageBlockParagraph();
        b.text = ((TdApi.PageBlockParagraph) block).text;
        return b;
      }
      case TdApi.PageBlockSectionHeading.CONSTRUCTOR: {
        TdApi.InputPageBlockSectionHeading b = new TdApi.InputPageBlockSectionHeading();
        b.text = ((TdApi.PageBlockSectionHeading) block).text;
        b.size = ((TdApi.PageBlockSectionHeading) block).size;
        return b;
      }
      case TdApi.PageBlockPreformatted.CONSTRUCTOR: {
        TdApi.InputPageBlockPreformatted b = new TdApi.InputPageBlockPreformatted();
        b.text = ((TdApi.PageBlockPreformatted) block).text;
        b.language = ((TdApi.PageBlockPreformatted) block).language;
        return b;
      }
      case TdApi.PageBlockFooter.CONSTRUCTOR: {
        TdApi.InputPageBlockFooter b = new TdApi.InputPageBlockFooter();
        b.footer = ((TdApi.PageBlockFooter) block).footer;
        return b;
      }
      case TdApi.PageBlockPullQuote.CONSTRUCTOR: {
        TdApi.InputPageBlockPullQuote b = new TdApi.InputPageBlockPullQuote();
        b.text = ((TdApi.PageBlockPullQuote) block).text;
        b.credit = ((TdApi.PageBlockPullQuote) block).credit;
        return b;
      }
      case TdApi.PageBlockExpandableBlockQuote.CONSTRUCTOR: {
        TdApi.InputPageBlockExpandableBlockQuote b = new TdApi.InputPageBlockExpandableBlockQuote();
        b.text = ((TdApi.PageBlockExpandableBlockQuote) block).text;
        b.credit = ((TdApi.PageBlockExpandableBlockQuote) block).credit;
        return b;
      }
      case TdApi.PageBlockThinking.CONSTRUCTOR: {
        TdApi.InputPageBlockThinking b = new TdApi.InputPageBlockThinking();
        b.text = ((TdApi.PageBlockThinking) block).text;
        return b;
      }
      case TdApi.PageBlockMathematicalExpression.CONSTRUCTOR: {
        TdApi.InputPageBlockMathematicalExpression b = new TdApi.InputPageBlockMathematicalExpression();
        b.expression = ((TdApi.PageBlockMathematicalExpression) block).expression;
        return b;
      }
      case TdApi.PageBlockAnchor.CONSTRUCTOR: {
        TdApi.InputPageBlockAnchor b = new TdApi.InputPageBlockAnchor();
        b.name = ((TdApi.PageBlockAnchor) block).name;
        return b;
      }
      case TdApi.PageBlockDivider.CONSTRUCTOR:
        return new TdApi.InputPageBlockDivider();
      case TdApi.PageBlockBlockQuote.CONSTRUCTOR: {
        TdApi.InputPageBlockBlockQuote b = new TdApi.InputPageBlockBlockQuote();
        b.blocks = toInput(((TdApi.PageBlockBlockQuote) block).blocks);
        b.credit = ((TdApi.PageBlockBlockQuote) block).credit;
        return b;
      }
      case TdApi.PageBlockDetails.CONSTRUCTOR: {
        TdApi.InputPageBlockDetails b = new TdApi.InputPageBlockDetails();
        b.blocks = toInput(((TdApi.PageBlockDetails) block).blocks);
        b.header = ((TdApi.PageBlockDetails) block).header;
        b.isOpen = ((TdApi.PageBlockDetails) block).isOpen;
        return b;
      }
      case TdApi.PageBlockList.CONSTRUCTOR: {
        TdApi.PageBlockListItem[] items = ((TdApi.PageBlockList) block).items;
        TdApi.InputPageBlockList b = new TdApi.InputPageBlockList();
        b.items = new TdApi.InputPageBlockListItem[items.length];
        for (int i = 0; i < items.length; i++) {
          TdApi.InputPageBlockListItem item = new TdApi.InputPageBlockListItem();
          item.blocks = toInput(items[i].blocks);
          item.hasCheckbox = items[i].hasCheckbox;
          item.isChecked = items[i].isChecked;
          item.type = items[i].type;
          item.value = items[i].value;
          b.items[i] = item;
        }
        return b;
      }
      default:
        throw new IllegalArgumentException("No input form for " + block.getClass().getSimpleName());
    }
  }
}
