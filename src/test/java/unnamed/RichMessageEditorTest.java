/*
 * Robolectric tests that drive the app's message editing code through a real account store and
 * MainActivity screens: the media-edit queue, finding files with identical content, flattening
 * rich text, link preview titles and loading, selection across several text views, and the rich
 * message editor. setUp gives each test a fresh AccountContext and MediaEditQueue on the same
 * client, and a listener that records every changed message id in changed. Work posted to the main
 * looper runs only when a test calls idle() or wait(), which is why assertions sit before and
 * after those calls. Results from the editor's background executor reach the looper only after
 * idleBackground drains that executor. Stored state is read back synchronously through
 * client().execute with GetMessage or GetFullRichMessage.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.MainActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the Android framework, so views, loopers, toasts, dialogs, popup
 * menus and whole activities work inside a plain JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class RichMessageEditorTest {
  /**
   * Chat for the media-edit tests. Messages 1 and 2 in it start as text in the account's store,
   * and the queue refuses edits to message 2, as the failure and screen tests show.
   */
  private static final long CHAT = -1002001;

  /**
   * Gives each test a new directory that is deleted afterwards, so files made with file() don't
   * carry over between tests.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Rebuilt by setUp for every test. Tests that open MainActivity reach their client through
   * activity.account() instead.
   */
  private AccountContext account;
  private MediaEditQueue queue;
  /**
   * Message ids reported by the messages listener, in call order and with repeats, so the count
   * equals the number of notifications rather than the number of distinct messages.
   */
  private final List<Long> changed = new ArrayList<>();

  @Before
  public void setUp () {
    // The draft test saves under this account's storageKey() and accountId() and expects the
    // opened editor to restore the draft, so this account and the activity's account must resolve
    // to the same storage.
    account = new AccountContext(0);
    // Bound to this account, so queued edits go to the same client that stored() reads from.
    queue = new MediaEditQueue(account);
    // Registered before any test step runs, so every notification the queue triggers is counted.
    // chatId is ignored because each media test works in a single chat.
    account.messages().addListener((chatId, messageId) -> changed.add(messageId));
  }

  /**
   * Runs every task queued on the main looper that is due now, including tasks those tasks post,
   * without moving the clock forward. Delayed posts stay pending, and wait() is the helper that
   * reaches them.
   */
  private static void idle () {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the editor's background thread finish what it was given, then runs what it posted back. */
  private static void idleBackground () throws Exception {
    // get() returns only after the empty task has run, so earlier work given to the executor has
    // been taken up. idle() then runs whatever that work posted back. idle() alone would miss
    // results still being computed.
    RichMessageEditor.backgroundExecutor.submit(() -> { }).get();
    idle();
  }

  /**
   * Writes the text as UTF-8 bytes. newFile throws if the name already exists in the folder, so a
   * test can use each name only once.
   */
  private File file (String name, String text) throws IOException {
    File f = folder.newFile(name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return f;
  }

  /**
   * Wraps the path without checking that the file exists. The failure and retry tests depend on
   * this to submit a path that isn't there yet.
   */
  private static TdApi.InputFileLocal local (File f) {
    TdApi.InputFileLocal input = new TdApi.InputFileLocal();
    input.path = f.getPath();
    return input;
  }

  /**
   * Builds document content with a null caption. The stored message is expected to take the file's
   * base name, such as report.pdf, as its fileName.
   */
  private static TdApi.InputMessageDocument document (TdApi.InputFile file) {
    TdApi.InputDocument document = new TdApi.InputDocument();
    document.document = file;
    return new TdApi.InputMessageDocument(document, null);
  }

  /**
   * Reads the message synchronously through execute, so no idling is needed for the read itself.
   * The cast assumes the client answers with a Message and not an error object.
   */
  private TdApi.MessageContent stored (long chatId, long messageId) {
    return ((TdApi.Message) account.client().execute(new TdApi.GetMessage(chatId, messageId))).content;
  }

  // Media edits

  @Test
  public void editsSentMessageMediaThroughQueue () throws IOException {
    // Edits message 1 into a document. The request becomes visible right after submit, before the
    // looper has run anything.
    queue.submit(CHAT, 1, document(local(file("report.pdf", "first draft"))), null);
    assertNotNull(queue.getRequest(CHAT, 1));
    idle();
    // The request is dropped once the queued work has sent the edit, so getRequest returns null
    // after a single idle.
    assertNull(queue.getRequest(CHAT, 1));
    TdApi.MessageContent content = stored(CHAT, 1);
    assertTrue(content instanceof TdApi.MessageDocument);
    assertEquals("report.pdf", ((TdApi.MessageDocument) content).document.fileName);
    // Added, started and removed: the message is redrawn each time.
    assertEquals(3, changed.size());
  }

  @Test
  public void newerEditReplacesPendingOne () throws IOException {
    queue.submit(CHAT, 1, document(local(file("a.pdf", "a"))), null);
    // The first task is kept so that its identity can be compared after the second submit.
    MediaEditTask first = queue.getRequest(CHAT, 1);
    // A second submit for the same chat and message while the first is still pending installs a
    // new task object in place of the old one. Only b.pdf reaches the message, and the request is
    // cleared after the idle.
    queue.submit(CHAT, 1, document(local(file("b.pdf", "b"))), null);
    assertFalse(first == queue.getRequest(CHAT, 1));
    idle();
    assertEquals("b.pdf", ((TdApi.MessageDocument) stored(CHAT, 1)).document.fileName);
    assertNull(queue.getRequest(CHAT, 1));
  }

  @Test
  public void cancelledEditSendsNothing () throws IOException {
    // The content is captured before the submit. Comparing classes after the cancel and the idle
    // shows that no document replaced the text.
    TdApi.MessageContent before = stored(CHAT, 1);
    queue.submit(CHAT, 1, document(local(file("c.pdf", "c"))), null);
    // cancelRequest returns true when it removed a pending request and false on the second call,
    // when nothing is left to cancel.
    assertTrue(queue.cancelRequest(CHAT, 1));
    assertNull(queue.getRequest(CHAT, 1));
    idle();
    assertSame(before.getClass(), stored(CHAT, 1).getClass());
    assertFalse(queue.cancelRequest(CHAT, 1));
  }

  @Test
  public void failedEditLeavesMessageAndClearsRequest () {
    // A file that isn't there, and a message that another user sent.
    queue.submit(CHAT, 1, document(local(new File(folder.getRoot(), "missing.pdf"))), null);
    queue.submit(CHAT, 2, document(local(new File(folder.getRoot(), "missing.pdf"))), null);
    // One idle runs both failing edits. Each must still clear its request; otherwise getRequest
    // would keep reporting a pending edit for a message that stays text.
    idle();
    assertTrue(stored(CHAT, 1) instanceof TdApi.MessageText);
    assertTrue(stored(CHAT, 2) instanceof TdApi.MessageText);
    assertNull(queue.getRequest(CHAT, 1));
    assertNull(queue.getRequest(CHAT, 2));
  }

  @Test
  public void retryResendsTheSameEditOnceTheFileIsThere () throws IOException {
    // This is only a path. The file is created later with file("late.pdf"), so the first attempt
    // fails and the retry finds the file.
    File f = new File(folder.getRoot(), "late.pdf");
    queue.submit(CHAT, 1, document(local(f)), null);
    // The task is taken before idling because the failed attempt clears the request, after which
    // getRequest returns null and retry would have nothing to pass.
    MediaEditTask task = queue.getRequest(CHAT, 1);
    idle();
    assertTrue(stored(CHAT, 1) instanceof TdApi.MessageText);
    file("late.pdf", "now here");
    // retry sends the same task again. Its document still points to late.pdf, which now exists, so
    // the message becomes a document with that name.
    queue.retry(task);
    idle();
    assertEquals("late.pdf", ((TdApi.MessageDocument) stored(CHAT, 1)).document.fileName);
  }

  @Test
  public void keyJoinsIds () {
    // Joins the chat id and message id with an underscore and keeps the sign of a negative chat
    // id: -100 and 42 give "-100_42".
    assertEquals("-100_42", MediaEditQueue.key(-100, 42));
  }

  // Known files

  private static MessageHolder holder (TdApi.InputFile... files) {
    // One photo block per file, with a null caption and the flag false, wrapped as a blocks-source
    // rich message. deduplicate is given this holder and reports entries keyed by these files'
    // paths.
    TdApi.InputPageBlock[] blocks = new TdApi.InputPageBlock[files.length];
    for (int i = 0; i < files.length; i++) {
      TdApi.InputPhoto photo = new TdApi.InputPhoto();
      photo.photo = files[i];
      blocks[i] = new TdApi.InputPageBlockPhoto(photo, null, false);
    }
    return new MessageHolder(new TdApi.InputRichMessage(new TdApi.RichMessageSourceBlocks(blocks), false, false));
  }

  @Test
  public void deduplicatorReusesKnownFileWithSameContent () throws IOException {
    File known = file("known.jpg", "same bytes");
    File copy = file("copy.jpg", "same bytes");
    File other = file("other.jpg", "different!");
    Map<String, Integer> resolved = new HashMap<>();
    resolved.put(known.getPath(), 7);
    // resolved maps paths whose ids are already known. copy has the same bytes as known, so its
    // path is given id 7, while other differs and gets no entry. resolved keeps its single entry.
    // The raw Map makes get return Object, so the boxed 7 is compared with equals.
    Map result = FileDeduplicator.deduplicate(holder(local(copy), local(other)), resolved);
    assertEquals(7, result.get(copy.getPath()));
    assertFalse(result.containsKey(other.getPath()));
    assertEquals(1, resolved.size());
  }

  @Test
  public void deduplicatorNeedsEqualContentNotJustLength () throws IOException {
    File known = file("k.jpg", "aaaa");
    File sameLength = file("s.jpg", "bbbb");
    Map<String, Integer> resolved = new HashMap<>();
    resolved.put(known.getPath(), 3);
    // "aaaa" and "bbbb" are both four bytes long, so matching on length alone would pair them. No
    // entry means the bytes themselves are compared.
    assertFalse(FileDeduplicator.deduplicate(holder(local(sameLength)), resolved).containsKey(sameLength.getPath()));
    // For a path with no file, sha256Digest returns null instead of throwing. The second argument
    // here is an empty map.
    assertNull(FileDeduplicator.sha256Digest(new File(folder.getRoot(), "none").getPath(), new HashMap<>()));
  }

  @Test
  public void remoteFileIdsGroupByUniqueIdThenPath () {
    // a and b share the remote unique id u1 but have different local paths. c has a's local path
    // /x/a and no remote file at all.
    TdApi.File a = new TdApi.File(1, 10, 10, new TdApi.LocalFile("/x/a", false, false, false, true, 0, 10, 10), new TdApi.RemoteFile("r", "u1", false, true, 10));
    TdApi.File b = new TdApi.File(2, 10, 10, new TdApi.LocalFile("/x/b", false, false, false, true, 0, 10, 10), new TdApi.RemoteFile("r", "u1", false, true, 10));
    TdApi.File c = new TdApi.File(3, 10, 10, new TdApi.LocalFile("/x/a", false, false, false, true, 0, 10, 10), null);
    Map<String, TdApi.File> files = new HashMap<>();
    files.put("first", a);
    files.put("second", b);
    files.put("third", c);
    // The result maps keys to file ids. first and second share u1 and get the same id, and b's
    // local path /x/b maps to that id too. third has no remote part and keeps its own id 3, even
    // though its path matches a.
    Map ids = FileDeduplicator.mapRemoteFileIds(files);
    assertEquals(ids.get("first"), ids.get("second"));
    assertEquals(ids.get("first"), ids.get("/x/b"));
    assertEquals(3, ids.get("third"));
  }

  // Rich texts

  private static TdApi.RichText plain (String text) {
    return new TdApi.RichTextPlain(text);
  }

  @Test
  public void plainTextJoinsFormattedPieces () {
    TdApi.RichText text = new TdApi.RichTexts(new TdApi.RichText[] {
      new TdApi.RichTextBold(plain("Hello, ")),
      new TdApi.RichTextUrl(plain("world"), "https://example.org", false),
      new TdApi.RichTextCustomEmoji(5, "!")});
    // Only visible characters remain: the bold and url wrappers lose their formatting and target,
    // and the custom emoji adds its text "!", giving "Hello, world!". A null text gives an empty
    // string rather than an exception.
    assertEquals("Hello, world!", RichTextUtils.toPlainText(text));
    assertEquals("", RichTextUtils.toPlainText(null));
  }

  @Test
  public void previewJoinsBlocksAndCutsAtLimit () {
    TdApi.PageBlockSectionHeading heading = new TdApi.PageBlockSectionHeading();
    heading.text = new TdApi.RichTextBold(plain("Title"));
    TdApi.PageBlockMathematicalExpression math = new TdApi.PageBlockMathematicalExpression();
    math.expression = "a+b";
    TdApi.PageBlockParagraph paragraph = new TdApi.PageBlockParagraph();
    paragraph.text = plain("Long body text");
    TdApi.RichMessage message = new TdApi.RichMessage();
    message.blocks = new TdApi.PageBlock[] {heading, math, paragraph};
    // Blocks are joined with newlines: the heading's plain text, the expression source and the
    // paragraph, 24 characters in all, which is under the limit of 100.
    assertEquals("Title\na+b\nLong body text", RichTextUtils.buildPreview(message, 100));
    // With a limit of 14 the preview is cut to exactly 14 characters (5 + 1 + 3 + 1 + 4), ending
    // in the middle of the paragraph and with no ellipsis added.
    assertEquals("Title\na+b\nLong", RichTextUtils.buildPreview(message, 14));
  }

  @Test
  public void replaceTextChangesCopyAndRejectsLeaves () {
    TdApi.RichTextBold bold = new TdApi.RichTextBold(plain("old"));
    // replaceText returns a new wrapper with the new child. The original bold still reads "old",
    // so its input is left unchanged.
    TdApi.RichText replaced = RichTextUtils.replaceText(bold, plain("new"));
    assertEquals("new", RichTextUtils.toPlainText(replaced));
    assertEquals("old", RichTextUtils.toPlainText(bold));
    // A plain text has no child to swap, so the call must throw IllegalArgumentException with that
    // exact message. If it returns, the AssertionError is raised, and the catch doesn't intercept
    // it.
    try {
      RichTextUtils.replaceText(plain("leaf"), plain("x"));
      throw new AssertionError("a leaf has no child text");
    } catch (IllegalArgumentException expected) {
      assertEquals("Not a rich-text wrapper", expected.getMessage());
    }
  }

  // Link preview texts

  private static TdApi.LinkPreview preview (String siteName, String title, TdApi.LinkPreviewType type) {
    // Sets only siteName, title and type. Every other field keeps the default from the no-argument
    // constructor.
    TdApi.LinkPreview preview = new TdApi.LinkPreview();
    preview.siteName = siteName;
    preview.title = title;
    preview.type = type;
    return preview;
  }

  private static TdApi.LinkPreviewTypeDocument documentType (String fileName) {
    TdApi.LinkPreviewTypeDocument type = new TdApi.LinkPreviewTypeDocument();
    type.document = new TdApi.Document();
    type.document.fileName = fileName;
    return type;
  }

  @Test
  public void linkPreviewTitleFallsBackToFileThenSite () {
    // The title is used when present. A title of one space counts as missing, so the document file
    // name follows. With a null title and an empty file name, the site name is left. A null
    // preview gives an empty string.
    assertEquals("Report", MessageUtils.getLinkPreviewTitle(preview("Site", "Report", documentType("r.pdf"))));
    assertEquals("r.pdf", MessageUtils.getLinkPreviewTitle(preview("Site", " ", documentType("r.pdf"))));
    assertEquals("Site", MessageUtils.getLinkPreviewTitle(preview("Site", null, documentType(""))));
    assertEquals("", MessageUtils.getLinkPreviewTitle(null));
  }

  @Test
  public void linkPreviewDescriptionUsesTextsThenTypeLabel () {
    // Site and title are joined by a space, an em dash and a space. With neither of them, the
    // document's file name is used, and with an empty file name the fixed type label "Document" is
    // used.
    assertEquals("Site \u2014 Report", MessageUtils.getLinkPreviewDescription(preview("Site", "Report", documentType("r.pdf"))));
    assertEquals("r.pdf", MessageUtils.getLinkPreviewDescription(preview(null, null, documentType("r.pdf"))));
    assertEquals("Document", MessageUtils.getLinkPreviewDescription(preview(null, null, documentType(""))));
    TdApi.LinkPreviewTypeSticker sticker = new TdApi.LinkPreviewTypeSticker();
    sticker.sticker = new TdApi.Sticker();
    sticker.sticker.width = 1024;
    sticker.sticker.height = 100;
    // Empty site and title strings count as missing, just as null does. A 1024 by 100 sticker is
    // labelled "Large sticker", and after the width becomes 512 the label is "Sticker".
    assertEquals("Large sticker", MessageUtils.getLinkPreviewDescription(preview("", "", sticker)));
    sticker.sticker.width = 512;
    assertEquals("Sticker", MessageUtils.getLinkPreviewDescription(preview("", "", sticker)));
    TdApi.LinkPreviewTypeAudio audio = new TdApi.LinkPreviewTypeAudio();
    audio.audio = new TdApi.Audio();
    audio.audio.title = "Song";
    audio.audio.performer = "Band";
    // With no site or title, an audio preview shows its title and then its performer, joined by
    // the same dash.
    assertEquals("Song \u2014 Band", MessageUtils.getLinkPreviewDescription(preview(null, null, audio)));
  }

  private static MessageWrapper sent (long chatId, long id) {
    // Only chatId and id are set, which is all that grouping and getChatId read in these tests.
    TdApi.Message message = new TdApi.Message();
    message.chatId = chatId;
    message.id = id;
    return new MessageWrapper(message);
  }

  @Test
  public void messagesGroupByChatRuns () {
    MessageWrapper[] list = {sent(1, 10), sent(1, 11), sent(2, 20)};
    // groupByChat returns a LongSparseArray keyed by chat id, where each value is a long array of
    // that chat's message ids.
    LongSparseArray groups = MessageUtils.groupByChat(list);
    assertEquals(2, groups.size());
    assertEquals(2, ((long[]) groups.get(1)).length);
    assertEquals(20, ((long[]) groups.get(2))[0]);
    // Chats 1, 2, 1 still give chat 1 a single array, [10, 12], in list order, so entries for one
    // chat need not be adjacent.
    assertArrayEquals(new long[] {10, 12}, (long[]) MessageUtils.groupByChat(new MessageWrapper[] {sent(1, 10), sent(2, 20), sent(1, 12)}).get(1));
    // getChatId returns 0 when the messages span more than one chat, and the shared chat id when
    // all of them match.
    assertEquals(0, MessageUtils.getChatId(list));
    assertEquals(1, MessageUtils.getChatId(new MessageWrapper[] {sent(1, 10), sent(1, 11)}));
  }

  // Link previews

  private static final class Seen implements LinkPreviewItem.ResultHandler {
    /**
     * Counts every result callback. The tests compare this count with the number of outcomes they
     * expect to be delivered.
     */
    int count;

    @Override
    public void result (LinkPreviewItem item) {
      count++;
    }
  }

  private static void wait (int millis) {
    // Moves the paused main-looper clock forward by millis and runs each task that falls due,
    // which the delayed preview requests need.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  private static String text (LinkPreviewItem item) {
    // The preview's body text. The cast fails if the built message isn't a text message.
    return ((TdApi.MessageText) item.getMessage().content).text.text;
  }

  @Test
  public void linkPreviewsLoadForTypedUrls () {
    // With no source message the item starts pending and shows the loading title until the result
    // arrives.
    LinkPreviewItem guide = new LinkPreviewItem(account, "https://example.org/guide", null);
    LinkPreviewItem song = new LinkPreviewItem(account, "https://example.org/song", null);
    Seen seen = new Seen();
    guide.addObserver(seen);
    song.addObserver(seen);
    assertTrue(guide.isPending());
    assertEquals("Loading link preview\u2026", guide.getTitleText());
    // Within 500 ms both requests finish and each item notifies its observer once, so two items
    // give a count of 2.
    wait(500);
    assertEquals(2, seen.count);
    assertTrue(guide.hasPreview());
    assertEquals("Team guide", guide.getTitleText());
    // For the guide, the preview's title becomes the title text and its description becomes the
    // message body.
    assertEquals("How the team works, step by step", text(guide));
    // No description and no title: the site name is the title and the text stays the url.
    assertEquals("Example music", song.getTitleText());
    assertEquals("https://example.org/song", text(song));
    // Large media stays off until refreshMediaFlags is called. For the song the call returns true
    // and large media turns on; for the guide it returns false.
    assertFalse(song.shouldShowLargeMedia());
    assertTrue(song.refreshMediaFlags());
    assertTrue(song.shouldShowLargeMedia());
    assertFalse(guide.refreshMediaFlags());
  }

  @Test
  public void unknownUrlShowsError () {
    // The store has no preview for this url, so the request fails. The item reports the error once
    // and never gets a preview.
    LinkPreviewItem item = new LinkPreviewItem(account, "https://example.org/nothing", null);
    Seen seen = new Seen();
    item.addObserver(seen);
    wait(500);
    assertTrue(item.hasError());
    assertFalse(item.hasPreview());
    assertEquals(1, seen.count);
    assertEquals("Couldn't load the link preview", item.getTitleText());
  }

  @Test
  public void previewInSourceMessageIsReusedWithoutRequest () {
    TdApi.LinkPreview known = new TdApi.LinkPreview();
    known.url = "https://example.org/nothing";
    known.siteName = "Cached";
    known.title = "Kept";
    known.type = documentType("k.pdf");
    known.hasLargeMedia = true;
    TdApi.LinkPreviewOptions options = new TdApi.LinkPreviewOptions();
    options.forceLargeMedia = true;
    TdApi.Message source = new TdApi.Message();
    source.senderId = new TdApi.MessageSenderUser(1002);
    source.content = new TdApi.MessageText(new TdApi.FormattedText("see " + known.url, null), known, options);
    // The source message's text already carries a preview for this exact url, so the item reuses
    // it. No notification fires during the wait, the site name becomes the title and the preview's
    // title becomes the body.
    LinkPreviewItem item = new LinkPreviewItem(account, known.url, source);
    Seen seen = new Seen();
    item.addObserver(seen);
    wait(500);
    // The store has no page for this url, so a request would have failed.
    assertEquals(0, seen.count);
    assertEquals("Cached", item.getTitleText());
    assertEquals("Kept", text(item));
    // forceLargeMedia from the source options carries over, so large media shows without
    // refreshMediaFlags being called.
    assertTrue(item.isLargeMediaForced());
    assertTrue(item.shouldShowLargeMedia());
    // assertSame checks identity, so the built message holds the source's sender object itself.
    assertSame(source.senderId, item.getMessage().senderId);
  }

  @Test
  public void leavingBeforeThrottleCancelsRequestAndDestroyMutes () {
    LinkPreviewItem item = new LinkPreviewItem(account, "https://example.org/guide", null);
    Seen seen = new Seen();
    item.addObserver(seen);
    // The only observer is removed before the delayed request runs, and after 500 ms the item is
    // still pending, so the request never ran.
    item.removeObserver(seen);
    wait(500);
    assertTrue(item.isPending());
    item.addReverseObserver(seen);
    item.addObserver(seen);
    // performDestroy comes after both registrations and before any delay passes. The item then
    // stays pending, and neither registration receives a result.
    item.performDestroy();
    wait(500);
    assertTrue(item.isPending());
    assertEquals(0, seen.count);
  }

  // Selection across blocks

  private static final class Host implements SelectionHost {
    /**
     * Views the overlay may select across, in document order. Host hands this same list to the
     * overlay.
     */
    final List<SelectableTextView> views = new ArrayList<>();
    /**
     * copy, cut and paste requests from the overlay, in order.
     */
    final List<String> actions = new ArrayList<>();
    /**
     * The last view the overlay asked to show the keyboard for.
     */
    SelectableTextView keyboardFor;

    @Override
    public List getSelectableViews () {
      return views;
    }

    @Override
    public void showKeyboardFor (SelectableTextView view) {
      keyboardFor = view;
    }

    @Override
    public void copyOrCut (boolean cut) {
      actions.add(cut ? "cut" : "copy");
    }

    @Override
    public void paste () {
      actions.add("paste");
    }
  }

  private Host host;
  private TextSelectionOverlay overlay;

  /**
   * Each call replaces host and overlay with new ones. Every text gets its own SelectableTextView,
   * added both to the scrolled layout and to the host list. Each view's highlight colour is set to
   * 0xff00ff00, so a test can see the overlay blank the highlight and restore it.
   */
  private void blocks (String... texts) {
    android.content.Context context = RuntimeEnvironment.getApplication();
    host = new Host();
    ScrollView scroll = new ScrollView(context);
    LinearLayout column = new LinearLayout(context);
    scroll.addView(column);
    for (String text : texts) {
      SelectableTextView view = new SelectableTextView(context);
      view.setText(text);
      view.setHighlightColor(0xff00ff00);
      column.addView(view);
      host.views.add(view);
    }
    overlay = new TextSelectionOverlay(context, host, scroll);
  }

  @Test
  public void selectAllSpansBlocksAndClearRestoresHighlight () {
    blocks("First block", "Second", "Third one");
    overlay.selectAll();
    assertTrue(overlay.hasMultiViewSelection());
    assertEquals(3, overlay.getSelectedViews().size());
    assertEquals(0, overlay.getStartOffset());
    // The end offset 9 is the length of "Third one", the last view. getEndOffsetFor gives 6 for
    // "Second", so the middle view is covered to its end.
    assertEquals(9, overlay.getEndOffset());
    assertEquals(6, overlay.getEndOffsetFor(host.views.get(1)));
    // While the overlay holds a multi-view selection, the views' own highlight is 0, so their
    // native selection isn't painted. clearSelection restores 0xff00ff00.
    assertEquals(0, host.views.get(2).getHighlightColor());
    // The keyboard goes to the first view, whose native selection ends at 11, the length of "First
    // block".
    assertSame(host.views.get(0), host.keyboardFor);
    assertEquals(11, host.views.get(0).getSelectionEnd());
    overlay.clearSelection();
    assertFalse(overlay.hasSelection());
    assertEquals(0xff00ff00, host.views.get(2).getHighlightColor());
  }

  @Test
  public void rangeIsOrderedClampedAndLimitedToHostViews () {
    blocks("abc", "defgh");
    // An end that comes before the start is swapped: view 0 at offset 1 becomes the start. Offset
    // 50 in "defgh" is clamped to its length, 5.
    overlay.setSelectionRange(host.views.get(1), 50, host.views.get(0), 1);
    assertSame(host.views.get(0), overlay.getStartView());
    assertEquals(1, overlay.getStartOffset());
    assertEquals(5, overlay.getEndOffset());
    SelectableTextView stranger = new SelectableTextView(RuntimeEnvironment.getApplication());
    stranger.setText("zz");
    // A view that isn't in the host's list is ignored, and the previous range stays.
    overlay.setSelectionRange(stranger, 0, stranger, 2);
    assertSame(host.views.get(0), overlay.getStartView());
    // An equal start and end leave an empty range, which counts as no selection.
    overlay.setSelectionRange(host.views.get(0), 2, host.views.get(0), 2);
    assertFalse(overlay.hasSelection());
  }

  private static KeyEvent shifted (int keyCode) {
    // Key-down with down time 0, event time 0 and repeat 0. META_SHIFT_ON makes the overlay treat
    // the arrow as extending the selection.
    return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_SHIFT_ON);
  }

  @Test
  public void shiftArrowsGrowIntoNextBlockAndEscapeCollapses () {
    blocks("ab", "cd");
    overlay.setSelectionRange(host.views.get(0), 0, host.views.get(0), 1);
    // In "ab" the end moves from 1 to 2, the end of the text. The next shift+right crosses into
    // "cd" at offset 0 instead of stopping.
    assertTrue(overlay.handleKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT, shifted(KeyEvent.KEYCODE_DPAD_RIGHT)));
    assertEquals(2, overlay.getEndOffset());
    assertTrue(overlay.handleKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT, shifted(KeyEvent.KEYCODE_DPAD_RIGHT)));
    assertSame(host.views.get(1), overlay.getEndView());
    assertEquals(0, overlay.getEndOffset());
    // Shift with a letter key isn't handled, and the overlay returns false.
    assertFalse(overlay.handleKeyEvent(KeyEvent.KEYCODE_A, shifted(KeyEvent.KEYCODE_A)));
    // Escape collapses the selection and gives the keyboard to the view that held the end, with
    // its caret at that end offset, 0. A second Escape has nothing to collapse and returns false.
    assertTrue(overlay.handleKeyEvent(KeyEvent.KEYCODE_ESCAPE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE)));
    assertFalse(overlay.hasSelection());
    assertSame(host.views.get(1), host.keyboardFor);
    assertEquals(0, host.views.get(1).getSelectionStart());
    assertFalse(overlay.handleKeyEvent(KeyEvent.KEYCODE_ESCAPE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE)));
  }

  @Test
  public void toolbarRectSpansHandlesWithinOverlay () {
    blocks("x");
    // The layout makes the overlay 400 by 300. The handle fields are set directly, with no touch
    // events.
    overlay.layout(0, 0, 400, 300);
    overlay.startHandleX = 120;
    overlay.startHandleY = 10;
    overlay.endHandleX = 40;
    overlay.endHandleY = 500;
    android.graphics.Rect rect = new android.graphics.Rect();
    new ActionModeCallbackWrapper(overlay, null).onGetContentRect(null, overlay, rect);
    // The rect runs horizontally from the smaller handle x, 40, to one past the larger, 121.
    // Vertically it covers the overlay's full height, 0 to 300, even though the end handle's y of
    // 500 lies below the overlay.
    assertEquals(new android.graphics.Rect(40, 0, 121, 300), rect);
  }

  private static MainActivity open (String screen, long chatId, long messageId) {
    // setup() runs create, start and resume. The message id travels in the topic extra.
    android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    intent.putExtra(MainActivity.EXTRA_TOPIC_ID, messageId);
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  private static String texts (MainActivity activity) {
    StringBuilder b = new StringBuilder();
    // Starts from the activity's content view, so window decor isn't included.
    collect(activity.findViewById(android.R.id.content), b);
    return b.toString();
  }

  private static String shown (long chatId, long messageId) {
    // Waits 500 ms so that the preview requests have finished and the screen has updated.
    MainActivity activity = open("link-previews", chatId, messageId);
    wait(500);
    return texts(activity);
  }

  private static void collect (android.view.View view, StringBuilder b) {
    // Buttons are TextViews too, so their labels appear in the string. Each text is followed by
    // "|" in depth-first child order. Views that are neither TextViews nor ViewGroups add nothing.
    if (view instanceof android.widget.TextView) {
      b.append(((android.widget.TextView) view).getText()).append('|');
    } else if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        collect(((android.view.ViewGroup) view).getChildAt(i), b);
      }
    }
  }

  @Test
  public void linkPreviewScreenShowsEachLinkOfMessage () {
    // Message 20 has three links, each shown as title and description on two lines. The third link
    // has no preview and shows the error title above its url.
    assertEquals("Team guide\nTeam guide \u2014 Example|"
        + "Example music\nExample music|"
        + "Couldn't load the link preview\nhttps://example.org/missing|", shown(1002, 20));
    // A message with no links and a missing message id each produce a single text.
    assertEquals("This message has no links|", shown(1002, 1));
    assertEquals("Message not found|", shown(1002, 99));
  }

  private static void click (MainActivity activity, String label) {
    android.view.View button = activity.findViewById(android.R.id.content);
    List<android.view.View> found = new ArrayList<>();
    // The found list is an ArrayList, so the cast holds. If no view matches, get(0) throws and the
    // test fails.
    button.findViewsWithText((java.util.ArrayList<android.view.View>) found, label, android.view.View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }

  @Test
  public void mediaEditScreenReplacesFileOfOwnMessage () {
    MainActivity activity = open("media-edit", CHAT, 1);
    idle();
    assertTrue(texts(activity).startsWith("Text: Welcome to the team chat|"));
    // Before the idle, the screen already shows the in-progress text. The replacement completes
    // only after the looper runs.
    click(activity, "Replace with report.pdf");
    assertTrue(texts(activity).startsWith("Replacing the file\u2026|"));
    idle();
    assertTrue(texts(activity).startsWith("Document: report.pdf|"));
  }

  @Test
  public void mediaEditScreenCancelAndRefusedEdit () {
    MainActivity activity = open("media-edit", CHAT, 1);
    idle();
    click(activity, "Replace with report.pdf");
    // Cancel is clicked before any idle, so the replacement never reaches the message and the
    // original text stays.
    click(activity, "Cancel");
    idle();
    assertTrue(texts(activity).startsWith("Text: Welcome to the team chat|"));
    // Another user's message: the edit is refused and the message stays.
    MainActivity other = open("media-edit", CHAT, 2);
    click(other, "Replace with report.pdf");
    idle();
    assertTrue(texts(other).startsWith("Text: Version 2.1 is out|"));
    // The refusal reaches the user as the latest toast, and the message keeps its text.
    assertEquals("Message can't be edited", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  // The rich message editor (screen "rich-editor")

  private static final long EDITOR_CHAT = 1001;

  private static RichMessageEditor editor (MainActivity activity) throws ReflectiveOperationException {
    // MainActivity keeps its current screen in a private field named screen, read here by
    // reflection. Renaming that field breaks every editor test.
    java.lang.reflect.Field screen = MainActivity.class.getDeclaredField("screen");
    screen.setAccessible(true);
    return (RichMessageEditor) screen.get(activity);
  }

  /** Focuses field index, appends text as typing does, and leaves the caret at the end. */
  private static SelectableTextView type (RichMessageEditor editor, int index, String text) {
    SelectableTextView field = editor.textFields.get(index);
    editor.editorView.focus(field);
    // The caret is moved to the end first, so an earlier selection range is never overwritten by
    // the insertion.
    field.setSelection(field.length());
    field.getText().insert(field.length(), text);
    field.setSelection(field.length());
    return field;
  }

  private static TdApi.InputPageBlock[] blocks (RichMessageEditor editor) {
    // Reads the editor's live input message, which these tests expect to use the blocks source.
    return ((TdApi.RichMessageSourceBlocks) editor.inputMessage.source).blocks;
  }

  private static TdApi.RichMessage sent (MainActivity activity, long messageId) {
    TdApi.Object result = activity.account().client().execute(new TdApi.GetFullRichMessage(EDITOR_CHAT, messageId));
    // Returns null when the client answers with an error, such as a message that doesn't exist,
    // which lets tests check that nothing was sent.
    return result instanceof TdApi.RichMessage ? (TdApi.RichMessage) result : null;
  }

  private static void answerPrompt (String value) {
    android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    List<android.view.View> found = new ArrayList<>();
    // The first EditText found in the dialog's decor view gets the value, then the positive button
    // confirms it and idle applies the result.
    collectViews(dialog.getWindow().getDecorView(), android.widget.EditText.class, found);
    ((android.widget.EditText) found.get(0)).setText(value);
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  private static void collectViews (android.view.View view, Class<?> type, List<android.view.View> out) {
    // The root view itself is checked before its children, so the walk is depth-first and includes
    // the root.
    if (type.isInstance(view)) {
      out.add(view);
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        collectViews(((android.view.ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  @Test
  public void editorWritesFormatsUndoesKeepsDraftSendsAndEdits () throws Exception {
    MainActivity activity = open("rich-editor", EDITOR_CHAT, 0);
    RichMessageEditor editor = editor(activity);
    // Field 0 takes the heading text. Level 2 then makes it a section heading whose size is 2
    // after sending.
    type(editor, 0, "Trip plan");
    editor.setHeadingLevel(2);
    // A paragraph block is inserted, giving a second text field at index 1.
    editor.editorView.insertBlock(editor.createBlockForResId(R.string.BlockParagraph));
    SelectableTextView paragraph = type(editor, 1, "Bring the stove ");
    // In "Bring the stove ", offsets 10 to 15 cover "stove". A bold wrapper with empty text is
    // applied to that range.
    paragraph.setSelection(10, 15);
    editor.applyFormattedText(new TdApi.RichTextBold(RichMessageEditor.emptyRichText()));
    // Offsets 0 to 5 cover "Bring". editLinkUrl opens a prompt, which answerPrompt fills in.
    paragraph.setSelection(0, 5);
    editor.editLinkUrl();
    answerPrompt("https://example.invalid/stove");
    paragraph.setSelection(paragraph.length());
    // The mention goes at the caret at the end, then a space is appended before the hashtag is
    // inserted.
    editor.insertMention("@kim");
    paragraph.getText().append(" ");
    paragraph.setSelection(paragraph.length());
    editor.insertHashtag("gear");
    editor.insertMathBlock("a^2+b^2");
    editor.editorView.focus(editor.textFields.get(1));
    // With field 1 focused, block 1 is a list after this step, and that is the state undo reverts.
    editor.setTextAlignCenter();
    assertTrue(blocks(editor)[1] instanceof TdApi.InputPageBlockList);

    // Undo takes the list away again, redo brings it back.
    editor.undo();
    // One undo brings back the paragraph, and one redo brings back the list.
    assertTrue(blocks(editor)[1] instanceof TdApi.InputPageBlockParagraph);
    editor.redo();
    assertTrue(blocks(editor)[1] instanceof TdApi.InputPageBlockList);

    // The draft is written once the edits rest.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // A second store for the same storage key and chat reads what the editor saved after the
    // one-second rest. The loaded content must equal the editor's current message.
    DraftStore store = new DraftStore(activity, activity.account().storageKey(), 0, EDITOR_CHAT, null, 0);
    assertEquals(new MessageHolder(editor.inputMessage), store.load().content);

    editor.onSendClick();
    idle();
    TdApi.RichMessage message = sent(activity, 7102);
    assertNotNull(message);
    TdApi.PageBlockSectionHeading heading = (TdApi.PageBlockSectionHeading) message.blocks[0];
    assertEquals(2, heading.size);
    assertEquals("Trip plan", RichTextUtils.toPlainText(heading.text));
    TdApi.PageBlockList list = (TdApi.PageBlockList) message.blocks[1];
    // The first list item's paragraph holds the pieces in order: the link on "Bring" at index 0,
    // bold "stove" at 2, the mention at 4 with the @ removed, and "#gear" at 6.
    TdApi.RichTexts texts = (TdApi.RichTexts) ((TdApi.PageBlockParagraph) list.items[0].blocks[0]).text;
    assertEquals("https://example.invalid/stove", ((TdApi.RichTextUrl) texts.texts[0]).url);
    assertEquals("Bring", RichTextUtils.toPlainText(texts.texts[0]));
    assertEquals("stove", RichTextUtils.toPlainText(((TdApi.RichTextBold) texts.texts[2]).text));
    assertEquals("kim", ((TdApi.RichTextMention) texts.texts[4]).username);
    assertEquals("#gear", RichTextUtils.toPlainText(texts.texts[6]));
    assertEquals("a^2+b^2", ((TdApi.PageBlockMathematicalExpression) message.blocks[2]).expression);
    // After a successful send the draft is deleted and the activity finishes.
    assertNull(store.load());
    assertTrue(activity.isFinishing());

    // A sent message: its text changes and the edit reaches the chat.
    MainActivity second = open("rich-editor", EDITOR_CHAT, 7101);
    // Message 7101's heading fills field 0. Appending " for May" gives "Packing list for May", and
    // the second block, "Tent and stove", is sent unchanged.
    RichMessageEditor edit = editor(second);
    type(edit, 0, " for May");
    edit.onSendClick();
    idle();
    TdApi.RichMessage edited = sent(second, 7101);
    assertEquals("Packing list for May", RichTextUtils.toPlainText(((TdApi.PageBlockSectionHeading) edited.blocks[0]).text));
    assertEquals("Tent and stove", RichTextUtils.toPlainText(((TdApi.PageBlockParagraph) edited.blocks[1]).text));
  }

  @Test
  public void boldOnASelectionIsSentWithoutAnotherKeystroke () throws Exception {
    MainActivity activity = open("rich-editor", EDITOR_CHAT, 0);
    RichMessageEditor editor = editor(activity);
    // Offsets 4 to 10 of "Buy snacks" cover "snacks". Bold must reach the sent message without any
    // further typing, as texts[1].
    type(editor, 0, "Buy snacks").setSelection(4, 10);
    editor.applyFormattedText(new TdApi.RichTextBold(RichMessageEditor.emptyRichText()));
    editor.onSendClick();
    idle();
    TdApi.RichText text = ((TdApi.PageBlockParagraph) sent(activity, 7102).blocks[0]).text;
    assertEquals("snacks", RichTextUtils.toPlainText(((TdApi.RichTextBold) ((TdApi.RichTexts) text).texts[1]).text));
  }

  @Test
  public void editorRefusesEmptyAndOverLongMessagesAndBadValues () throws Exception {
    MainActivity activity = open("rich-editor", EDITOR_CHAT, 0);
    RichMessageEditor editor = editor(activity);
    // An empty editor is refused with a toast, and nothing is stored under 7102, the id that a
    // first send gets in the other tests.
    editor.onSendClick();
    idle();
    assertEquals("The message is empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertNull(sent(activity, 7102));

    // 201 paragraph blocks are refused with the length toast, and again nothing is sent.
    TdApi.InputPageBlock[] many = new TdApi.InputPageBlock[201];
    for (int i = 0; i < many.length; i++) {
      many[i] = new TdApi.InputPageBlockParagraph(new TdApi.RichTextPlain("line " + i));
    }
    editor.editorView.replaceAllBlocks(many);
    editor.onSendClick();
    idle();
    assertEquals("The message is too long or has too many blocks", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertNull(sent(activity, 7102));

    // Out-of-range dates and coordinates are refused; separators may be commas, semicolons or spaces.
    editor.parseAndInsertDate("2024-13-01 10:00");
    // Month 13 is out of range, so the date is refused with "Invalid value".
    assertEquals("Invalid value", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // 95 is out of range for the first number, and three numbers are one too many. "10.5; 20.25"
    // parses, with the second number as longitude.
    assertNull(editor.parseLocation("95, 10"));
    assertNull(editor.parseLocation("1,2,3"));
    assertEquals(20.25, editor.parseLocation("10.5; 20.25").longitude, 0.0);

    // A new list item continues the numbering, and stops at the largest number.
    TdApi.InputPageBlockList list = (TdApi.InputPageBlockList) editor.createBlockForResId(R.string.BlockList);
    // Item 0 is numbered 3, so the added item gets 4. When the last item is at Integer.MAX_VALUE,
    // the next one keeps MAX_VALUE rather than wrapping to a negative number.
    list.items[0].value = 3;
    editor.addListItem(list);
    assertEquals(4, list.items[1].value);
    list.items[1].value = Integer.MAX_VALUE;
    editor.addListItem(list);
    assertEquals(Integer.MAX_VALUE, list.items[2].value);
  }

  @Test
  public void sentVoiceNoteTurnsBackIntoItsInputBlock () {
    TdApi.PageBlockVoiceNote note = new TdApi.PageBlockVoiceNote();
    note.voiceNote = new TdApi.VoiceNote();
    // The file has an id and sizes only, with null local and remote parts. Only the duration is
    // checked after the round trip.
    note.voiceNote.voice = new TdApi.File(42001, 9216, 9216, null, null);
    note.voiceNote.duration = 7;
    TdApi.RichMessage message = new TdApi.RichMessage();
    message.blocks = new TdApi.PageBlock[] {note};
    // fromRichMessage followed by toInput turns the sent page block back into an input block of
    // the matching kind, and the duration 7 survives.
    TdApi.InputPageBlock[] blocks = ((TdApi.RichMessageSourceBlocks) MessageHolder.fromRichMessage(message).toInput().source).blocks;
    assertEquals(7, ((TdApi.InputPageBlockVoiceNote) blocks[0]).voiceNote.duration);
  }

  @Test
  public void chatDraftThatCannotBeSavedShowsTheError () throws Exception {
    // Chat 999 isn't in the store. Saving the draft after the one-second rest fails, and the error
    // is shown as a toast.
    MainActivity activity = open("rich-editor", 999, 0);
    type(editor(activity), 0, "Lost");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("Chat not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void draftWhosePhotoIsACopyOfTheKnownFileIsRestoredWithoutAsking () throws Exception {
    // Written under target, outside the temporary folder, with the same bytes as copy.jpg.
    try (FileOutputStream out = new FileOutputStream("target/known-photo-36001.jpg")) {
      out.write("campfire".getBytes(StandardCharsets.UTF_8));
    }
    String copy = file("copy.jpg", "campfire").getPath();
    MessageHolder[] parts = new MessageHolder[2];
    // Two copies of the stored message are built, with the photo in block 1 pointed at copy.jpg.
    // They differ only in their heading text, and the first one is the draft's first part.
    for (int i = 0; i < 2; i++) {
      TdApi.InputRichMessage input = MessageHolder.fromRichMessage((TdApi.RichMessage) account.client().execute(new TdApi.GetFullRichMessage(-1000036001, 1))).toInput();
      TdApi.InputPageBlock[] blocks = ((TdApi.RichMessageSourceBlocks) input.source).blocks;
      ((TdApi.InputPageBlockPhoto) blocks[1]).photo.photo = FileHelper.localInputFile(copy);
      ((TdApi.InputPageBlockSectionHeading) blocks[0]).text = new TdApi.RichTextPlain(i == 0 ? "Camp photo, day 2" : "Camp photo");
      parts[i] = new MessageHolder(input);
    }
    new DraftStore(RuntimeEnvironment.getApplication(), account.storageKey(), account.accountId(), -1000036001, null, 1).save(new DraftStore.Draft(parts[0], parts[1], 0));
    RichMessageEditor editor = editor(open("rich-editor", -1000036001, 1));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    idleBackground();
    // After the load delay and the background work, no dialog has been shown, and field 0 holds
    // the draft's heading, "Camp photo, day 2".
    assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    assertEquals("Camp photo, day 2", editor.textFields.get(0).getText().toString());
  }

  @Test
  public void quoteTakenApartFromItsCreditKeepsTheQuotedText () throws Exception {
    RichMessageEditor editor = editor(open("rich-editor", EDITOR_CHAT, 0));
    editor.editorView.replaceAllBlocks(new TdApi.InputPageBlock[] {
      new TdApi.InputPageBlockPullQuote(new TdApi.RichTextPlain("Stay curious"), new TdApi.RichTextPlain("Ada"))});
    editor.editorView.focus(editor.textFields.get(1));
    // With field 1 (the credit) focused, toggleQuote turns the quote into a paragraph that keeps
    // the quoted text.
    editor.editorView.toggleQuote();
    assertEquals("Stay curious", RichTextUtils.toPlainText(((TdApi.InputPageBlockParagraph) blocks(editor)[0]).text));
  }

  @Test
  public void photoInsertedAtACollagesOrSlideshowsPhotoJoinsIt () throws Exception {
    RichMessageEditor editor = editor(open("rich-editor", EDITOR_CHAT, 0));
    TdApi.InputPhoto photo = new TdApi.InputPhoto();
    photo.photo = FileHelper.localInputFile("a.jpg");
    TdApi.InputPageBlock shot = new TdApi.InputPageBlockPhoto(photo, new TdApi.PageBlockCaption(new TdApi.RichTextPlain(""), new TdApi.RichTextPlain("")), false);
    TdApi.InputPageBlockCollage collage = (TdApi.InputPageBlockCollage) editor.createBlockForResId(R.string.BlockCollage);
    TdApi.InputPageBlockSlideshow slideshow = (TdApi.InputPageBlockSlideshow) editor.createBlockForResId(R.string.BlockSlideshow);
    collage.blocks = new TdApi.InputPageBlock[] {shot};
    slideshow.blocks = new TdApi.InputPageBlock[] {shot};
    // For each group, focus goes to its last text field before the photo is inserted. The asserts
    // read the same collage and slideshow objects, so the photo joins each group's own array,
    // making two photos in each.
    for (TdApi.InputPageBlock group : new TdApi.InputPageBlock[] {collage, slideshow}) {
      editor.editorView.replaceAllBlocks(new TdApi.InputPageBlock[] {group});
      editor.editorView.focus(editor.textFields.get(editor.textFields.size() - 1));
      editor.editorView.insertBlock(shot);
    }
    assertEquals(2, collage.blocks.length);
    assertEquals(2, slideshow.blocks.length);
  }

  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void photoPickedForANewBlockIsAttachedWithItsSize () throws Exception {
    File png = folder.newFile("lake.png");
    // The png is copied from test resources into the temporary folder so that the picker result
    // can point to a real file.
    java.nio.file.Files.copy(getClass().getResourceAsStream("/media/photo-lake.png"), png.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    MainActivity activity = open("rich-editor", EDITOR_CHAT, 0);
    RichMessageEditor editor = editor(activity);
    // Opens the menu for the first flattened block, then clicks "Add block below" and then "Photo"
    // in the most recently shown popup menu.
    editor.showBlockMenu(RichPageUtils.flattenMessage(editor.inputMessage).get(0));
    for (String label : new String[] {"Add block below", "Photo"}) {
      android.view.Menu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
      for (int i = 0; i < menu.size(); i++) {
        if (label.equals(menu.getItem(i).getTitle().toString())) {
          menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
          break;
        }
      }
    }
    org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("image/*", pick.intent.getType());
    shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(png)));
    // The picked image is processed on the background executor. Draining it and idling attaches
    // the photo.
    RichMessageEditor.backgroundExecutor.submit(() -> { }).get();
    idle();
    assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    TdApi.InputPageBlockPhoto photo = (TdApi.InputPageBlockPhoto) blocks(editor)[1];
    android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
    size.inJustDecodeBounds = true;
    android.graphics.BitmapFactory.decodeFile(png.getPath(), size);
    // The new block 1 carries the pixel size, read here with inJustDecodeBounds. Native graphics
    // mode gives real dimensions, and the last check rules out a width of 0.
    assertEquals(size.outWidth, photo.photo.width);
    assertEquals(size.outHeight, photo.photo.height);
    assertTrue(photo.photo.width > 0);
  }

  @Test
  public void editOfMessageChangedElsewhereAsksBeforeOverwriting () throws Exception {
    MainActivity activity = open("rich-editor", EDITOR_CHAT, 7101);
    RichMessageEditor editor = editor(activity);
    TdApi.InputRichMessage other = new TdApi.InputRichMessage(new TdApi.RichMessageSourceBlocks(new TdApi.InputPageBlock[] {
      new TdApi.InputPageBlockParagraph(new TdApi.RichTextPlain("Changed on another device"))}), false, false);
    // The message is changed through the client behind the editor's back, after the editor has
    // loaded it.
    activity.account().client().execute(new TdApi.EditMessageText(EDITOR_CHAT, 7101, null, new TdApi.InputMessageRichMessage(other, false)));
    type(editor, 0, " for May");
    editor.onSendClick();
    // The comparison of the two versions runs on the editor's background thread.
    idle();
    idleBackground();
    // A "Message changed" dialog appears, and the stored text stays the other version until the
    // positive button is pressed, which sends the edit over it.
    android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertEquals("Message changed", shadowOf(dialog).getTitle().toString());
    assertEquals("Changed on another device", RichTextUtils.toPlainText(((TdApi.PageBlockParagraph) sent(activity, 7101).blocks[0]).text));
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("Packing list for May", RichTextUtils.toPlainText(((TdApi.PageBlockSectionHeading) sent(activity, 7101).blocks[0]).text));
  }
}
