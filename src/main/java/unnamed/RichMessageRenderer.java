/*
 * Turns the input rich message held by a MessageHolder into a displayable RichMessage that keeps
 * the input's direction and is always marked full. A block source goes through the array overload,
 * which maps each input block with the single-block switch and recurses into block quotes, details
 * and list items. Kinds that have no case come back null and are left out. Markdown and html
 * sources are only split into lines: html tags are stripped first, then each non-blank line
 * becomes a plain-text heading or paragraph.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * Turns a message being written into the blocks that show it: input blocks become their blocks
 * (a media block keeps its caption, its file shows once sent), and a markdown or html source becomes
 * a paragraph a line ("# " lines headings).
 */
public final class RichMessageRenderer {
  private final RenderOptions options;

  public RichMessageRenderer(RenderOptions options) {
    this.options = options;
  }

  public TdApi.RichMessage render(MessageHolder holder) {
    TdApi.InputRichMessage input = holder.getContent();
    TdApi.RichMessage message = new TdApi.RichMessage();
    message.isRtl = input.isRtl;
    message.isFull = true;
    if (input.source instanceof TdApi.RichMessageSourceBlocks) {
      message.blocks = render(((TdApi.RichMessageSourceBlocks) input.source).blocks);
    } else {
      // Markdown text is used unchanged. Html has every "<...>" run removed, so "<b>Hi</b>"
      // becomes "Hi", while entities such as "&amp;" stay as written. Any other source yields "",
      // whose single blank line is skipped, so the message gets no blocks.
      String text = input.source instanceof TdApi.RichMessageSourceMarkdown ? ((TdApi.RichMessageSourceMarkdown) input.source).text
          : input.source instanceof TdApi.RichMessageSourceHtml ? ((TdApi.RichMessageSourceHtml) input.source).text.replaceAll("<[^>]*>", "") : "";
      List<TdApi.PageBlock> blocks = new ArrayList<>();
      // Splitting is on "\n" only, and a trailing "\r" is removed by trim. For example, "#
      // Title\n\n  body " gives a heading "Title", then a skipped blank line, then a paragraph
      // "body".
      for (String line : text.split("\n")) {
        if (line.trim().isEmpty()) {
          continue;
        }
        // The prefix is tested before trimming, so " # x" becomes a paragraph "# x". Lines such as
        // "#x" and "## x" are paragraphs too, so the only heading this path makes has size 1.
        if (line.startsWith("# ")) {
          TdApi.PageBlockSectionHeading heading = new TdApi.PageBlockSectionHeading();
          heading.text = new TdApi.RichTextPlain(line.substring(2).trim());
          heading.size = 1;
          blocks.add(heading);
        } else {
          TdApi.PageBlockParagraph paragraph = new TdApi.PageBlockParagraph();
          paragraph.text = new TdApi.RichTextPlain(line.trim());
          blocks.add(paragraph);
        }
      }
      // The array may be empty when the source held no non-blank line.
      message.blocks = blocks.toArray(new TdApi.PageBlock[0]);
    }
    return message;
  }

  /**
   * Order is kept, but the output can be shorter than the input, because blocks the switch returns
   * null for are skipped rather than kept as holes.
   */
  private TdApi.PageBlock[] render(TdApi.InputPageBlock[] blocks) {
    List<TdApi.PageBlock> result = new ArrayList<>();
    for (TdApi.InputPageBlock block : blocks) {
      TdApi.PageBlock rendered = render(block);
      if (rendered != null) {
        result.add(rendered);
      }
    }
    return result.toArray(new TdApi.PageBlock[0]);
  }

