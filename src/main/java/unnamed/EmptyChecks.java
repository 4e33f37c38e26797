/*
 * Emptiness tests for TDLib API objects. Every check that has its own body here treats a null
 * argument as empty. Text, rich-text nodes and the username overloads hand part of the work to
 * TdEquality. Types that carry a constructor code are dispatched on getConstructor(), and each
 * branch checks for or casts to the class it expects. An unknown code calls a TdEquality fail
 * helper and then throws the exception built for that value, so each new content kind must be
 * added here.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class EmptyChecks {
  /**
   * Empty only when the top, popular and recent lists all have zero entries; a single reaction in
   * any of them makes it non-empty. The arrays are read without null checks, so a non-null object
   * must carry non-null arrays.
   */
  public static final boolean isEmptyReactions(TdApi.AvailableReactions $this$isEmpty) {
    if ($this$isEmpty != null) {
      TdApi.AvailableReaction[] topReactions = $this$isEmpty.topReactions;
      if (topReactions.length == 0) {
        TdApi.AvailableReaction[] popularReactions = $this$isEmpty.popularReactions;
        if (popularReactions.length == 0) {
          TdApi.AvailableReaction[] recentReactions = $this$isEmpty.recentReactions;
          if (recentReactions.length == 0) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  public static final boolean isEmptyFolderIcon(TdApi.ChatFolderIcon $this$isEmpty) {
    // A null icon, an icon with a null name, or a name of length zero all count as empty; the null
    // test on the object short-circuits before name is read again.
    return ($this$isEmpty != null ? $this$isEmpty.name : null) == null || $this$isEmpty.name.length() == 0;
  }

  public static final boolean isEmptyFolderName(TdApi.ChatFolderName $this$isEmpty) {
    // Whether the name is empty is whatever TdEquality.isEmptyText reports for its text.
    return $this$isEmpty == null || TdEquality.isEmptyText($this$isEmpty.text);
  }

  /**
   * A draft that has a reply target is never empty, whatever its content; without one, the answer
   * depends only on the kind of content.
   */
  public static final boolean isEmptyDraftMessage(TdApi.DraftMessage $this$isEmpty) {
    if ($this$isEmpty != null) {
      if ($this$isEmpty.replyTo == null) {
        TdApi.DraftMessageContent object = $this$isEmpty.content;
        // Holds the verdict for the content kind; each case below must set it or leave the method,
        // because it is read after the switch.
        boolean $i$f$isAnyContentEmpty = false;
        switch (object.getConstructor()) {
          // Voice note and video note drafts are empty when their file path is the empty string.
          case -1075540207:
            if (object instanceof TdApi.DraftMessageContentVoiceNote) {
              $i$f$isAnyContentEmpty = ((TdApi.DraftMessageContentVoiceNote) object).filePath.length() == 0;
              break;
            } else {
              // A matching code on an object of another class goes to Requirements.fail; false is
              // returned only if that call comes back.
              Requirements.fail("Failed requirement.");
              return false;
            }
          case -190258892:
            if (object instanceof TdApi.DraftMessageContentText) {
              $i$f$isAnyContentEmpty = TdEquality.isEmptyText(((TdApi.DraftMessageContentText) object).text);
              break;
            } else {
              Requirements.fail("Failed requirement.");
              return false;
            }
          case 338124851:
            if (object instanceof TdApi.DraftMessageContentVideoNote) {
              $i$f$isAnyContentEmpty = ((TdApi.DraftMessageContentVideoNote) object).filePath.length() == 0;
              break;
            } else {
              Requirements.fail("Failed requirement.");
              return false;
            }
          case 600501905:
            if (object instanceof TdApi.DraftMessageContentRichMessage) {
              // A rich message counts as empty when its block array is null or holds no blocks.
              TdApi.PageBlock[] blocks = ((TdApi.DraftMessageContentRichMessage) object).message.blocks;
              $i$f$isAnyContentEmpty = blocks == null || blocks.length == 0;
              break;
            } else {
              Requirements.fail("Failed requirement.");
              return false;
            }
          case 1460683903:
            if (object instanceof TdApi.DraftMessageContentInputRichMessage) {
              TdApi.RichMessageSource source = ((TdApi.DraftMessageContentInputRichMessage) object).message.source;
              // Input rich messages are judged by their source: HTML and Markdown by null or
              // zero-length text, block sources by a null or empty block array.
              switch (source.getConstructor()) {
                case -1607458262:
                  if (source instanceof TdApi.RichMessageSourceHtml) {
                    CharSequence text = ((TdApi.RichMessageSourceHtml) source).text;
                    $i$f$isAnyContentEmpty = text == null || text.length() == 0;
                    break;
                  } else {
                    Requirements.fail("Failed requirement.");
                    return false;
                  }
                case 711854237:
                  if (source instanceof TdApi.RichMessageSourceBlocks) {
                    TdApi.InputPageBlock[] blocks = ((TdApi.RichMessageSourceBlocks) source).blocks;
                    $i$f$isAnyContentEmpty = blocks == null || blocks.length == 0;
                    break;
                  } else {
                    Requirements.fail("Failed requirement.");
                    return false;
                  }
                case 1525069830:
                  if (source instanceof TdApi.RichMessageSourceMarkdown) {
                    CharSequence text = ((TdApi.RichMessageSourceMarkdown) source).text;
                    $i$f$isAnyContentEmpty = text == null || text.length() == 0;
                    break;
                  } else {
                    Requirements.fail("Failed requirement.");
                    return false;
                  }
                default:
                  // An unknown source kind is reported and then raises the exception built from
                  // the source, so the method never returns normally for it.
                  TdEquality.failUnknownSource();
                  throw TdEquality.unknownSourceError(source);
              }
              break;
            } else {
              Requirements.fail("Failed requirement.");
              return false;
            }
          default:
            // An unknown content kind is reported the same way and ends with the exception built
            // from the content.
            TdEquality.failUnknownContent();
            throw TdEquality.unknownContentError($this$isEmpty.content);
        }
        // Only empty content yields true; any other content falls through to false below.
        if ($i$f$isAnyContentEmpty) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public static final boolean isEmptyFormattedText(TdApi.FormattedText $this$isEmpty) {
    if ($this$isEmpty != null) {
      // Empty when the text is null or has length zero; no other field of the object is read.
      CharSequence object = $this$isEmpty.text;
      if (object != null && object.length() != 0) {
        return false;
      }
    }
    return true;
  }

  public static final boolean isEmptyInputTextQuote(TdApi.InputTextQuote $this$isEmpty) {
    return $this$isEmpty == null || TdEquality.isEmptyText($this$isEmpty.text);
  }

  public static final boolean isEmptyMessageReactions(TdApi.MessageReactions $this$isEmpty) {
    if ($this$isEmpty != null) {
      Object object = $this$isEmpty.reactions;
      // A null reactions array and a zero-length one are both empty; any single entry makes the
      // reactions non-empty.
      if (object != null && ((TdApi.MessageReaction[]) object).length != 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Examines one node of the rich-text tree. Wrapper kinds ask TdEquality.isEmptyRichTextNode
   * about their inner text, so anything nested deeper is judged by that helper.
   */
  public static final boolean isEmptyRichText(TdApi.RichText $this$isEmpty) {
    if ($this$isEmpty != null) {
      TdApi.RichText object = $this$isEmpty;
      boolean $i$f$isEmptyRichTexts = false;
      switch (object.getConstructor()) {
        case -2014423364:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextReference) object).text);
          break;
        case -1685283658:
          if (object instanceof TdApi.RichTextDiff) {
            // A diff is empty only when both the new and the old text are empty; content on either
            // side makes it non-empty.
            $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextDiff) object).text) && TdEquality.isEmptyRichTextNode(((TdApi.RichTextDiff) object).oldText);
            break;
          } else {
            Requirements.fail("Failed requirement.");
            return false;
          }
        case -1541418282:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextAnchorLink) object).text);
          break;
        case -1480316158:
        // These three kinds are never treated as empty, whatever they hold.
        case 1216055155:
        case 1316950068:
          $i$f$isEmptyRichTexts = false;
          break;
        case -1434939320:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextTonAddress) object).text);
          break;
        case -1293987712:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextCashtag) object).text);
          break;
        case -1271999614:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextMarked) object).text);
          break;
        case -1271496249:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextFixed) object).text);
          break;
        case -868197812:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextSubscript) object).text);
          break;
        case -536019572:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextUnderline) object).text);
          break;
        case -382241437:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextSuperscript) object).text);
          break;
        case -308789407:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextHashtag) object).text);
          break;
        case 40018679:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextEmailAddress) object).text);
          break;
        case 54708837:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextSpoiler) object).text);
          break;
        case 83939092:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextUrl) object).text);
          break;
        case 120431556:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextMentionName) object).text);
          break;
        case 128521539:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextPhoneNumber) object).text);
          break;
        case 188956850:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextDateTime) object).text);
          break;
        case 482617702:
          CharSequence plainText = ((TdApi.RichTextPlain) object).text;
          // Plain text is the leaf case: it is empty when null or of length zero.
          $i$f$isEmptyRichTexts = plainText == null || plainText.length() == 0;
          break;
        case 723413585:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextStrikethrough) object).text);
          break;
        case 1014029558:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextBotCommand) object).text);
          break;
        case 1247702820:
          // A mathematical expression is judged by its expression string, not by a nested rich
          // text.
          $i$f$isEmptyRichTexts = ((TdApi.RichTextMathematicalExpression) object).expression.length() == 0;
          break;
        case 1288980228:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextReferenceLink) object).text);
          break;
        case 1587991130:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextBankCardNumber) object).text);
          break;
        case 1647457821:
          TdApi.RichText[] $this$all$iv = ((TdApi.RichTexts) object).texts;

          // A concatenation is empty only if every child is, and a zero-length array counts as
          // empty. The first non-empty child returns false at once; for example, children [empty
          // plain, plain "a"] stop at the second with false.
          for (TdApi.RichText element$iv$iv : $this$all$iv) {
            TdApi.RichText richText = element$iv$iv;
            if (!TdEquality.isEmptyRichTextNode(richText)) {
              return false;
            }
          }
          $i$f$isEmptyRichTexts = true;
          break;
        case 1670844268:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextBold) object).text);
          break;
        case 1817018699:
          // For a button, the text inside the button object is checked.
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextButton) object).button.text);
          break;
        case 1853354047:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextItalic) object).text);
          break;
        case 1982607169:
          $i$f$isEmptyRichTexts = TdEquality.isEmptyRichTextNode(((TdApi.RichTextMention) object).text);
          break;
        default:
          TdEquality.failUnknownRichText();
          throw TdEquality.unknownRichTextError(object);
      }
      if (!$i$f$isEmptyRichTexts) {
        return false;
      }
    }
    return true;
  }

  public static final boolean isEmptyStatisticalValue(TdApi.StatisticalValue $this$isEmpty) {
    // Empty only when both the current and previous values are 0.0. For example, value 0.0 with
    // previousValue 3.0 is not empty, and neither is 5.0 with 5.0.
    return $this$isEmpty == null || ($this$isEmpty.value == $this$isEmpty.previousValue && $this$isEmpty.value == 0.0);
  }

  public static final boolean isEmptyTextQuote(TdApi.TextQuote $this$isEmpty) {
    return $this$isEmpty == null || TdEquality.isEmptyText($this$isEmpty.text);
  }

  public static final boolean isEmptyUsernames(TdApi.Usernames $this$isEmpty) {
    // Checks active usernames only, passing false with mask 1 to
    // TdEquality.isUsernamesEmptyDefault.
    return TdEquality.isUsernamesEmptyDefault($this$isEmpty, false, 1, null);
  }

  /**
   * With checkDisabled false, only active usernames matter; with true, the object is empty only if
   * both lists are null or empty. For example, no active names and one disabled name gives true
   * when checkDisabled is false and false when it is true.
   */
  public static final boolean isEmptyUsernames(TdApi.Usernames $this$isEmpty, boolean checkDisabled) {
    if ($this$isEmpty != null) {
      String[] activeUsernames = $this$isEmpty.activeUsernames;
      if (activeUsernames == null || activeUsernames.length == 0) {
        if (!checkDisabled) {
          return true;
        }
        String[] disabledUsernames = $this$isEmpty.disabledUsernames;
        if (disabledUsernames == null || disabledUsernames.length == 0) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  // Bit 0 of the mask means checkDisabled was left at its default.
  public static boolean isEmptyUsernames$default(TdApi.Usernames usernames, boolean z, int i2, Object obj) {
    // The passed flag is discarded when the bit is set: z true with i2 1 still checks with false.
    if ((i2 & 1) != 0) {
      z = false;
    }
    // The resolved flag goes to TdEquality.isUsernamesEmpty; obj is never read.
    return TdEquality.isUsernamesEmpty(usernames, z);
  }
}
