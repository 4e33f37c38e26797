/*
 * Shows one text-bearing page block as a single styled string laid out with a StaticLayout, and
 * sends taps on its link-like runs to a click callback. The constructor flattens the block's rich
 * text through append into a SpannableStringBuilder. While doing so it records anchor offsets and
 * marks each tappable run with a Part span and the link color. layoutHeight must run with a usable
 * width before drawCells or hit-testing do anything, because both return early while layout is
 * null. A click fires only when ACTION_UP lands on the same Part that ACTION_DOWN found.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/** A block of a rich message that is one text (a paragraph, a heading, a details header…): its links, mentions and anchors take taps. */
public class TextBlockView extends BlockView {
  public static final int VIEW_TYPE = 120;
  private static final int LINK_COLOR = 0xff2a6fc9;

  private final ItemView.ClickCallback callback;
  private final SpannableStringBuilder text = new SpannableStringBuilder();
  /**
   * Maps an anchor's name to the character offset in text where it appeared; a repeated name keeps
   * the last offset. getAnchorOffset turns this into a pixel position.
   */
  private final Map<String, Integer> anchors = new HashMap<>();
  private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
  private final String anchorName;
  /**
   * Cached layout and the text width it was built for; layoutWidth stays -1 until the first
   * layout, and getContentWidth reports that -1.
   */
  private StaticLayout layout;
  private int layoutWidth = -1;
  /**
   * The Part under the finger since ACTION_DOWN, or null; it is cleared on ACTION_UP and
   * ACTION_CANCEL.
   */
  private Part pressed;
  /** A details header's arrow, made when it is first drawn (a toggle rebuilds the nodes, so it is set without turning); its room before the text. */
  ArrowIndicator arrow;
  /**
   * Width reserved left of the text: 18dp for a details block, else 0. The text is shifted by it
   * in drawing and hit-testing, and the arrow is centred in it.
   */
  private final int arrowRoom;

  /** A tappable part of the text: the rich text it came from. */
  private static final class Part {
    final TdApi.RichText source;

    Part(TdApi.RichText source) {
      this.source = source;
    }
  }

