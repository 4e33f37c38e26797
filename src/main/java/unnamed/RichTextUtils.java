/*
 * Turns TDLib rich text into plain strings and edits its wrappers. unwrapText and replaceText
 * share one set of single-child wrapper types, reading and swapping that child. toPlainText
 * recurses through wrappers and lists down to leaf strings. buildPreview runs it on elements met
 * by ArticleSnapshot.walkTree to build a bounded, newline-joined preview.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class RichTextUtils {
  /**
   * Returns the one child of a formatting or link wrapper, or the text of a button; any other
   * kind, such as plain text or a list, gives null.
   */
  public static TdApi.RichText unwrapText (TdApi.RichText text) {
    switch (text.getConstructor()) {
      case TdApi.RichTextUrl.CONSTRUCTOR:
        return ((TdApi.RichTextUrl) text).text;
      case TdApi.RichTextEmailAddress.CONSTRUCTOR:
        return ((TdApi.RichTextEmailAddress) text).text;
      case TdApi.RichTextPhoneNumber.CONSTRUCTOR:
        return ((TdApi.RichTextPhoneNumber) text).text;
      case TdApi.RichTextMention.CONSTRUCTOR:
        return ((TdApi.RichTextMention) text).text;
      case TdApi.RichTextHashtag.CONSTRUCTOR:
        return ((TdApi.RichTextHashtag) text).text;
      case TdApi.RichTextCashtag.CONSTRUCTOR:
        return ((TdApi.RichTextCashtag) text).text;
      case TdApi.RichTextBankCardNumber.CONSTRUCTOR:
        return ((TdApi.RichTextBankCardNumber) text).text;
      case TdApi.RichTextBotCommand.CONSTRUCTOR:
        return ((TdApi.RichTextBotCommand) text).text;
      case TdApi.RichTextMentionName.CONSTRUCTOR:
        return ((TdApi.RichTextMentionName) text).text;
      case TdApi.RichTextBold.CONSTRUCTOR:
        return ((TdApi.RichTextBold) text).text;
      case TdApi.RichTextItalic.CONSTRUCTOR:
        return ((TdApi.RichTextItalic) text).text;
      case TdApi.RichTextUnderline.CONSTRUCTOR:
        return ((TdApi.RichTextUnderline) text).text;
      case TdApi.RichTextMarked.CONSTRUCTOR:
        return ((TdApi.RichTextMarked) text).text;
      case TdApi.RichTextSpoiler.CONSTRUCTOR:
        return ((TdApi.RichTextSpoiler) text).text;
      case TdApi.RichTextStrikethrough.CONSTRUCTOR:
        return ((TdApi.RichTextStrikethrough) text).text;
      case TdApi.RichTextFixed.CONSTRUCTOR:
        return ((TdApi.RichTextFixed) text).text;
      case TdApi.RichTextSubscript.CONSTRUCTOR:
        return ((TdApi.RichTextSubscript) text).text;
      case TdApi.RichTextSuperscript.CONSTRUCTOR:
        return ((TdApi.RichTextSuperscript) text).text;
      case TdApi.RichTextReference.CONSTRUCTOR:
        return ((TdApi.RichTextReference) text).text;
      case TdApi.RichTextReferenceLink.CONSTRUCTOR:
        return ((TdApi.RichTextReferenceLink) text).text;
      case TdApi.RichTextAnchorLink.CONSTRUCTOR:
        return ((TdApi.RichTextAnchorLink) text).text;
      case TdApi.RichTextDateTime.CONSTRUCTOR:
        return ((TdApi.RichTextDateTime) text).text;
      case TdApi.RichTextDiff.CONSTRUCTOR:
        return ((TdApi.RichTextDiff) text).text;
      case TdApi.RichTextButton.CONSTRUCTOR:
        return ((TdApi.RichTextButton) text).button.text;
    }
    return null;
  }

  /**
   * Leaves return their own string, lists are concatenated without separator, wrappers recurse
   * into their child and anything else gives "". Example: Bold(Texts[Plain "a", Italic(Plain
   * "b")]) yields "ab". Null gives "".
   */
  public static String toPlainText (TdApi.RichText text) {
    if (text == null) return "";

    if (text instanceof TdApi.RichTextPlain)
      return ((TdApi.RichTextPlain) text).text;
    if (text instanceof TdApi.RichTextCustomEmoji)
      return ((TdApi.RichTextCustomEmoji) text).alternativeText;
    if (text instanceof TdApi.RichTextMathematicalExpression)
      return ((TdApi.RichTextMathematicalExpression) text).expression;
    if (text instanceof TdApi.RichTextButton)
      return toPlainText(((TdApi.RichTextButton) text).button.text);

    if (text instanceof TdApi.RichTexts) {
      StringBuilder b = new StringBuilder();
      for (TdApi.RichText item : ((TdApi.RichTexts) text).texts) {
        b.append(toPlainText(item));
      }
      return b.toString();
    }

    // Every wrapper type known to unwrapText is reduced to its child here; a null child, as from
    // an unlisted type, gives "".
    TdApi.RichText child = unwrapText(text);
    return child != null ? toPlainText(child) : "";
  }

  /**
   * Collects plain text from the message's RichText elements and mathematical expression blocks in
   * walk order, one per line, stopping at maxChars characters counting the newlines.
   */
  public static String buildPreview (TdApi.RichMessage message, int maxChars) {
    StringBuilder b = new StringBuilder();
    // One-element arrays let the lambda change these values, since captured locals must be
    // effectively final.
    final int[] lastIndex = {-1};
    final boolean[] completed = {false};
    ArticleSnapshot.walkTree(message, ((element, index) -> {
      // After a RichText at index n is taken, later RichText elements are skipped until one
      // arrives with an index no greater than n; that clears the marker and lets the element be
      // taken.
      if (index <= lastIndex[0]) {
        lastIndex[0] = -1;
      }
      String rawText = null;
      // Only a RichText seen while the marker is clear is taken, and its index becomes the new
      // marker.
      if (element instanceof TdApi.RichText && lastIndex[0] == -1) {
        lastIndex[0] = index;
        rawText = toPlainText((TdApi.RichText) element);
      } else if (element instanceof TdApi.PageBlockMathematicalExpression) {
        rawText = ((TdApi.PageBlockMathematicalExpression) element).expression;
      }
      // Empty pieces are skipped without a separator, and nothing is added once b reaches maxChars
      // or a piece has been cut.
      if (!completed[0] && rawText != null && !rawText.isEmpty() && b.length() < maxChars) {
        // One extra char is reserved for the newline separator when b already holds text. Example:
        // maxChars 10, b "Hello" and raw "World!!" leave room for 10 - 5 - 1 = 4, so "\nWorl" is
        // appended and b is full.
        int requiredCharCount = b.length() > 0 ? 1 : 0;
        int finalTextLength = Math.min(rawText.length(), Math.max(0, maxChars - b.length() - requiredCharCount));
        // Cutting right after a high surrogate would split a pair, so the cut moves back one char.
        if (finalTextLength > 0 && finalTextLength < rawText.length() && Character.isHighSurrogate(rawText.charAt(finalTextLength - 1))) {
          finalTextLength--;
        }
        // A zero length appends nothing, not even the newline; this happens when the budget is
        // used up or the surrogate trim removed the only char.
        if (finalTextLength > 0) {
          if (requiredCharCount != 0) {
            b.append('\n');
          }
          b.append(rawText, 0, finalTextLength);
        }
        // After a truncated piece, nothing more is appended.
        completed[0] = finalTextLength < rawText.length();
      }
    }));
    return b.toString();
  }

  public static TdApi.RichText replaceText (TdApi.RichText richText, TdApi.RichText replacement) {
    // Works on what ArticleSnapshot.deepCopy returns and changes only that object's wrapped child.
    // The cases match unwrapText's, and a button gets a new button.text.
    richText = (TdApi.RichText) ArticleSnapshot.deepCopy(richText, TdApi.RichText.class);

    switch (richText.getConstructor()) {
      case TdApi.RichTextUrl.CONSTRUCTOR: {
        ((TdApi.RichTextUrl) richText).text = replacement;
        break;
      }
      case TdApi.RichTextEmailAddress.CONSTRUCTOR: {
        ((TdApi.RichTextEmailAddress) richText).text = replacement;
        break;
      }
      case TdApi.RichTextPhoneNumber.CONSTRUCTOR: {
        ((TdApi.RichTextPhoneNumber) richText).text = replacement;
        break;
      }
      case TdApi.RichTextMention.CONSTRUCTOR: {
        ((TdApi.RichTextMention) richText).text = replacement;
        break;
      }
      case TdApi.RichTextHashtag.CONSTRUCTOR: {
        ((TdApi.RichTextHashtag) richText).text = replacement;
        break;
      }
      case TdApi.RichTextCashtag.CONSTRUCTOR: {
        ((TdApi.RichTextCashtag) richText).text = replacement;
        break;
      }
      case TdApi.RichTextBankCardNumber.CONSTRUCTOR: {
        ((TdApi.RichTextBankCardNumber) richText).text = replacement;
        break;
      }
      case TdApi.RichTextBotCommand.CONSTRUCTOR: {
        ((TdApi.RichTextBotCommand) richText).text = replacement;
        break;
      }
      case TdApi.RichTextMentionName.CONSTRUCTOR: {
        ((TdApi.RichTextMentionName) richText).text = replacement;
        break;
      }
      case TdApi.RichTextBold.CONSTRUCTOR: {
        ((TdApi.RichTextBold) richText).text = replacement;
        break;
      }
      case TdApi.RichTextItalic.CONSTRUCTOR: {
        ((TdApi.RichTextItalic) richText).text = replacement;
        break;
      }
      case TdApi.RichTextUnderline.CONSTRUCTOR: {
        ((TdApi.RichTextUnderline) richText).text = replacement;
        break;
      }
      case TdApi.RichTextMarked.CONSTRUCTOR: {
        ((TdApi.RichTextMarked) richText).text = replacement;
        break;
      }
      case TdApi.RichTextSpoiler.CONSTRUCTOR: {
        ((TdApi.RichTextSpoiler) richText).text = replacement;
        break;
      }
      case TdApi.RichTextStrikethrough.CONSTRUCTOR: {
        ((TdApi.RichTextStrikethrough) richText).text = replacement;
        break;
      }
      case TdApi.RichTextFixed.CONSTRUCTOR: {
        ((TdApi.RichTextFixed) richText).text = replacement;
        break;
      }
      case TdApi.RichTextSubscript.CONSTRUCTOR: {
        ((TdApi.RichTextSubscript) richText).text = replacement;
        break;
      }
      case TdApi.RichTextSuperscript.CONSTRUCTOR: {
        ((TdApi.RichTextSuperscript) richText).text = replacement;
        break;
      }
      case TdApi.RichTextReference.CONSTRUCTOR: {
        ((TdApi.RichTextReference) richText).text = replacement;
        break;
      }
      case TdApi.RichTextReferenceLink.CONSTRUCTOR: {
        ((TdApi.RichTextReferenceLink) richText).text = replacement;
        break;
      }
      case TdApi.RichTextAnchorLink.CONSTRUCTOR: {
        ((TdApi.RichTextAnchorLink) richText).text = replacement;
        break;
      }
      case TdApi.RichTextDateTime.CONSTRUCTOR: {
        ((TdApi.RichTextDateTime) richText).text = replacement;
        break;
      }
      case TdApi.RichTextDiff.CONSTRUCTOR: {
        ((TdApi.RichTextDiff) richText).text = replacement;
        break;
      }
      case TdApi.RichTextButton.CONSTRUCTOR:
        ((TdApi.RichTextButton) richText).button.text = replacement;
        break;
      // Plain text, lists and other non-wrappers reach Requirements.fail and then return null.
      default: {
        Requirements.fail("Not a rich-text wrapper");
        return null;
      }
    }
    return richText;
  }
}
