/*
 * Robolectric tests that launch MainActivity with screen, chat and message extras, then drive the
 * rich message viewer and its composer through real views. Helpers walk the view tree to collect
 * block rows and text views, tap a word of a row's text at computed window coordinates, and read
 * back visible text, started intents, toasts and dialogs. Every test opens its own activity
 * through open, which drains the main looper, and each tap or click is followed by another drain
 * before anything is asserted. Message 7001 holds rich content, 7002 has none, 7999 is not found
 * and 7003 is the composer's draft. Composer tests reach the composer dialog through openComposer
 * and read or set its package-visible fields directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.thunderdog.challegram.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RichMessageViewTest {
  /**
   * Chat id for every screen these tests open; the message id passed with it picks the scenario.
   */
  private static final long CHAT = 1004;

  @org.junit.Before
  public void setUp () {
    // Runs before each test so that AppContext holds the Robolectric application before any
    // activity is built.
    AppContext.set(RuntimeEnvironment.getApplication());
  }

  /**
   * setup() takes the activity through create, start and resume; the idle that follows runs
   * whatever the screen posted, so callers see the loaded views.
   */
  private static MainActivity open (String screen, long chatId, long messageId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    intent.putExtra(MainActivity.EXTRA_TOPIC_ID, messageId);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Depth-first, pre-order walk: a matching ViewGroup is added before its children, so out lists
   * views in tree order, which rows relies on to report rows in screen order.
   */
  private static <T extends View> void find (View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  /**
   * Searches only under android.R.id.content, so views in dialogs are not found here; dialog
   * windows are searched with find on their decor view instead.
   */
  private static <T extends View> List<T> all (MainActivity activity, Class<T> type) {
    List<T> out = new ArrayList<>();
    find(activity.findViewById(android.R.id.content), type, out);
    return out;
  }

  /** The text (or media label) of each block row on screen, in order. */
  private static List<String> rows (MainActivity activity) {
    // The first RecyclerView in tree order is taken as the block list.
    RecyclerView list = all(activity, RecyclerView.class).get(0);
    // Measures and lays out the list 480 pixels wide and 20000 pixels tall so that rows a normal
    // window would leave off-screen are attached too and show up in the walk below.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 20000);
    List<String> out = new ArrayList<>();
    for (BlockRowView row : all(activity, BlockRowView.class)) {
      BlockView block = row.getBlock();
      // Any block that is not a TextBlockView is cast to MediaBlockView, so another block type
      // would throw ClassCastException here.
      out.add(block instanceof TextBlockView ? ((TextBlockView) block).getText().toString() : ((MediaBlockView) block).getLabel());
    }
    return out;
  }

  /**
   * Calls rows only for its layout side effect, then returns the first text row whose text starts
   * with the prefix, or fails with an AssertionError that names it.
   */
  private static BlockRowView row (MainActivity activity, String startsWith) {
    rows(activity);
    for (BlockRowView row : all(activity, BlockRowView.class)) {
      if (row.getBlock() instanceof TextBlockView && ((TextBlockView) row.getBlock()).getText().toString().startsWith(startsWith)) {
        return row;
      }
    }
    throw new AssertionError("no row " + startsWith);
  }

  /** Taps the row's text at the start of the link text word. */
  private static void tap (BlockRowView row, String word) throws Exception {
    tap(row, row, word);
  }

  /** Taps the row's text at the start of word with a touch sent to target (the row or a view holding it). */
  private static void tap (View target, BlockRowView row, String word) throws Exception {
    // The block's private layout field is read by reflection to get the laid-out text that
    // positions the tap.
    TextBlockView block = (TextBlockView) row.getBlock();
    java.lang.reflect.Field field = TextBlockView.class.getDeclaredField("layout");
    field.setAccessible(true);
    Layout layout = (Layout) field.get(block);
    // indexOf finds the first occurrence, so the word must not appear earlier in the text than the
    // link meant to be tapped.
    int offset = block.getText().toString().indexOf(word);
    int line = layout.getLineForOffset(offset);
    int[] at = new int[2], origin = new int[2];
    row.getLocationInWindow(at);
    target.getLocationInWindow(origin);
    // Tap x is the row's window x less the target's, plus the 16dp text inset, plus the glyph's
    // start, plus half a pixel to land inside it; y is the row offset plus top padding plus the
    // middle of the word's line. Example: row at window (0, 300), target at (0, 0), word at 40 px
    // on a line from 0 to 20, inset 16, padding 8 gives x 56.5 and y 318. When the target is the
    // row, at and origin cancel out.
    float x = at[0] - origin[0] + DensityUtils.dp(16f) + layout.getPrimaryHorizontal(offset) + 0.5f;
    float y = at[1] - origin[1] + block.getTopPadding() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
    long now = SystemClock.uptimeMillis();
    // Down and up at one point 50 ms apart make a short press with no movement, well under the
    // platform's long-press timeout.
    target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    // Drains the looper so click handlers and anything they post have run before the caller
    // checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Counts text views in the content whose text equals note exactly, so a shown note counts once
   * per view holding it.
   */
  private static int notes (MainActivity activity, String note) {
    int count = 0;
    for (TextView view : all(activity, TextView.class)) {
      count += note.equals(view.getText().toString()) ? 1 : 0;
    }
    return count;
  }

  @Test
  public void referenceNoteGoesOnATapOrAfterSecondsAndANewOneReplacesIt () throws Exception {
    MainActivity activity = open("rich-view", CHAT, 7001);
    String note = "Huts close in October.";
    tap(row(activity, "Read the"), "footnote");
    // The second tap on the same link must still leave exactly one note: a new note replaces the
    // shown one instead of stacking.
    tap(row(activity, "Read the"), "footnote");
    assertEquals(1, notes(activity, note));
    // A tap elsewhere in the window (here on the mention) takes it away, and the mention's chat opens over the message.
    tap(activity.getWindow().getDecorView(), row(activity, "Read the"), "Kim");
    assertEquals(0, notes(activity, note));
    // After the mention opens its chat, no block rows are left in the content and some text view
    // shows the mentioned user's name.
    assertTrue(all(activity, BlockRowView.class).isEmpty() && notes(activity, "Kim Park") > 0);
    // Going back returns to the rich message so the footnote can be tapped again.
    activity.onBackPressed();
    tap(row(activity, "Read the"), "footnote");
    // With no further tap, moving the clock by TooltipManager.HIDE_DELAY_MS is enough for the note
    // to go.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(TooltipManager.HIDE_DELAY_MS));
    assertEquals(0, notes(activity, note));
  }

  @Test
  public void richMessageShowsBlocksAndFollowsLinksAndAnchors () throws Exception {
    MainActivity activity = open("rich-view", CHAT, 7001);
    // Every row in order: text blocks by their text, media blocks by their label, and the closed
    // details block by its header alone.
    assertEquals(List.of("Trip notes", "Read the guide, see the packing list and the footnote. Ask Kim.", "Book the hut", "Pack the stove",
        "Leave no trace.", "Park rules", "Photo 1/2", "Video 2/2", "E = mc^2", "Packing list", "Notes: Huts close in October."), rows(activity));

    tap(row(activity, "Read the"), "guide");
    // getNextStartedActivity returns the intent Robolectric recorded for the link tap; it must be
    // a view intent carrying the link's address.
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://example.invalid/guide", opened.getDataString());

    // The anchor lies in the closed details block: it opens, and the list scrolls to the anchor.
    tap(row(activity, "Read the"), "the packing list");
    RecyclerView list = all(activity, RecyclerView.class).get(0);
    // The relayout and drain let a scroll requested by the anchor tap take effect before the
    // position is read.
    list.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    // A first visible position above 0 shows the list has moved away from its top.
    assertTrue(((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    // Once opened, the details body adds its rows, including one with empty text, after the
    // header.
    assertTrue(rows(activity).containsAll(List.of("Packing list", "", "Tent, stove, maps")));

    tap(row(activity, "Read the"), "footnote");
    List<String> notes = new ArrayList<>();
    for (TextView view : all(activity, TextView.class)) {
      notes.add(view.getText().toString());
    }
    // The note is looked for among every text view in the content.
    assertTrue(notes.contains("Huts close in October."));

    // A tap on the open header closes it again.
    row(activity, "Packing list").performClick();
    // The body row is gone once the header closes.
    assertFalse(rows(activity).contains("Tent, stove, maps"));
  }

  @Test
  public void detailsHeaderDrawsAnArrowThatFollowsItsTaps () {
    MainActivity activity = open("rich-view", CHAT, 7001);
    // Pass one draws the closed header and expects arrow progress 0, then clicks; pass two draws
    // again and expects 1, with no clock advance between, so the arrow must reach its end value by
    // the time it is drawn.
    for (float progress : new float[] {0f, 1f}) {
      BlockRowView header = row(activity, "Packing list");
      // Drawing into a bitmap the size of the header makes the row run its draw code, which is
      // where the arrow progress is read after.
      header.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, header.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
      assertEquals(progress, ((TextBlockView) header.getBlock()).arrow.progress, 0f);
      header.performClick();
    }
  }

  @Test
  public void richMessageScreenShowsWhyThereIsNone () {
    List<String> texts = new ArrayList<>();
    // Message 7002 exists without rich content; the assertion message lists every text so a
    // failure shows what was on screen.
    for (TextView view : all(open("rich-view", CHAT, 7002), TextView.class)) {
      texts.add(view.getText().toString());
    }
    assertTrue(texts.toString(), texts.contains("The message has no rich content"));
    texts.clear();
    // Message 7999 opens the same screen with the not-found text.
    for (TextView view : all(open("rich-view", CHAT, 7999), TextView.class)) {
      texts.add(view.getText().toString());
    }
    assertTrue(texts.toString(), texts.contains("Message not found"));
  }

  // The window's title bar names both screens once, with a message, without rich content and without a message.
  @Test
  public void richScreensShowTheirNamesOnce () {
    // Each entry is screen name, message id as a string (also used as the assertion message) and
    // the title expected once.
    for (String[] screen : new String[][] {{"rich-view", "7001", "Rich message"}, {"rich-view", "7002", "Rich message"}, {"rich-view", "7999", "Rich message"}, {"rich-composer", "7003", "Compose with AI"}}) {
      List<TextView> views = all(open(screen[0], CHAT, Long.parseLong(screen[1])), TextView.class);
      // Drops hidden views, buttons and any text other than the title, so a button with the same
      // label does not count.
      views.removeIf(v -> !v.isShown() || v instanceof android.widget.Button || !screen[2].contentEquals(v.getText()));
      assertEquals(screen[1], 1, views.size());
      // The one remaining match must be the toolbar itself.
      assertTrue(screen[1], views.get(0) instanceof ChatNavigator.Toolbar);
    }
  }

  /**
   * Clicks every button in the content, so the composer screen must have no button whose click
   * gets in the way; after the drain the composer is taken from the latest dialog, and get(0)
   * throws if none is there.
   */
  private static RichMessageComposerView openComposer (MainActivity activity) {
    for (android.widget.Button button : all(activity, android.widget.Button.class)) {
      button.performClick();
    }
    shadowOf(Looper.getMainLooper()).idle();
    List<RichMessageComposerView> found = new ArrayList<>();
    find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), RichMessageComposerView.class, found);
    return found.get(0);
  }

  /**
   * Text of each block in the first ArticleView of the content; every block must be a
   * TextBlockView or the cast throws.
   */
  private static List<String> article (MainActivity activity) {
    List<String> out = new ArrayList<>();
    for (BlockView block : all(activity, ArticleView.class).get(0).getBlocks()) {
      out.add(((TextBlockView) block).getText().toString());
    }
    return out;
  }

  /**
   * Drains the main looper so queued requests and their results are handled.
   */
  private static void idle () {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void composerTranslatesRestylesAndFixesThroughItsRequests () {
    MainActivity activity = open("rich-composer", CHAT, 7003);
    // The draft before any change, with its stray spaces and lowercase starts.
    assertEquals(List.of("hi team  , thanks for the maps .we leave at nine", "bring water"), article(activity));

    RichMessageComposerView composer = openComposer(activity);
    // Mode tab 2 fixes the text; the result is checked in the preview before confirm writes it
    // into the article.
    composer.modeTabs[2].performClick();
    idle();
    assertEquals(List.of("Hi team, thanks for the maps. We leave at nine.", "Bring water."), texts(composer.previewView));
    composer.confirmButton.performClick();
    assertEquals(List.of("Hi team, thanks for the maps. We leave at nine.", "Bring water."), article(activity));

    // The composer is opened anew for each round after the previous confirm.
    composer = openComposer(activity);
    for (int i = 0; i < composer.styleList.getChildCount(); i++) {
      // Style rows are found by their tag, which holds the style name.
      if ("formal".equals(composer.styleList.getChildAt(i).getTag())) {
        composer.styleList.getChildAt(i).performClick();
      }
    }
    idle();
    composer.confirmButton.performClick();
    assertEquals(List.of("Hello team, thank you for the maps. We leave at nine.", "Bring water."), article(activity));

    composer = openComposer(activity);
    // The language field is set directly before the translate tab (index 0) is clicked, so the
    // request uses it.
    composer.language = "de";
    composer.modeTabs[0].performClick();
    idle();
    composer.confirmButton.performClick();
    assertEquals(List.of("Hallo Team, danke Ihnen für die Karten. Wir fahren um neun.", "Bringt Wasser."), article(activity));
  }

  /**
   * Same as article, but for any ArticleView, such as the composer's preview.
   */
  private static List<String> texts (ArticleView view) {
    List<String> out = new ArrayList<>();
    for (BlockView block : view.getBlocks()) {
      out.add(((TextBlockView) block).getText().toString());
    }
    return out;
  }

  @Test
  public void composerFloatsInTheDialogStyle () {
    openComposer(open("rich-composer", CHAT, 7003));
    // The composer dialog's window must report itself as floating.
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().isFloating());
  }

  @Test
  public void composerShowsFailuresAndDropsOutdatedResults () {
    MainActivity activity = open("rich-composer", CHAT, 7003);
    RichMessageComposerView composer = openComposer(activity);
    // No glossary for the default language: the error shows, nothing can be applied.
    composer.modeTabs[0].performClick();
    idle();
    // The toast names the composer's current default language.
    assertEquals("Translation to \"" + composer.language + "\" is not available", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertEquals(null, composer.selectedSource);
    // The confirm button falls back to its label for when nothing is selected.
    assertEquals("Generate", composer.confirmButton.getText().toString());

    // A result that arrives after the draft changed is dropped.
    composer.modeTabs[2].performClick();
    // The draft changes after the request is sent but before the drain delivers it, so its result
    // belongs to an older draft.
    composer.input.setText("late");
    idle();
    assertEquals(null, composer.selectedSource);

    // A result with a block that can't be written again is refused.
    TdApi.PageBlockPhoto photo = new TdApi.PageBlockPhoto();
    TdApi.RichMessage withPhoto = new TdApi.RichMessage();
    withPhoto.blocks = new TdApi.PageBlock[] {photo};
    // Passing the current revision makes the result count as up to date, so the refusal comes from
    // the photo block alone.
    composer.handleRichMessage(composer.revision, null, withPhoto);
    assertEquals("Couldn't read the message", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertEquals(null, composer.selectedSource);

    // Keeping the original puts it before the translation.
    composer.language = "de";
    // setMode is called directly instead of clicking a tab.
    composer.setMode(0);
    composer.keepOriginalCheckBox.setChecked(true);
    idle();
    // Original blocks come first, then translated ones; the translated lines keep the draft's
    // spacing and lowercase starts.
    assertEquals(List.of("hi team  , thanks for the maps .we leave at nine", "bring water", "hallo Team  , danke für die Karten .wir fahren um neun", "bringt Wasser"),
        texts(composer.previewView));
  }

  @Test
  public void composerDropsTheResultOfAStyleClearedWhileItLoads () {
    RichMessageComposerView composer = openComposer(open("rich-composer", CHAT, 7003));
    for (int i = 0; i < composer.styleList.getChildCount(); i++) {
      if ("formal".equals(composer.styleList.getChildAt(i).getTag())) {
        composer.styleList.getChildAt(i).performClick();
      }
    }
    // The selection is cleared before the drain delivers the style's result, which must then be
    // ignored.
    composer.clearSelection();
    idle();
    assertEquals(null, composer.selectedSource);
    assertEquals("Generate", composer.confirmButton.getText().toString());
  }

  @Test
  public void composerCreatesStyleAndRefusesBlankOne () {
    RichMessageComposerView composer = openComposer(open("rich-composer", CHAT, 7003));
    composer.showCreateStyle();
    idle();
    androidx.appcompat.app.AlertDialog editor = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    List<android.widget.EditText> fields = new ArrayList<>();
    find(editor.getWindow().getDecorView(), android.widget.EditText.class, fields);
    // With an empty name the positive button sets an error on the first field and the editor stays
    // open.
    editor.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals("Style name", String.valueOf(fields.get(0).getError()));
    assertTrue(editor.isShowing());

    // The picked emoji shows in the editor and its picker closes.
    List<TextView> labels = new ArrayList<>();
    find(editor.getWindow().getDecorView(), TextView.class, labels);
    int picked = 0;
    for (TextView label : labels) {
      if ("Choose emoji".equals(label.getText().toString())) {
        label.performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<EmojiPickerView> pickers = new ArrayList<>();
        find(picker.getWindow().getDecorView(), EmojiPickerView.class, pickers);
        // The sixth entry in the picker is chosen; clicking it must close the picker and put the
        // emoji in the label.
        pickers.get(0).getChildAt(5).performClick();
        assertFalse(picker.isShowing());
        assertEquals("\ud83d\udd25", label.getText().toString());
        picked++;
      }
    }
    // Exactly one label offers the emoji choice.
    assertEquals(1, picked);
    fields.get(0).setText("Short");
    fields.get(1).setText("Keep it short");
    editor.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertFalse(editor.isShowing());
    List<Object> tags = new ArrayList<>();
    for (int i = 0; i < composer.styleList.getChildCount(); i++) {
      tags.add(composer.styleList.getChildAt(i).getTag());
    }
    // The new style is selected, shows in the style list by its name, and that name starts with
    // custom_.
    assertTrue(tags.toString(), tags.contains(composer.selectedStyleName) && composer.selectedStyleName.startsWith("custom_"));
    // Selecting the new style runs it at once, and the preview holds its result.
    assertEquals(List.of("Hi team, thanks for the maps. We leave at nine.", "Bring water."), texts(composer.previewView));
  }

  @Test
  public void anchorsOpenOnlyTheClosedDetailsThatHoldThem () {
    TdApi.PageBlockAnchor anchor = new TdApi.PageBlockAnchor();
    anchor.name = "inner";
    TdApi.PageBlockDetails holder = new TdApi.PageBlockDetails();
    holder.header = new TdApi.RichTextPlain("A");
    holder.blocks = new TdApi.PageBlock[] {anchor};
    TdApi.PageBlockDetails other = new TdApi.PageBlockDetails();
    other.header = new TdApi.RichTextPlain("B");
    other.blocks = new TdApi.PageBlock[0];
    TdApi.RichMessage message = new TdApi.RichMessage();
    message.blocks = new TdApi.PageBlock[] {holder, other};
    // A name that no anchor has reveals nothing.
    assertFalse(RichMessageUtils.revealAnchor(message, "missing"));
    assertTrue(RichMessageUtils.revealAnchor(message, "inner"));
    // Only the details block that holds the anchor is opened; the other stays closed.
    assertTrue(holder.isOpen);
    assertFalse(other.isOpen);
    // Already open: nothing more to reveal.
    assertFalse(RichMessageUtils.revealAnchor(message, "inner"));
  }

  @Test
  public void nestedBlocksAreSetInByTheirDecorations () {
    MainActivity activity = open("rich-view", CHAT, 7001);
    rows(activity);
    RecyclerView list = all(activity, RecyclerView.class).get(0);
    java.util.Map<String, Integer> left = new java.util.HashMap<>();
    for (BlockRowView row : all(activity, BlockRowView.class)) {
      if (row.getBlock() instanceof TextBlockView) {
        android.graphics.Rect rect = new android.graphics.Rect();
        list.getDecoratedBoundsWithMargins(row, rect);
        // The left inset is the row's left edge less its decorated bounds, which is the width the
        // item decorations add; rows with the same text overwrite each other in the map.
        left.put(((TextBlockView) row.getBlock()).getText().toString(), row.getLeft() - rect.left);
      }
    }
    // A top-level block has no inset, a list item is set in by the list decoration width and a
    // quote by the quote width.
    assertEquals(0, (int) left.get("Trip notes"));
    assertEquals(BlockView.Decoration.Style.LIST.getWidth(), (int) left.get("Book the hut"));
    assertEquals(BlockView.Decoration.Style.QUOTE.getWidth(), (int) left.get("Leave no trace."));
  }
}
