package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.v.EditText;

/**
 * One block's text field that a selection across blocks can cover. It edits rich text: each
 * format (bold, a link, a mention...) is a FormatSpan over the text that it covers, and
 * getRichText builds the nested rich text from the spans.
 */
public class SelectableTextView extends EditText {
  /** Told when the caret or the selection moves. */
  public interface SelectionListener {
    void onSelectionChanged(SelectableTextView view, int start, int end);
  }

  /** Run after a format change, which no text watcher hears of. */
  public Runnable formatListener;

  /**
   * A format over a range: template is the format with an empty text inside, or an atom (anchor,
   * math expression, custom emoji) that the range shows.
   */
  public static final class FormatSpan extends CharacterStyle {
    public TdApi.RichText template;

    FormatSpan(TdApi.RichText template) {
      this.template = template;
    }

    boolean isAtom() {
      return RichTextUtils.unwrapText(template) == null && !(template instanceof TdApi.RichTextButton);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
      switch (template.getConstructor()) {
        case TdApi.RichTextBold.CONSTRUCTOR:
          paint.setFakeBoldText(true);
          break;
        case TdApi.RichTextItalic.CONSTRUCTOR:
          paint.setTextSkewX(-.25f);
          break;
        case TdApi.RichTextUnderline.CONSTRUCTOR:
          paint.setUnderlineText(true);
          break;
        case TdApi.RichTextStrikethrough.CONSTRUCTOR:
          paint.setStrikeThruText(true);
          break;
        case TdApi.RichTextFixed.CONSTRUCTOR:
          paint.setTypeface(Typeface.MONOSPACE);
          break;
        case TdApi.RichTextMarked.CONSTRUCTOR:
          paint.bgColor = 0x66ffd54f;
          break;
        case TdApi.RichTextSpoiler.CONSTRUCTOR:
          paint.bgColor = 0x33888888;
          break;
        case TdApi.RichTextSubscript.CONSTRUCTOR:
        case TdApi.RichTextSuperscript.CONSTRUCTOR:
          paint.setTextSize(paint.getTextSize() * .75f);
          break;
        default:
          paint.setColor(DialogTheme.accentColor());
          break;
      }
    }
  }

  private SelectionListener selectionListener;

  public SelectableTextView(Context context) {
    super(context);
  }

  public void setSelectionListener(SelectionListener listener) {
    this.selectionListener = listener;
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    if (selectionListener != null) {
      selectionListener.onSelectionChanged(this, selStart, selEnd);
    }
  }

  // Rich text in and out

  public void setRichText(TdApi.RichText text) {
    SpannableStringBuilder b = new SpannableStringBuilder();
    append(b, text);
    setText(b);
  }

  public TdApi.RichText getRichText() {
    return getSelectedText(0, length());
  }

  /** The rich text of the range start..end, with the formats that cover it. */
  public TdApi.RichText getSelectedText(int start, int end) {
    Editable text = getText();
    start = Math.max(0, Math.min(start, text.length()));
    end = Math.max(start, Math.min(end, text.length()));
    List<Object[]> records = new ArrayList<>();
    for (FormatSpan span : text.getSpans(0, text.length(), FormatSpan.class)) {
      int s = Math.max(start, text.getSpanStart(span));
      int e = Math.min(end, text.getSpanEnd(span));
      if (s < e) {
        records.add(new Object[] {span.template, s, e});
      }
    }
    return build(text, start, end, records);
  }

  /**
   * The rich text of text's range start..end; each record is {format template, start, end}, and
   * a format that crosses another is split at its edges.
   */
  static TdApi.RichText build(CharSequence text, int start, int end, List<Object[]> records) {
    List<TdApi.RichText> parts = new ArrayList<>();
    int p = start;
    List<Object[]> rest = records;
    while (!rest.isEmpty()) {
      // The outermost format: the one that starts first, and the longest of those.
      Object[] top = rest.get(0);
      for (Object[] r : rest) {
        int s = (Integer) r[1];
        int ts = (Integer) top[1];
        if (s < ts || (s == ts && (Integer) r[2] > (Integer) top[2])) {
          top = r;
        }
      }
      int ts = (Integer) top[1];
      int te = (Integer) top[2];
      if (ts > p) {
        parts.add(new TdApi.RichTextPlain(text.subSequence(p, ts).toString()));
      }
      List<Object[]> inner = new ArrayList<>();
      List<Object[]> after = new ArrayList<>();
      for (Object[] r : rest) {
        if (r == top) {
          continue;
        }
        int s = (Integer) r[1];
        int e = (Integer) r[2];
        if (Math.min(e, te) > Math.max(s, ts)) {
          inner.add(new Object[] {r[0], Math.max(s, ts), Math.min(e, te)});
        }
        if (e > te) {
          after.add(new Object[] {r[0], Math.max(s, te), e});
        }
      }
      parts.add(wrap((TdApi.RichText) top[0], build(text, ts, te, inner)));
      p = te;
      rest = after;
    }
    if (p < end || parts.isEmpty()) {
      parts.add(new TdApi.RichTextPlain(text.subSequence(p, end).toString()));
    }
    return parts.size() == 1 ? parts.get(0) : new TdApi.RichTexts(parts.toArray(new TdApi.RichText[0]));
  }

