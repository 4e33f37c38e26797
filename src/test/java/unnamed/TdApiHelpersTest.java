/*
 * Tests static helpers over TdApi object trees: structural equality of table cells, arrays and
 * senders; strict and non-strict comparison of formatted texts and files; text descriptions of
 * message content; and emptiness rules for drafts, rich text and usernames. The cell helper wraps
 * its text in bold, so equality has to descend through nested rich text to tell two cells apart.
 * Each test builds fresh objects, and no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;

public class TdApiHelpersTest {
  /**
   * Builds a cell holding bold-wrapped plain text, with colspan and rowspan of 1, left and top
   * alignment, and the header flag off.
   */
  private static TdApi.PageBlockTableCell cell(String text) {
    return new TdApi.PageBlockTableCell(new TdApi.RichTextBold(new TdApi.RichTextPlain(text)), false, 1, 1,
      new TdApi.PageBlockHorizontalAlignmentLeft(), new TdApi.PageBlockVerticalAlignmentTop());
  }

  @Test
  public void equalTreesAreEqualAndAChangedFieldDiffers() {
    TdApi.PageBlockTableCell a = cell("Total");
    // invoke returns a boxed Boolean. Two trees built separately with the same text compare equal,
    // which shows the comparison is by value, and changing only the innermost text makes them
    // differ.
    assertEquals(Boolean.TRUE, PageBlockTableCellEquality.INSTANCE.invoke(a, cell("Total")));
    assertEquals(Boolean.FALSE, PageBlockTableCellEquality.INSTANCE.invoke(a, cell("Sum")));

    TdApi.PageBlockTableCell other = cell("Total");
    // The horizontal alignment is compared as well, not just the text.
    other.align = new TdApi.PageBlockHorizontalAlignmentRight();
    assertFalse(TdEquality.pageBlockTableCellEquals(a, other));
    // Arrays of different lengths are unequal even when every element is the same object.
    assertFalse(TdEquality.pageBlockTableCellArrayEquals(new TdApi.PageBlockTableCell[] {a}, new TdApi.PageBlockTableCell[] {a, a}));
    // Senders compare by user id, so two separate objects for user 7 match, while a null on one
    // side never matches.
    assertTrue(TdEquality.isSameSender(new TdApi.MessageSenderUser(7), new TdApi.MessageSenderUser(7)));
    assertFalse(TdEquality.isSameSender(new TdApi.MessageSenderUser(7), null));
  }

  @Test
  public void notStrictComparesFilesByIdAndTextsWithoutEntities() {
    // The same "Hi" with a bold entity and with no entities is equal only in non-strict mode,
    // which ignores entities.
    TdApi.FormattedText bold = new TdApi.FormattedText("Hi", new TdApi.TextEntity[] {new TdApi.TextEntity(0, 2, new TdApi.TextEntityTypeBold())});
    TdApi.FormattedText plain = new TdApi.FormattedText("Hi", new TdApi.TextEntity[0]);
    assertTrue(TdEquality.isEqualFormattedText(bold, plain, false));
    assertFalse(TdEquality.isEqualFormattedText(bold, plain, true));
    // Both files have id 5 and the same sizes, but only the second carries a completed local file.
    // Non-strict mode compares by id alone, and strict mode also sees the local state.
    TdApi.File loading = new TdApi.File(5, 10, 10, null, null);
    TdApi.File loaded = new TdApi.File(5, 10, 10, new TdApi.LocalFile("/x/a", false, false, false, true, 0, 10, 10), null);
    assertTrue(TdEquality.isEqualFile(loading, loaded, false));
    assertFalse(TdEquality.isEqualFile(loading, loaded, true));
  }

  @Test
  public void descriptionShowsTheObjectsText() {
    TdApi.MessageText content = new TdApi.MessageText(new TdApi.FormattedText("hello", new TdApi.TextEntity[0]), null, null);
    TdDescription description = TdApiDescriptions.describeMessageContent(content);
    // The description's text is the TdApi object's own toString dump, which holds the class name
    // and the quoted text.
    assertEquals(content.toString(), description.toString());
    assertTrue(description.toString().contains("MessageText"));
    assertTrue(description.toString().contains("\"hello\""));
    // Each call builds a new description object.
    assertNotSame(description, TdApiDescriptions.describeMessageContent(content));
  }

  @Test
  public void draftIsEmptyOnlyWithoutReplyAndContent() {
    // A draft whose text content is empty and which has no reply target counts as empty, and a
    // null draft counts as empty too.
    TdApi.DraftMessage draft = new TdApi.DraftMessage();
    TdApi.DraftMessageContentText text = new TdApi.DraftMessageContentText();
    text.text = "";
    draft.content = text;
    assertTrue(EmptyChecks.isEmptyDraftMessage(draft));
    assertTrue(EmptyChecks.isEmptyDraftMessage(null));

    // A reply target alone, with the text still empty, makes the draft non-empty.
    draft.replyTo = new TdApi.InputMessageReplyTo();
    assertFalse(EmptyChecks.isEmptyDraftMessage(draft));

    draft.replyTo = null;
    text.text = "draft";
    assertFalse(EmptyChecks.isEmptyDraftMessage(draft));
  }

  @Test
  public void richTextIsEmptyWhenEveryNestedPieceIsEmpty() {
    // Emptiness is checked recursively, so an empty plain text wrapped in bold inside a RichTexts
    // list still counts as empty.
    TdApi.RichText empty = new TdApi.RichTexts(new TdApi.RichText[] {new TdApi.RichTextPlain(""), new TdApi.RichTextBold(new TdApi.RichTextPlain(""))});
    assertTrue(EmptyChecks.isEmptyRichText(empty));
    assertFalse(EmptyChecks.isEmptyRichText(new TdApi.RichTexts(new TdApi.RichText[] {new TdApi.RichTextPlain(""), new TdApi.RichTextPlain("x")})));
    // An anchor shows nothing but still counts as content.
    TdApi.RichTextAnchor anchor = new TdApi.RichTextAnchor();
    anchor.name = "";
    assertFalse(EmptyChecks.isEmptyRichText(anchor));
    // A rich text type that the rules don't know is an error.
    assertThrows(UnsupportedOperationException.class, () -> EmptyChecks.isEmptyRichText(new TdApi.RichTextUrl() {
      @Override
      public int getConstructor() {
        return 0;
      }
    }));
  }

  @Test
  public void disabledUsernamesCountOnlyWhenAsked() {
    TdApi.Usernames usernames = new TdApi.Usernames();
    usernames.activeUsernames = new String[0];
    usernames.disabledUsernames = new String[] {"old_name"};
    // With no active names, the disabled names are ignored by default and count only when the
    // second argument is true.
    assertTrue(EmptyChecks.isEmptyUsernames(usernames));
    assertFalse(EmptyChecks.isEmptyUsernames(usernames, true));
    usernames.activeUsernames = new String[] {"name"};
    assertFalse(EmptyChecks.isEmptyUsernames(usernames));
  }
}