  public TextBlockView(DrawableTintCallback parent, TdApi.PageBlock block, String prefix, TdApi.RichText richText, float textSizeDp, boolean bold, ItemView.ClickCallback callback) {
    super(parent, block, 0);
    this.callback = callback;
    // Non-null only for an anchor block; getTopPadding, layoutHeight and getTotalHeight use it to
    // collapse this node to zero height.
    this.anchorName = block instanceof TdApi.PageBlockAnchor ? ((TdApi.PageBlockAnchor) block).name : null;
    this.arrowRoom = block instanceof TdApi.PageBlockDetails ? DensityUtils.dp(18f) : 0;
    paint.setColor(Color.rgb(0x20, 0x20, 0x20));
    paint.setTextSize(DensityUtils.dp(textSizeDp));
    // A preformatted block is monospace even when bold is requested.
    paint.setTypeface(block instanceof TdApi.PageBlockPreformatted ? Typeface.MONOSPACE : bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    // The prefix comes before the rich text, so every anchor offset and span recorded by append
    // starts after it.
    if (prefix != null) {
      text.append(prefix);
    }
    append(richText);
  }

  /** The node of a block that shows one text, or null for a block that shows none here. */
  public static TextBlockView create(DrawableTintCallback parent, TdApi.PageBlock block, ItemView.ClickCallback callback) {
    // Picks a text size in dp and a weight for each block kind. A kind without text here yields
    // null, so callers must check the result.
    switch (block.getConstructor()) {
      case TdApi.PageBlockTitle.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockTitle) block).title, 24f, true, callback);
      case TdApi.PageBlockSubtitle.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockSubtitle) block).subtitle, 19f, false, callback);
      case TdApi.PageBlockHeader.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockHeader) block).header, 21f, true, callback);
      case TdApi.PageBlockSubheader.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockSubheader) block).subheader, 18f, true, callback);
      case TdApi.PageBlockSectionHeading.CONSTRUCTOR: {
        TdApi.PageBlockSectionHeading heading = (TdApi.PageBlockSectionHeading) block;
        // Higher size numbers give smaller text, floored at 16dp: size 1 gives 22, size 3 gives
        // 18, size 5 gives 14, which is raised to 16. A size of 0 or below is treated as 1.
        return new TextBlockView(parent, block, null, heading.text, Math.max(16f, 24f - 2f * Math.max(heading.size, 1)), true, callback);
      }
      case TdApi.PageBlockKicker.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockKicker) block).kicker, 13f, true, callback);
      case TdApi.PageBlockParagraph.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockParagraph) block).text, 16f, false, callback);
      case TdApi.PageBlockPreformatted.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockPreformatted) block).text, 14f, false, callback);
      case TdApi.PageBlockFooter.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockFooter) block).footer, 13f, false, callback);
      case TdApi.PageBlockPullQuote.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockPullQuote) block).text, 18f, false, callback);
      case TdApi.PageBlockExpandableBlockQuote.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockExpandableBlockQuote) block).text, 16f, false, callback);
      case TdApi.PageBlockThinking.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockThinking) block).text, 15f, false, callback);
      case TdApi.PageBlockAuthorDate.CONSTRUCTOR: return new TextBlockView(parent, block, null, ((TdApi.PageBlockAuthorDate) block).author, 13f, false, callback);
      case TdApi.PageBlockMathematicalExpression.CONSTRUCTOR: return new TextBlockView(parent, block, null, new TdApi.RichTextPlain(((TdApi.PageBlockMathematicalExpression) block).expression), 16f, false, callback);
      // A divider has no rich text and shows only the dash prefix.
      case TdApi.PageBlockDivider.CONSTRUCTOR: return new TextBlockView(parent, block, "\u2014\u2014\u2014", null, 16f, false, callback);
      // An anchor has no text; layoutHeight returns 0 for it, so the 1dp size never shows.
      case TdApi.PageBlockAnchor.CONSTRUCTOR: return new TextBlockView(parent, block, null, null, 1f, false, callback);
      // Recurses into the cover's inner block, so the node is built for that block, and is null
      // when that kind is unsupported.
      case TdApi.PageBlockCover.CONSTRUCTOR: return create(parent, ((TdApi.PageBlockCover) block).cover, callback);
      default: return null;
    }
  }

  /**
   * Appends t recursively and then styles the whole range its children added. Inner spans are
   * therefore set before outer ones; for a bold link, the link's Part and color come first, then
   * bold over the same range.
   */
  private void append(TdApi.RichText t) {
    if (t == null) {
      return;
    }
    int start = text.length();
    if (t instanceof TdApi.RichTextPlain) {
      text.append(((TdApi.RichTextPlain) t).text);
    } else if (t instanceof TdApi.RichTexts) {
      for (TdApi.RichText item : ((TdApi.RichTexts) t).texts) {
        append(item);
      }
    } else if (t instanceof TdApi.RichTextAnchor) {
      // An anchor adds no characters; it only records the current offset, so it points at the text
      // that follows it.
      anchors.put(((TdApi.RichTextAnchor) t).name, start);
    } else {
      // Other wrappers: when RichTextUtils.unwrapText yields a child, that child is appended so
      // the wrapper's style below covers it; otherwise RichTextUtils.toPlainText supplies the
      // characters.
      TdApi.RichText child = RichTextUtils.unwrapText(t);
      if (child != null) {
        append(child);
      } else {
        text.append(RichTextUtils.toPlainText(t));
      }
    }
    int end = text.length();
    // An empty run gets no span, since there is nothing to style or tap.
    if (end == start) {
      return;
    }
    Object style = null;
    if (t instanceof TdApi.RichTextBold) {
      style = new StyleSpan(Typeface.BOLD);
    } else if (t instanceof TdApi.RichTextItalic) {
      style = new StyleSpan(Typeface.ITALIC);
    } else if (t instanceof TdApi.RichTextUnderline) {
      style = new UnderlineSpan();
    } else if (t instanceof TdApi.RichTextStrikethrough) {
      style = new StrikethroughSpan();
    } else if (t instanceof TdApi.RichTextFixed) {
      style = new TypefaceSpan("monospace");
    } else if (t instanceof TdApi.RichTextUrl || t instanceof TdApi.RichTextAnchorLink || t instanceof TdApi.RichTextReferenceLink
        || t instanceof TdApi.RichTextMention || t instanceof TdApi.RichTextMentionName || t instanceof TdApi.RichTextHashtag
        || t instanceof TdApi.RichTextCashtag || t instanceof TdApi.RichTextBotCommand || t instanceof TdApi.RichTextEmailAddress
        || t instanceof TdApi.RichTextPhoneNumber || t instanceof TdApi.RichTextBankCardNumber) {
      // The Part span carries the source rich text so that partAt can find it and onPartClick can
      // branch on its type.
      text.setSpan(new Part(t), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      style = new ForegroundColorSpan(LINK_COLOR);
    }
    if (style != null) {
      text.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  public CharSequence getText() {
    return text;
  }

  @Override
  public int getViewType() {
    return VIEW_TYPE;
  }

  @Override
  public String getAnchorName() {
    return anchorName;
  }

  @Override
  public boolean hasAnchor(String name) {
    return anchors.containsKey(name);
  }

  @Override
  public int getAnchorOffset(String name, int width) {
    Integer offset = anchors.get(name);
    // layoutHeight makes sure a layout exists for this width. An unknown name, too narrow a width
    // or an anchor node gives 0.
    if (offset == null || layoutHeight(null, width) == 0) {
      return 0;
    }
    // For an anchor on the third line, the result is the top padding plus the top of that line
    // within the layout.
    return getTopPadding() + layout.getLineTop(layout.getLineForOffset(offset));
  }

  private int horizontalPadding() {
    return DensityUtils.dp(16f);
  }

  @Override
  public int getTopPadding() {
    return anchorName != null ? 0 : DensityUtils.dp(6f);
  }

  @Override
  public int layoutHeight(View view, int width) {
    if (anchorName != null) {
      return 0;
    }
    // Both side paddings and the arrow room come off the width. For example, a width of 1080 with
    // padding 48 gives 984, and a details block then loses the arrow room too.
    int textWidth = width - 2 * horizontalPadding() - arrowRoom;
    if (textWidth <= 0) {
      return 0;
    }
    // The text is only built in the constructor, so the width alone decides whether the cached
    // layout can be reused.
    if (layout == null || layoutWidth != textWidth) {
      layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
      layoutWidth = textWidth;
    }
    return getTotalHeight();
  }

  @Override
  public int getTotalHeight() {
    // Layout height plus equal padding above and below.
    return layout == null || anchorName != null ? 0 : layout.getHeight() + 2 * getTopPadding();
  }

  @Override
  public int getContentWidth() {
    return layoutWidth;
  }

  @Override
  public void drawCells(View view, Canvas c, ClickContext context, ClickContext selectionContext, ViewItemPool pool) {
    if (layout == null) {
      return;
    }
    // The arrow takes the block's open state without animating and is centred on the first line in
    // the text color.
    if (arrowRoom != 0) {
      if (arrow == null) {
        arrow = new ArrowIndicator(view);
        arrow.setExpanded(((TdApi.PageBlockDetails) client).isOpen, false);
      }
      arrow.draw(c, horizontalPadding() + arrowRoom / 2, getTopPadding() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2, paint.getColor());
    }
    c.save();
    // The same horizontal and top offsets that partAt subtracts, so taps line up with the drawn
    // text.
    c.translate(horizontalPadding() + arrowRoom, getTopPadding());
    layout.draw(c);
    c.restore();
  }

  private Part partAt(float x, float y) {
    if (layout == null) {
      return null;
    }
    int line = layout.getLineForVertical((int) (y - getTopPadding()));
    float left = x - horizontalPadding() - arrowRoom;
    // A tap beside the line's actual text, such as past a short last line, hits nothing.
    if (left < layout.getLineLeft(line) || left > layout.getLineRight(line)) {
      return null;
    }
    // The last character of the line that starts at or before x.
    int offset = layout.getLineStart(line);
    // Walks forward while the next character still starts at or left of the tap. With characters
    // at x 0, 10 and 20 and a tap at 15, it stops at the character at 10.
    while (offset + 1 < layout.getLineEnd(line) && layout.getPrimaryHorizontal(offset + 1) <= left) {
      offset++;
    }
    // The one-character range is clamped to the text's end; if spans overlap, the first Part
    // returned wins.
    Part[] parts = text.getSpans(offset, Math.min(offset + 1, text.length()), Part.class);
    return parts.length > 0 ? parts[0] : null;
  }

  @Override
  public boolean dispatchTouchEvent(View view, MotionEvent e) {
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        pressed = partAt(e.getX(), e.getY());
        // Returning true only over a Part leaves other touches to the parent.
        return pressed != null;
      case MotionEvent.ACTION_UP: {
        Part part = pressed;
        pressed = null;
        if (part != null && part == partAt(e.getX(), e.getY())) {
          onPartClick(view, part);
          return true;
        }
        // A release away from the pressed Part still consumes the event but does not click.
        return part != null;
      }
      case MotionEvent.ACTION_CANCEL:
        pressed = null;
        return false;
      default:
        // Moves and other actions stay claimed only while a Part is pressed.
        return pressed != null;
    }
  }

  /** A tap on part: the screen's callback first, then the part's own way (a link opens, a user's chat opens). */
  private void onPartClick(View view, Part part) {
    // When the callback refuses clicks, every tap is ignored.
    if (!callback.shouldHandleClicks()) {
      return;
    }
    ChatMessageCallbacks.ItemLayout source = new ChatMessageCallbacks.ItemLayout(view);
    source.tooltip = new TooltipManager().builder(view, callback.getThemeSource(view, null));
    TdApi.RichText t = part.source;
    if (t instanceof TdApi.RichTextUrl) {
      String url = ((TdApi.RichTextUrl) t).url;
      // The callback handles the URL first; only when it returns false does the host's client open
      // it.
      if (!callback.onUrlClick(view, url, false, source)) {
        host.client.ui().openUrl(host, url, source);
      }
    } else if (t instanceof TdApi.RichTextAnchorLink) {
      TdApi.RichTextAnchorLink link = (TdApi.RichTextAnchorLink) t;
      // The fallback URL is opened only when the callback did not handle the anchor and the link
      // has a non-empty URL.
      if (!callback.onAnchorClick(view, link.anchorName) && link.url != null && !link.url.isEmpty()) {
        host.client.ui().openUrl(host, link.url, source);
      }
    } else if (t instanceof TdApi.RichTextReferenceLink) {
      TdApi.RichTextReferenceLink link = (TdApi.RichTextReferenceLink) t;
      // Passes the visible text of the reference run, taken from the Part span's own range,
      // together with its name.
      callback.onReferenceClick(view, text.subSequence(text.getSpanStart(part), text.getSpanEnd(part)).toString(), link.referenceName, source);
    } else if (t instanceof TdApi.RichTextMentionName) {
      long userId = ((TdApi.RichTextMentionName) t).userId;
      if (!callback.onUserClick(userId)) {
        host.client.ui().openUser(host, userId, source);
      }
    } else if (t instanceof TdApi.RichTextMention) {
      // Usernames, hashtags, cashtags, commands, emails, phone numbers and card numbers go to the
      // callback only, with no fallback.
      callback.onUsernameClick(((TdApi.RichTextMention) t).username);
    } else if (t instanceof TdApi.RichTextHashtag) {
      callback.onHashtagClick(((TdApi.RichTextHashtag) t).hashtag);
    } else if (t instanceof TdApi.RichTextCashtag) {
      callback.onCashtagClick(((TdApi.RichTextCashtag) t).cashtag);
    } else if (t instanceof TdApi.RichTextBotCommand) {
      callback.onCommandClick(((TdApi.RichTextBotCommand) t).botCommand);
    } else if (t instanceof TdApi.RichTextEmailAddress) {
      callback.onEmailClick(((TdApi.RichTextEmailAddress) t).emailAddress);
    } else if (t instanceof TdApi.RichTextPhoneNumber) {
      callback.onPhoneNumberClick(((TdApi.RichTextPhoneNumber) t).phoneNumber);
    } else if (t instanceof TdApi.RichTextBankCardNumber) {
      callback.onBankCardNumberClick(((TdApi.RichTextBankCardNumber) t).bankCardNumber);
    }
  }
}