  /**
   * Returns null for any input kind without a case here, and the caller drops it. Texts, credits
   * and other fields are assigned by reference, so the new block shares those objects with the
   * input block.
   */
  private TdApi.PageBlock render(TdApi.InputPageBlock block) {
    switch (block.getConstructor()) {
      case TdApi.InputPageBlockParagraph.CONSTRUCTOR: {
        TdApi.PageBlockParagraph b = new TdApi.PageBlockParagraph();
        b.text = ((TdApi.InputPageBlockParagraph) block).text;
        return b;
      }
      case TdApi.InputPageBlockSectionHeading.CONSTRUCTOR: {
        TdApi.PageBlockSectionHeading b = new TdApi.PageBlockSectionHeading();
        b.text = ((TdApi.InputPageBlockSectionHeading) block).text;
        b.size = ((TdApi.InputPageBlockSectionHeading) block).size;
        return b;
      }
      case TdApi.InputPageBlockPreformatted.CONSTRUCTOR: {
        TdApi.PageBlockPreformatted b = new TdApi.PageBlockPreformatted();
        b.text = ((TdApi.InputPageBlockPreformatted) block).text;
        b.language = ((TdApi.InputPageBlockPreformatted) block).language;
        return b;
      }
      case TdApi.InputPageBlockFooter.CONSTRUCTOR: {
        TdApi.PageBlockFooter b = new TdApi.PageBlockFooter();
        b.footer = ((TdApi.InputPageBlockFooter) block).footer;
        return b;
      }
      case TdApi.InputPageBlockPullQuote.CONSTRUCTOR: {
        TdApi.PageBlockPullQuote b = new TdApi.PageBlockPullQuote();
        b.text = ((TdApi.InputPageBlockPullQuote) block).text;
        b.credit = ((TdApi.InputPageBlockPullQuote) block).credit;
        return b;
      }
      case TdApi.InputPageBlockExpandableBlockQuote.CONSTRUCTOR: {
        TdApi.PageBlockExpandableBlockQuote b = new TdApi.PageBlockExpandableBlockQuote();
        b.text = ((TdApi.InputPageBlockExpandableBlockQuote) block).text;
        b.credit = ((TdApi.InputPageBlockExpandableBlockQuote) block).credit;
        return b;
      }
      case TdApi.InputPageBlockThinking.CONSTRUCTOR: {
        TdApi.PageBlockThinking b = new TdApi.PageBlockThinking();
        b.text = ((TdApi.InputPageBlockThinking) block).text;
        return b;
      }
      case TdApi.InputPageBlockMathematicalExpression.CONSTRUCTOR: {
        TdApi.PageBlockMathematicalExpression b = new TdApi.PageBlockMathematicalExpression();
        b.expression = ((TdApi.InputPageBlockMathematicalExpression) block).expression;
        return b;
      }
      case TdApi.InputPageBlockAnchor.CONSTRUCTOR: {
        TdApi.PageBlockAnchor b = new TdApi.PageBlockAnchor();
        b.name = ((TdApi.InputPageBlockAnchor) block).name;
        return b;
      }
      case TdApi.InputPageBlockDivider.CONSTRUCTOR:
        return new TdApi.PageBlockDivider();
      // Nested containers go back through the array overload, so unknown kinds are dropped at
      // every depth, not only at the top level.
      case TdApi.InputPageBlockBlockQuote.CONSTRUCTOR: {
        TdApi.PageBlockBlockQuote b = new TdApi.PageBlockBlockQuote();
        b.blocks = render(((TdApi.InputPageBlockBlockQuote) block).blocks);
        b.credit = ((TdApi.InputPageBlockBlockQuote) block).credit;
        return b;
      }
      case TdApi.InputPageBlockDetails.CONSTRUCTOR: {
        TdApi.PageBlockDetails b = new TdApi.PageBlockDetails();
        b.blocks = render(((TdApi.InputPageBlockDetails) block).blocks);
        b.header = ((TdApi.InputPageBlockDetails) block).header;
        b.isOpen = ((TdApi.InputPageBlockDetails) block).isOpen;
        return b;
      }
      case TdApi.InputPageBlockList.CONSTRUCTOR: {
        TdApi.InputPageBlockListItem[] items = ((TdApi.InputPageBlockList) block).items;
        TdApi.PageBlockList b = new TdApi.PageBlockList();
        // The items array matches the input length, and every slot is filled, so list items are
        // never dropped. An item whose blocks all fall away keeps an empty block array.
        b.items = new TdApi.PageBlockListItem[items.length];
        for (int i = 0; i < items.length; i++) {
          TdApi.PageBlockListItem item = new TdApi.PageBlockListItem();
          item.blocks = render(items[i].blocks);
          item.hasCheckbox = items[i].hasCheckbox;
          item.isChecked = items[i].isChecked;
          item.type = items[i].type;
          item.value = items[i].value;
          b.items[i] = item;
        }
        return b;
      }
      // For each media kind only the caption is carried over, and every other field of the new
      // block keeps its default.
      case TdApi.InputPageBlockPhoto.CONSTRUCTOR: {
        TdApi.PageBlockPhoto b = new TdApi.PageBlockPhoto();
        b.caption = ((TdApi.InputPageBlockPhoto) block).caption;
        return b;
      }
      case TdApi.InputPageBlockVideo.CONSTRUCTOR: {
        TdApi.PageBlockVideo b = new TdApi.PageBlockVideo();
        b.caption = ((TdApi.InputPageBlockVideo) block).caption;
        return b;
      }
      case TdApi.InputPageBlockAnimation.CONSTRUCTOR: {
        TdApi.PageBlockAnimation b = new TdApi.PageBlockAnimation();
        b.caption = ((TdApi.InputPageBlockAnimation) block).caption;
        return b;
      }
      case TdApi.InputPageBlockAudio.CONSTRUCTOR: {
        TdApi.PageBlockAudio b = new TdApi.PageBlockAudio();
        b.caption = ((TdApi.InputPageBlockAudio) block).caption;
        return b;
      }
      case TdApi.InputPageBlockDocument.CONSTRUCTOR: {
        TdApi.PageBlockDocument b = new TdApi.PageBlockDocument();
        b.caption = ((TdApi.InputPageBlockDocument) block).caption;
        return b;
      }
      // Also reached by table blocks and any other kind not listed, which the array overload omits
      // from the result.
      default:
        return null;
    }
  }
}