  private static TdApi.RichText wrap(TdApi.RichText template, TdApi.RichText inner) {
    if (RichTextUtils.unwrapText(template) == null && !(template instanceof TdApi.RichTextButton)) {
      return (TdApi.RichText) ArticleSnapshot.deepCopy(template, TdApi.RichText.class);
    }
    return RichTextUtils.replaceText(template, inner);
  }

  private static void append(SpannableStringBuilder b, TdApi.RichText text) {
    if (text instanceof TdApi.RichTextPlain) {
      b.append(((TdApi.RichTextPlain) text).text);
      return;
    }
    if (text instanceof TdApi.RichTexts) {
      for (TdApi.RichText item : ((TdApi.RichTexts) text).texts) {
        append(b, item);
      }
      return;
    }
    int start = b.length();
    TdApi.RichText inner = RichTextUtils.unwrapText(text);
    TdApi.RichText template;
    if (inner != null) {
      String plain = RichTextUtils.toPlainText(inner);
      if (plain.isEmpty()) {
        b.append(displayText(text));
      } else {
        append(b, inner);
      }
      template = RichTextUtils.replaceText(text, new TdApi.RichTextPlain(""));
    } else {
      String shown = RichTextUtils.toPlainText(text);
      b.append(shown.isEmpty() ? displayText(text) : shown);
      template = (TdApi.RichText) ArticleSnapshot.deepCopy(text, TdApi.RichText.class);
    }
    int end = b.length();
    b.setSpan(new FormatSpan(template), start, end, end > start ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : Spanned.SPAN_INCLUSIVE_INCLUSIVE);
  }

  /** What a format with no text of its own shows: a mention its @username, a link its address... */
  static String displayText(TdApi.RichText format) {
    if (format instanceof TdApi.RichTextUrl) return ((TdApi.RichTextUrl) format).url;
    if (format instanceof TdApi.RichTextEmailAddress) return ((TdApi.RichTextEmailAddress) format).emailAddress;
    if (format instanceof TdApi.RichTextPhoneNumber) return ((TdApi.RichTextPhoneNumber) format).phoneNumber;
    if (format instanceof TdApi.RichTextMention) return "@" + ((TdApi.RichTextMention) format).username;
    if (format instanceof TdApi.RichTextHashtag) {
      String tag = ((TdApi.RichTextHashtag) format).hashtag;
      return tag.startsWith("#") ? tag : "#" + tag;
    }
    if (format instanceof TdApi.RichTextCashtag) {
      String tag = ((TdApi.RichTextCashtag) format).cashtag;
      return tag.startsWith("$") ? tag : "$" + tag;
    }
    if (format instanceof TdApi.RichTextBotCommand) {
      String command = ((TdApi.RichTextBotCommand) format).botCommand;
      return command.startsWith("/") ? command : "/" + command;
    }
    if (format instanceof TdApi.RichTextBankCardNumber) return ((TdApi.RichTextBankCardNumber) format).bankCardNumber;
    if (format instanceof TdApi.RichTextDateTime) {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(((TdApi.RichTextDateTime) format).unixTime * 1000L));
    }
    if (format instanceof TdApi.RichTextAnchor) return "\u2693" + ((TdApi.RichTextAnchor) format).name;
    if (format instanceof TdApi.RichTextAnchorLink) return "#" + ((TdApi.RichTextAnchorLink) format).anchorName;
    if (format instanceof TdApi.RichTextReferenceLink) return "[" + ((TdApi.RichTextReferenceLink) format).referenceName + "]";
    if (format instanceof TdApi.RichTextReference) return ((TdApi.RichTextReference) format).name;
    if (format instanceof TdApi.RichTextMentionName) return "@" + ((TdApi.RichTextMentionName) format).userId;
    if (format instanceof TdApi.RichTextButton) return LayoutDirection.getString(R.string.BlockButton);
    return "";
  }

  // Editing

  /** Puts text in place of the selection, with its formats. */
  public void insert(TdApi.RichText text) {
    SpannableStringBuilder b = new SpannableStringBuilder();
    append(b, text);
    int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    int end = Math.max(start, Math.max(getSelectionStart(), getSelectionEnd()));
    getText().replace(start, end, b);
    setSelection(start + b.length());
  }

  /**
   * Gives the selection the format; a format of the same kind that the selection touches is
   * dropped first. With no selection, the format's own text (a link's address...) is inserted with
   * it; a format that has none (bold...) covers what is typed next.
   */
  public void setFormat(TdApi.RichText format) {
    int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    int end = Math.max(start, Math.max(getSelectionStart(), getSelectionEnd()));
    Editable text = getText();
    for (FormatSpan span : text.getSpans(start, end, FormatSpan.class)) {
      if (span.template.getConstructor() == format.getConstructor()) {
        text.removeSpan(span);
      }
    }
    TdApi.RichText template = RichTextUtils.unwrapText(format) != null || format instanceof TdApi.RichTextButton
      ? RichTextUtils.replaceText(format, new TdApi.RichTextPlain("")) : format;
    if (start == end) {
      String shown = displayText(format);
      text.insert(start, shown);
      end = start + shown.length();
      setSelection(end);
    }
    text.setSpan(new FormatSpan(template), start, end, start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    if (formatListener != null) formatListener.run();
  }

  /** Gives the selection the format, keeping the formats that it already has. */
  public void wrapSelection(TdApi.RichText format) {
    int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    int end = Math.max(start, Math.max(getSelectionStart(), getSelectionEnd()));
    if (start == end) {
      setFormat(format);
      return;
    }
    getText().setSpan(new FormatSpan(RichTextUtils.replaceText(format, new TdApi.RichTextPlain(""))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (formatListener != null) formatListener.run();
  }

  /** The innermost format over the selection (or the caret), or null. */
  public TdApi.RichText getFormat() {
    FormatSpan span = findSpan(0);
    return span != null ? span.template : null;
  }

  /** Whether a format of this kind covers the selection (or the caret). */
  public boolean hasFormat(int constructor) {
    return findSpan(constructor) != null;
  }

  private FormatSpan findSpan(int constructor) {
    Editable text = getText();
    int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    int end = Math.max(start, Math.max(getSelectionStart(), getSelectionEnd()));
    FormatSpan found = null;
    for (FormatSpan span : text.getSpans(start, end, FormatSpan.class)) {
      int s = text.getSpanStart(span);
      int e = text.getSpanEnd(span);
      if (s <= start && e >= end && (constructor == 0 || span.template.getConstructor() == constructor)) {
        if (found == null || e - s < text.getSpanEnd(found) - text.getSpanStart(found)) {
          found = span;
        }
      }
    }
    return found;
  }

  /**
   * Puts the changed format (the same object that getFormat gave) back over its range. A wrapper
   * whose text was set shows that text in place of its range.
   */
  public void replaceFormat(TdApi.RichText format) {
    Editable text = getText();
    for (FormatSpan span : text.getSpans(0, text.length(), FormatSpan.class)) {
      if (span.template != format) {
        continue;
      }
      int start = text.getSpanStart(span);
      int end = text.getSpanEnd(span);
      text.removeSpan(span);
      TdApi.RichText inner = RichTextUtils.unwrapText(format);
      TdApi.RichText template = format;
      if (inner != null && !RichTextUtils.toPlainText(inner).isEmpty()) {
        String shown = RichTextUtils.toPlainText(inner);
        text.replace(start, end, shown);
        end = start + shown.length();
        template = RichTextUtils.replaceText(format, new TdApi.RichTextPlain(""));
      } else if (inner == null && !(format instanceof TdApi.RichTextButton)) {
        String shown = RichTextUtils.toPlainText(format);
        shown = shown.isEmpty() ? displayText(format) : shown;
        text.replace(start, end, shown);
        end = start + shown.length();
      }
      text.setSpan(new FormatSpan(template), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (formatListener != null) formatListener.run();
      return;
    }
  }
}
