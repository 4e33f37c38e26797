/*
 * Robolectric tests for the app's media screens and helpers. Some tests launch MainActivity with
 * an EXTRA_SCREEN name, and sometimes a chat id, then find views in its window, send them
 * synthetic touches or clicks, and read back texts and model values. Other tests build views,
 * loaders and models directly and call their methods. Work that the code posts to the main looper
 * only runs when idle is called, so each assertion about an answer or a callback comes after an
 * idle or a clock advance. Screen tests close their ActivityController through try-with-resources,
 * and some then check that players and animators stopped with the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.coremedia.iso.boxes.MovieBox;
import com.coremedia.iso.boxes.MovieHeaderBox;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.thunderdog.challegram.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaUiTest {
  /**
   * Runs the main-looper tasks that are due now. Tasks scheduled for later stay queued until the
   * clock moves on, through ShadowSystemClock.advanceBy or idleFor.
   */
  private static void idle () {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The same gesture with y fixed at 10 px.
   */
  private static void touch (View view, float fromX, float toX) {
    touch(view, fromX, toX, 10);
  }

  private static void touch (View view, float fromX, float toX, float y) {
    // Sends a DOWN at fromX, a MOVE to toX 10 ms later and an UP at toX 20 ms after the DOWN, all
    // with meta state 0. The events go straight to the view, so no parent gets to intercept them.
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
    // When both x values are equal the MOVE is left out and the view sees a plain tap. The slider
    // tests rely on this to tell a tap, which resets the value to 0, from a drag.
    if (toX != fromX) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
  }

  /**
   * Depth-first search in child order that checks a view before its children and returns the first
   * match, or null if nothing matches. EditText and Button extend TextView, so find(root,
   * TextView.class) returns whichever text view comes first in the tree; the tests treat that view
   * as the status line.
   */
  private static <T extends View> T find (View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  // Job: photo adjustments — the sliders and tint pickers change the photo's values.

  @Test
  public void photoAdjustScreenChangesValuesAndTints () {
    // setup takes the activity through create, start and resume and makes it visible; idle then
    // runs what the screen posted while starting.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, "photo-adjust");
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
      controller.setup();
      idle();
      View root = controller.get().getWindow().getDecorView();
      RecyclerView list = find(root, RecyclerView.class);
      TextView status = find(root, TextView.class);
      ColorListAdapter adapter = (ColorListAdapter) list.getAdapter();
      // Row positions differ from ColorSettings indices: exposure row 1 is index 1, vignette row
      // 10 is index 6 and shadows tint row 5 is index 11.
      assertEquals(13, adapter.getItemCount());

      // Exposure (a two-way slider) dragged to three quarters of its track gives +50.
      ValueSliderView exposure = (ValueSliderView) list.getLayoutManager().findViewByPosition(1);
      // The track is taken to start and end 16 dp inside the view, so a fraction f of the track
      // sits at x = start + (end − start) × f. On the two-way exposure slider the middle is 0 and
      // three quarters gives +50, so the test expects a linear scale reaching ±100 at the ends.
      int start = DensityUtils.dp(16f), end = exposure.getWidth() - DensityUtils.dp(16f);
      touch(exposure, start, start + (end - start) * 0.75f);
      assertEquals(50, adapter.colorSettings.getValue(1));
      assertEquals("Exposure: +50", status.getText().toString());

      // Vignette (one-way) dragged to a quarter gives 25.
      list.scrollToPosition(10);
      // Scrolling only requests a layout. The list is measured and laid out by hand at its current
      // size so that row 10 is bound before findViewByPosition looks for it.
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      ValueSliderView vignette = (ValueSliderView) list.getLayoutManager().findViewByPosition(10);
      // Reuses the exposure row's track ends, which assumes every slider row has the same width.
      // The one-way vignette starts at 0 on the left, so a quarter of the track is 25.
      touch(vignette, start, start + (end - start) * 0.25f);
      assertEquals(25, adapter.colorSettings.getValue(6));

      // A tap on the third shadows tint selects it, and the intensity row below takes its colour.
      list.scrollToPosition(0);
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      ColorPickerView shadows = (ColorPickerView) list.getLayoutManager().findViewByPosition(5);
      // The colours share the width left after 16 dp of padding on each side. A point 2.5 cells in
      // is the middle of the third cell, index 2, so a small rounding error in the cell width
      // cannot push the tap into a neighbouring cell.
      float cell = (shadows.getWidth() - DensityUtils.dp(32f)) / (float) ColorSettings.COLORS.length;
      float x = DensityUtils.dp(16f) + cell * 2.5f;
      touch(shadows, x, x);
      // Index 11 stores the colour itself. The intensity row just below copies that colour into
      // its colorId as soon as the tap lands, before any rebind.
      assertEquals(ColorSettings.COLORS[2], adapter.colorSettings.getValue(11));
      ValueSliderView intensity = (ValueSliderView) list.getLayoutManager().findViewByPosition(6);
      assertEquals(ColorSettings.COLORS[2], intensity.colorId);
      // Bound again (as when it scrolls back into view), the row keeps the tint's colour.
      adapter.notifyItemChanged(6);
      // With notifyItemChanged and then a forced layout, row 6 is bound again. This checks that
      // binding reads the tint from the settings instead of keeping only what the tap set.
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      assertEquals(ColorSettings.COLORS[2], ((ValueSliderView) list.getLayoutManager().findViewByPosition(6)).colorId);

      // A tap without a drag sets a slider back to 0.
      exposure = (ValueSliderView) list.getLayoutManager().findViewByPosition(1);
      // The row is looked up again because the scrolls may have recycled its view. The tap is at
      // the far right with no MOVE and still gives 0, so the reset does not depend on where the
      // tap lands.
      touch(exposure, end, end);
      assertEquals(0, adapter.colorSettings.getValue(1));
      assertEquals("Exposure: 0", status.getText().toString());
    }
  }

  @Test
  public void adjustmentsBlockedWhileSelectionMayNotChange () {
    // Without settings the adapter has no rows. A null second argument is enough here.
    ColorListAdapter adapter = new ColorListAdapter(RuntimeEnvironment.getApplication(), null);
    assertEquals(0, adapter.getItemCount());
    ColorSettings settings = new ColorSettings();
    // Only index 13 is set, so the primary item falls back to its default colour id while the
    // secondary item reports the stored one.
    settings.setValue(13, 377);
    adapter.setColorSettings(settings);
    // A tint of 0 (none) shows the slider in its default colour, a set tint in the tint's.
    assertEquals(374, adapter.primaryItem.getColorId());
    assertEquals(377, adapter.secondaryItem.getColorId());
    List<Integer> selected = new ArrayList<>();
    // A one-element array lets the test change the listener's answer after the listener is
    // installed, because captured locals must be effectively final.
    boolean[] allowed = {false};
    adapter.setListener(new ColorListAdapter.SelectionListener() {
      @Override public boolean canChangeSelection () { return allowed[0]; }
      @Override public void onItemSelected (int colorId) { selected.add(colorId); }
    });
    // A slider outside any list reports to the adapter directly. Its tag holds the adapter's first
    // item, and layout gives it a width of 1000 px because nothing else measures it.
    ValueSliderView slider = new ValueSliderView(RuntimeEnvironment.getApplication());
    slider.setCallback(adapter);
    slider.setTag(adapter.items.get(0));
    slider.layout(0, 0, 1000, 100);
    // This drag happens while canChangeSelection answers false, so both index 0 and the selection
    // list must stay untouched.
    touch(slider, 0, 900);
    assertEquals(0, settings.getValue(0));
    allowed[0] = true;
    touch(slider, 0, 900);
    // Once changes are allowed, the same drag reports one selection, colour id 0, and raises index
    // 0 above 0. The list holds a single entry, which shows that the blocked drag reported
    // nothing.
    assertEquals(Arrays.asList(0), selected);
    assertTrue(settings.getValue(0) > 0);
  }

  // Job: a line naming a message's emoji pack, or its count of packs, whose link answers taps.

  @Test
  public void emojiPacksScreenNamesPacksAndCounts () {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, "emoji-packs");
    // Chat 1005 picks the messages whose emoji packs the screen describes.
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, 1005L);
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
      controller.setup();
      idle();
      View root = controller.get().getWindow().getDecorView();
      List<String> texts = new ArrayList<>();
      List<EmojiPacksTextView> lines = new ArrayList<>();
      collect(root, texts, lines);
      assertTrue(texts.contains("This message contains emoji from Cats pack."));
      assertTrue(texts.contains("This message contains emoji from 3 emoji packs."));
      // A pack that the store doesn't have keeps the placeholder title.
      assertTrue(texts.contains("This message contains emoji from Emoji pack."));
      // The lines list follows tree order, so the second EmojiPacksTextView is expected to carry
      // three pack ids.
      assertEquals(3, lines.get(1).getEmojiPacksIds().length);

      android.text.Spanned text = (android.text.Spanned) lines.get(0).getText();
      // There is exactly one ClickableSpan, and it covers only the pack title, not the whole
      // sentence.
      android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
      assertEquals(1, spans.length);
      assertEquals("Cats pack", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
      // onClick is called on the span directly, with the line as the widget. The screen then
      // writes "Chosen: " followed by the line's sentence into the first text view in tree order.
      spans[0].onClick(lines.get(0));
      assertEquals("Chosen: This message contains emoji from Cats pack.", texts(root).get(0));
    }
  }

  /**
   * Walks the tree in the same pre-order as find and appends to both lists, so positions in either
   * list follow tree order. One view can land in both lists when it is an EmojiPacksTextView that
   * is also a TextView.
   */
  private static void collect (View view, List<String> texts, List<EmojiPacksTextView> lines) {
    if (view instanceof EmojiPacksTextView) lines.add((EmojiPacksTextView) view);
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, lines);
    }
  }

  /**
   * Takes a fresh snapshot of every TextView's text, so texts changed by a click are seen.
   */
  private static List<String> texts (View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts, new ArrayList<>());
    return texts;
  }

  @Test
  public void emojiPackLineDropsOutdatedAnswersAndKeepsLoadedPack () {
    // The line and screen are built for account 0 without an activity. The span does nothing,
    // because only the text is checked.
    AccountContext account = new AccountContext(0);
    EmojiPacksScreen screen = new EmojiPacksScreen(RuntimeEnvironment.getApplication(), account);
    EmojiPacksTextView line = new EmojiPacksTextView(RuntimeEnvironment.getApplication(), screen, account);
    android.text.style.ClickableSpan span = new android.text.style.ClickableSpan() {
      @Override public void onClick (View widget) { }
    };
    // Until the pack's answer arrives, the line shows the placeholder title.
    line.setEmojiPacks(5001, new long[] {7001}, span, false);
    assertEquals("This message contains emoji from Emoji pack.", line.getText().toString());
    // A newer request for another pack makes the first answer outdated.
    line.setEmojiPacks(5002, new long[] {7002}, span, false);
    // There is no idle between the two calls, so both answers are pending. After idle only the
    // newer one, for pack 7002, is shown, and requestId counts the two requests made.
    idle();
    assertEquals("This message contains emoji from Dogs pack.", line.getText().toString());
    assertEquals(2, line.requestId);
    // The same pack again is not fetched again.
    line.setEmojiPacks(5002, new long[] {7002}, span, false);
    assertEquals(2, line.requestId);
    assertEquals("This message contains emoji from Dogs pack.", line.getText().toString());
    // Several packs set while one pack's answer is on its way keep their count.
    line.setEmojiPacks(5001, new long[] {7001}, span, false);
    // The single-pack call starts a request, and the two-pack call replaces it at once. After
    // idle, the late answer for pack 7001 must not overwrite the count sentence.
    line.setEmojiPacks(5001, new long[] {7001, 7002}, span, false);
    idle();
    assertEquals("This message contains emoji from 2 emoji packs.", line.getText().toString());
  }

  // Job: a gallery item prepared for sending keeps its rotation, crop, trim and caption.

  @Test
  public void pendingMediaKeepsRotationCropTrimAndCaption () {
    // Starts at rotation 0 with a 4000×3000 picture. One counter-clockwise turn gives 270 and
    // swaps the reported sides to 3000×4000.
    PendingMedia media = new PendingMedia(10, "/sdcard/DCIM/a.jpg", 1002, 4000, 3000, 1000, false);
    assertEquals(270, media.rotateCounterClockwise());
    assertEquals(3000, media.getWidth());
    assertEquals(4000, media.getHeight());

    // The crop's 90 degrees plus the media's 270 make 360, which counts as an effective rotation
    // of 0. The scaled size keeps a 2:3 shape with its longer side at 1280: 1280 × 2 / 3 = 853.3,
    // cut to 853.
    media.setTransformation(new Transformation(90, 0, 0, 0.5, 1));
    assertTrue(media.isCropped());
    assertEquals(0, media.getEffectiveRotation());
    int[] sides = new int[2];
    media.computeScaledSize(sides);
    assertEquals(853, sides[0]);
    assertEquals(1280, sides[1]);

    // Answers true when it changes the range and false when the same range is set again. The start
    // is in microseconds, so 2_000_000 is 2 s. With an end of -1, the trimmed length is the 10 s
    // from setFileInfo's 10_000 ms minus 2, which gives 8; passing false returns the untrimmed 10.
    assertTrue(media.setPlaybackRange(2_000_000, -1, 0));
    assertFalse(media.setPlaybackRange(2_000_000, -1, 0));
    media.setFileInfo(10_000, "a.jpg");
    assertEquals(8, media.getDurationSeconds(true));
    assertEquals(10, media.getDurationSeconds(false));

    // getCaption(true, true) returns the text without its outer spaces, and getCaption(false,
    // false) returns it exactly as set.
    media.setCaption(new TdApi.FormattedText("  Sunset  ", new TdApi.TextEntity[0]));
    assertTrue(media.hasCaption());
    assertTrue(media.hasCaptionChanges());
    assertEquals("Sunset", media.getCaption(true, true).text);
    assertEquals("  Sunset  ", media.getCaption(false, false).text);

    // The copy keeps the rotation and start time and shares the very same file object, but it
    // starts with no caption.
    PendingMedia copy = new PendingMedia(media);
    assertEquals(270, copy.getRotation());
    assertEquals(2_000_000, copy.getStartTime());
    assertNull(copy.caption);
    assertSame(media.getFile(), copy.getFile());

    // An empty caption is kept as none.
    media.setCaption(new TdApi.FormattedText("", new TdApi.TextEntity[0]));
    assertFalse(media.hasCaption());
    assertNull(media.getCaption(false, false));
  }

  @Test
  public void sendMediaScreenKeepsEditsOfEachClip () {
    // Buttons and text fields are addressed by tree order, so adding or reordering controls on
    // this screen shifts the indices used below.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, "send-media");
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, 1005L);
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
      controller.setup();
      idle();
      View root = controller.get().getWindow().getDecorView();
      List<android.widget.Button> buttons = new ArrayList<>();
      List<android.widget.EditText> fields = new ArrayList<>();
      collectControls(root, buttons, fields);
      assertEquals(8, buttons.size());
      // After these three clicks, the preview's applied source is a ClippedSource.
      buttons.get(0).performClick();
      buttons.get(1).performClick();
      buttons.get(2).performClick();
      // Trim also cuts the clip's preview to the part after its first second.
      assertEquals(1_000_000, ((ClippedSource) find(root, VideoTextureView.class).appliedSource).startUs);
      fields.get(0).setText("  Sunset ");
      buttons.get(3).performClick();
      // The summary shows width×height, rotation, trimmed length and the caption with its outer
      // spaces removed.
      assertTrue(texts(root).contains("240×640, 270°, 2 s: Sunset"));
      // An empty caption on the second clip leaves it without one; the first keeps its edits.
      fields.get(1).setText("");
      // The second clip's button with an empty field gives "no caption" while the first clip's
      // line stays unchanged, so each clip keeps its own edits.
      buttons.get(7).performClick();
      assertTrue(texts(root).contains("640×480, 0°, 5 s: no caption"));
      assertTrue(texts(root).contains("240×640, 270°, 2 s: Sunset"));
    }
  }

  /**
   * EditText and Button are separate TextView subclasses, so each control lands in at most one
   * list. Both lists keep tree order.
   */
  private static void collectControls (View view, List<android.widget.Button> buttons, List<android.widget.EditText> fields) {
    if (view instanceof android.widget.Button) buttons.add((android.widget.Button) view);
    if (view instanceof android.widget.EditText) fields.add((android.widget.EditText) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectControls(((ViewGroup) view).getChildAt(i), buttons, fields);
    }
  }

  @Test
  public void pendingMediaEditRulesAndOrder () {
    // The first argument becomes the local file id. With the last argument true, the GIF cannot be
    // edited, and neither can a file with an unknown extension.
    PendingMedia photo = new PendingMedia(5, "/sdcard/DCIM/b.png", 1002, 800, 600, 10, false);
    PendingMedia gif = new PendingMedia(6, "/sdcard/DCIM/c.gif", 1002, 800, 600, 10, true);
    PendingMedia unknown = new PendingMedia(7, "/sdcard/DCIM/d.xyz", 1002, 800, 600, 10, false);
    assertTrue(photo.canBeEdited());
    assertFalse(gif.canBeEdited());
    assertFalse(unknown.canBeEdited());
    // Any non-null edit state makes a photo no longer editable.
    photo.setEditState(new Object());
    assertFalse(photo.canBeEdited());
    // Video: the length must be known.
    PendingMedia video = new PendingMedia(8, "/sdcard/DCIM/e.mp4", 1002, 800, 600, 10, false);
    // toggleRemoved returns the new removed state: true, then false.
    assertTrue(video.toggleRemoved());
    assertFalse(video.toggleRemoved());
    // A video whose length from setFileInfo is 0 ms cannot be edited; a length of 3000 ms makes it
    // editable.
    video.setFileInfo(0, "e.mp4");
    assertFalse(video.canBeEdited());
    video.setFileInfo(3000, "e.mp4");
    assertTrue(video.canBeEdited());
    // Local ids never repeat; newer messages come first; animated keys differ from stills.
    assertTrue(photo.getFile().id != gif.getFile().id);
    // The GIF, built with 6, sorts before the photo built with 5. Its cache key ends with that
    // number after "thumb".
    assertTrue(gif.compareTo(photo) < 0);
    assertTrue(gif.getCacheKey().endsWith("thumb6"));
    assertFalse(photo.getCacheKey().contains("thumb"));
  }

  // Job: custom emoji loaded in batches from the client's store.

  private static final class Recorder implements StickerLoader.StickerLoadListener {
    /**
     * Records callbacks in arrival order. Failed requests are kept whole so that a test can pass
     * them back to retryIfStale.
     */
    final List<Long> ready = new ArrayList<>();
    final List<Long> missing = new ArrayList<>();
    final List<StickerLoader.StickerRequest> failed = new ArrayList<>();

    /**
     * A ready call with a non-null object counts as loaded; one with a null object counts as
     * missing.
     */
    @Override public void onStickersReady (StickerLoader provider, StickerLoader.StickerRequest request) {
      (request.object != null ? ready : missing).add(request.emojiId);
    }

    @Override public void onStickersFailed (BaseLoader<Long, StickerLoader.StickerRequest, ?> provider, StickerLoader.StickerRequest request) {
      failed.add(request);
    }
  }

  @Test
  public void stickerLoaderLoadsCustomEmojiInBatches () {
    StickerLoader loader = new StickerLoader(new AccountContext(0));
    Recorder recorder = new Recorder();
    // Answers come through the main looper, so the request stays open until idle. Ids the store
    // has arrive in request order, 9999 comes back with no object, and after idle the request is
    // closed.
    int requestId = loader.load(Arrays.asList(5001L, 5002L, 9999L), recorder);
    assertFalse(loader.isClosed(requestId));
    idle();
    assertEquals(Arrays.asList(5001L, 5002L), recorder.ready);
    assertEquals(Arrays.asList(9999L), recorder.missing);
    assertTrue(recorder.failed.isEmpty());
    assertTrue(loader.isClosed(requestId));
    // The cache keeps the loaded sticker under its emoji id.
    assertEquals(5002, ((TdApi.Sticker) loader.cache.get(5002L).object).sticker.id);
  }

  @Test
  public void stickerLoaderErrorsRetryAndClosedRequests () {
    StickerLoader loader = new StickerLoader(new AccountContext(0));
    Recorder recorder = new Recorder();
    int requestId = loader.load(Arrays.asList(5001L, 5003L), recorder);
    // A failed answer fails every id of its partition.
    loader.handleStickers(requestId, new long[] {5001L, 5003L}, null, new TdApi.Error(500, "Timeout"));
    // Handing in an error by hand reports every id of the partition as failed at once, before any
    // idle. After idle nothing is ready, so the load's own answer is not delivered once it has
    // failed.
    assertEquals(2, recorder.failed.size());
    idle();
    assertTrue(recorder.ready.isEmpty());
    StickerLoader.StickerRequest failed = recorder.failed.get(0);
    // A 500 error is retryable. retryIfStale does nothing right after the failure. Once the clock
    // has moved 5 s on, it loads the request's id again and 5001 becomes ready.
    assertTrue(failed.isRetryable());
    loader.retryIfStale(failed);
    idle();
    assertTrue(recorder.ready.isEmpty());
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    loader.retryIfStale(failed);
    idle();
    assertEquals(Arrays.asList(5001L), recorder.ready);

    // A 400 error is not retryable, and neither is a request with no error at all.
    assertFalse(new StickerLoader.StickerRequest(1L, null, new TdApi.Error(400, "Bad id")).isRetryable());
    assertFalse(new StickerLoader.StickerRequest(1L, null, null).isRetryable());

    // A cancelled request's answer is dropped.
    Recorder late = new Recorder();
    int cancelled = loader.load(Arrays.asList(5002L), late);
    // The request is cancelled before idle, so its pending answer reaches neither list.
    loader.cancel(cancelled);
    idle();
    assertTrue(late.ready.isEmpty() && late.missing.isEmpty());
  }

  @Test
  public void stickerIdsPartitionInto200s () {
    List<Long> ids = new ArrayList<>();
    for (long i = 0; i < 450; i++) ids.add(i);
    // 450 ids in chunks of 200 give chunks of 200, 200 and 50 in the original order, so the last
    // chunk ends with 449. An empty list gives no chunks, not one empty chunk.
    long[][] parts = StickerLoader.partition(ids, 200);
    assertEquals(3, parts.length);
    assertEquals(200, parts[1].length);
    assertEquals(50, parts[2].length);
    assertEquals(449, parts[2][49]);
    assertEquals(0, StickerLoader.partition(new ArrayList<>(), 200).length);
  }

  // Job: the recording timer counts.

  @Test
  public void recordingScreenTimesARecording () {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, "recording");
    DigitalClockView clock;
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
      controller.setup();
      idle();
      View root = controller.get().getWindow().getDecorView();
      ExpandableCircleView button = find(root, ExpandableCircleView.class);
      clock = find(root, DigitalClockView.class);
      TextView status = find(root, TextView.class);
      // c is the middle of the round button and is used for both x and y.
      int c = button.getWidth() / 2;
      // A tap beside the circle is not a click.
      touch(button, 2, 2, 2);
      // (2, 2) lies in the view's corner, far from the centre c, so the status keeps its prompt.
      assertEquals("Tap the round button to start recording", status.getText().toString());
      touch(button, c, c, c);
      assertEquals("Recording…", status.getText().toString());
      assertEquals(1f, clock.getAlpha(), 0);
      // Stopped in the last eighth of a second, while the digits roll on to the next one.
      ShadowSystemClock.advanceBy(Duration.ofMillis(1_950));
      touch(button, c, c, c);
      assertEquals("Recorded 1,9 s", status.getText().toString());
      assertEquals(1, clock.digits[4].value);
      // The drawn digit is that value, not one rolled on to the next second.
      assertEquals(0f, clock.digits[4].transition, 0f);
      assertEquals(9, clock.digits[6].value);
      // A third tap starts a new recording, so the animator is still running when the activity is
      // taken down.
      touch(button, c, c, c);
      assertTrue(clock.animator.isRunning());
    }
    // The clock stops with its screen.
    assertFalse(clock.animator.isRunning());
  }

  @Test
  public void recordingTimerCounts () {
    DigitalClockView clock = new DigitalClockView(RuntimeEnvironment.getApplication());
    // 65_300 ms is 1 min 5.3 s. Positions 0 and 1 hold 0 and 1 for the minutes, positions 3 and 4
    // hold 0 and 5 for the seconds, and position 6 holds 3 for the tenths. updateDigits answers
    // true because the digits changed, and false when the same time comes again.
    assertTrue(clock.updateDigits(65_300));
    assertEquals(0, clock.digits[0].value);
    assertEquals(1, clock.digits[1].value);
    assertEquals(0, clock.digits[3].value);
    assertEquals(5, clock.digits[4].value);
    assertEquals(3, clock.digits[6].value);
    assertFalse(clock.updateDigits(65_300));
    // reset returns the seconds digit, like the others checked here, to 0.
    clock.reset();
    assertEquals(0, clock.digits[4].value);

    int[] ticks = {0};
    clock.setTimerCallback(() -> ticks[0]++);
    // The animator's time updates: under 15 ms since the last one are skipped; the base time of a
    // resumed recording is added.
    clock.start(0, 60_000);
    clock.onTimeUpdate(null, 1_200, 10);
    assertEquals(0, ticks[0]);
    clock.onTimeUpdate(null, 1_200, 10);
    assertEquals(1, ticks[0]);
    // After stop the digits show 61_200 ms, the 60_000 base plus the 1_200 elapsed. That is 1 min
    // 1.2 s: 1 at position 1, 1 at position 4 and 2 at position 6.
    clock.stop();
    assertEquals(1, clock.digits[1].value);
    assertEquals(1, clock.digits[4].value);
    assertEquals(2, clock.digits[6].value);
  }

  // Job: play a local video clip in VideoTextureView (range, loop, mute).

  @Test
  public void videoClipsScreenPlaysTheChatsClips () {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, "video-clips");
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, 1005L);
    VideoPlayer player;
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
      controller.setup();
      idle();
      View root = controller.get().getWindow().getDecorView();
      List<String> shown = texts(root);
      // The line gives the clip's length with a decimal comma, whether it loops and whether sound
      // is off.
      assertTrue(shown.contains("3,0 s · looping · muted"));
      // The second message's file is gone.
      assertTrue(shown.contains("This clip can't be played"));
      VideoTextureView video = find(root, VideoTextureView.class);
      assertTrue(video.player.isPlaying());
      // The first VideoTextureView in tree order is already playing after setup. A click switches
      // its sound on, which sets the volume to 1 and changes the line.
      video.performClick();
      assertTrue(texts(root).contains("3,0 s · looping · sound on"));
      assertEquals(1f, video.player.volume, 0);
      // Kept so the player can be checked after the activity is taken down.
      player = video.player;
    }
    // The clips stop with their screen.
    assertFalse(player.isPlaying());
  }

  /**
   * Writes a file holding only a movie box with one movie header. With a timescale of 1000 units
   * per second, the header's duration is in milliseconds. The file has no tracks and no media
   * data.
   */
  private static File writeClip (String name, long durationMs) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    MovieBox movie = new MovieBox();
    MovieHeaderBox header = new MovieHeaderBox();
    header.setCreationTime(new Date());
    header.setModificationTime(new Date());
    header.setTimescale(1000);
    header.setDuration(durationMs);
    movie.addBox(header);
    try (FileOutputStream out = new FileOutputStream(file)) {
      movie.getBox(out.getChannel());
    }
    return file;
  }

  @Test
  public void videoTextureViewPlaysClipRangeLoopAndMute () throws Exception {
    File clip = writeClip("clip.mp4", 3000);
    VideoTextureView view = new VideoTextureView(RuntimeEnvironment.getApplication());
    List<String> events = new ArrayList<>();
    view.setDelegate(new VideoTextureView.Listener() {
      @Override public void onRenderedChanged (boolean rendered) { events.add("rendered " + rendered); }
      @Override public void onMutedChanged (boolean muted) { events.add("muted " + muted); }
    });
    // setVideo reads the length from the header right away, so the view is ready and reports 3000
    // ms before any idle.
    view.setVideo(clip.getPath());
    assertTrue(view.isPlaybackReady());
    assertEquals(3000, view.readyDurationMs);

    // Without looping, the repeat mode is off, so running the looper 100 ms past the clip's end
    // leaves the player stopped.
    view.setPlaying(true);
    assertTrue(view.player.isPlaying());
    assertEquals(Player.REPEAT_MODE_OFF, view.player.repeatMode);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    assertFalse(view.player.isPlaying());

    // Looping: the end starts the clip again.
    view.setLooping(true);
    // Repeat mode one replays the clip, so after a seek to 0 and 100 ms past the end the player is
    // still playing.
    assertEquals(Player.REPEAT_MODE_ONE, view.player.repeatMode);
    view.player.seekTo(0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    assertTrue(view.player.isPlaying());

    // Range in seconds, handed on in microseconds; the full length stays the recorded one.
    view.setClipRange(0, 1.0, 2.5);
    // 1.0 s becomes 1_000_000 µs in the ClippedSource, and the player's length is 2.5 − 1.0 = 1.5
    // s, or 1500 ms.
    assertEquals(1.0, view.getStartTime(), 0);
    assertEquals(2.5, view.getEndTime(), 0);
    ClippedSource range = (ClippedSource) view.appliedSource;
    assertEquals(1_000_000, range.startUs);
    assertEquals(1500, view.player.getDuration());
    assertEquals(3000, view.readyDurationMs);
    // An all-zero range clears the clip range: the start reads -1 and the file source is used as
    // it is.
    view.setClipRange(0, 0, 0);
    assertEquals(-1, view.getStartTime(), 0);
    assertSame(view.fileSource, view.appliedSource);

    // Muting sets the volume to 0 and fires the only muted event. Pausing the activity clears
    // playWhenReady.
    view.toggleMuted();
    assertEquals(0f, view.player.volume, 0);
    view.setActivityPaused(true);
    assertFalse(view.player.playWhenReady);

    VideoPlayer player = view.player;
    // setVideo(null) lets go of the player: the view drops it, the old player holds no source, and
    // the rendered event flips back to false as the last event.
    view.setVideo(null);
    assertNull(view.player);
    assertNull(player.source);
    assertEquals(Arrays.asList("rendered true", "muted true", "rendered false"), events);
  }

  @Test
  public void videoTextureViewRefusesAFileThatIsNoMp4OrCut () throws Exception {
    File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.mp4");
    java.nio.file.Files.write(text.toPath(), "not a video\n".getBytes());
    File clip = writeClip("cut.mp4", 3000);
    // Keeps only the clip's first 20 bytes, so the header is cut short.
    java.nio.file.Files.write(clip.toPath(), Arrays.copyOf(java.nio.file.Files.readAllBytes(clip.toPath()), 20));
    for (File file : new File[] {text, clip}) {
      VideoTextureView view = new VideoTextureView(RuntimeEnvironment.getApplication());
      // On a thread of its own, so that a reading that never ends fails the test instead of hanging it.
      java.util.concurrent.FutureTask<Boolean> ready = new java.util.concurrent.FutureTask<>(() -> {
        view.setVideo(file.getPath());
        return view.isPlaybackReady();
      });
      new Thread(ready).start();
      // get with a timeout throws TimeoutException if setVideo never returns, which fails the
      // test. An answer of false means the file was refused.
      assertFalse(ready.get(10, java.util.concurrent.TimeUnit.SECONDS));
    }
  }

  @Test
  public void videoTextureViewUnreadableFileIsNotReady () {
    VideoTextureView view = new VideoTextureView(RuntimeEnvironment.getApplication());
    // A file that does not exist still gets a player, but the player is not ready, its length
    // stays 0 and it will not start playing.
    view.setVideo("/sdcard/missing.mp4");
    assertNotNull(view.player);
    assertFalse(view.isPlaybackReady());
    assertEquals(0, view.readyDurationMs);
    view.setPlaying(true);
    assertFalse(view.player.isPlaying());
    // No clip range applies before playback is ready.
    view.setClipRange(0, 1, 2);
    assertEquals(-1, view.getStartTime(), 0);
  }

  // Rules the views rest on.

  @Test
  public void animationLoopsAndRunsQueuedActionsAfterPlayback () {
    AccountContext account = new AccountContext(3);
    TdApi.File local = FileHelper.newFile(42, "", "/sdcard/a.mp4", 10);
    TdApi.Animation animation = new TdApi.Animation();
    animation.animation = local;
    animation.mimeType = "video/mp4";
    AnimationSource source = new AnimationSource(account, animation);
    // For a file with an empty second argument, the key joins the account id 3 and the file id 42.
    // With no account, the key uses "unique_" followed by the file's second argument.
    assertEquals("3_42", source.getKey());
    assertEquals("unique_u9", AnimationSource.buildKey(null, FileHelper.newFile(9, "u9", "/x", 1)));

    // Playback state 2 makes the source playable.
    source.setPlaybackState(2);
    assertTrue(source.isPlayable());
    List<String> ran = new ArrayList<>();
    // The action waits for playback to finish. Even then it is posted rather than run, so it only
    // runs at the next idle; the finish also counts one loop.
    source.whenDecoded(() -> ran.add("after"));
    assertTrue(ran.isEmpty());
    source.onPlaybackFinished();
    assertEquals(1, source.loopCount);
    assertTrue(ran.isEmpty());
    idle();
    assertEquals(Arrays.asList("after"), ran);
  }

  @Test
  public void bitmapCacheDropsChangedAndRecycledPictures () {
    PendingMedia media = new PendingMedia(11, "/sdcard/DCIM/f.jpg", 1002, 10, 10, 10, false);
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    // The cache is a shared singleton keyed by the media. After a transformation, get returns null
    // but the bitmap is left unrecycled. recycle both recycles the bitmap and removes the entry.
    BitmapCache.getInstance().put(media, bitmap);
    assertSame(bitmap, BitmapCache.getInstance().get(media));
    media.setTransformation(new Transformation(0, 0, 0, 1, 1));
    assertNull(BitmapCache.getInstance().get(media));
    assertFalse(bitmap.isRecycled());
    BitmapCache.getInstance().put(media, bitmap);
    BitmapCache.getInstance().recycle(media);
    assertTrue(bitmap.isRecycled());
    assertNull(BitmapCache.getInstance().get(media));
  }

  @Test
  public void videoFileCacheKeyNamesItsSizeAndLength () {
    TdApi.File file = FileHelper.newFile(77, "u77", "/sdcard/v.mp4", 100);
    VideoFile video = new VideoFile(new AccountContext(0), file);
    // The key starts with the account id 0 and ends with file id 77 and the path. Before
    // dimensions are set, the size part reads -1. setSideLength sets both sides to 200, and a
    // duration of 0 is left out of the key.
    assertEquals("video_0_6_77:-1:/sdcard/v.mp4", video.getCacheKey());
    video.setDimensions(640, 480);
    video.setDuration(1500);
    assertEquals("video_0_6_77:640x480:1500:/sdcard/v.mp4", video.getCacheKey());
    video.setSideLength(200);
    assertEquals(200, video.getWidth());
    video.setDuration(0);
    assertEquals("video_0_6_77:200x200:/sdcard/v.mp4", video.getCacheKey());
  }

  @Test
  public void recentEmojiIsInternalOnlyUnderAnUnderscoredKey() {
    // A plain emoji key is not internal and sorts at 0. A key starting with an underscore is
    // internal, and its sort order is the number after the underscore, 42.
    EmojiRecentEntry emoji = new EmojiRecentEntry("\ud83d\ude00", new org.thunderdog.challegram.emoji.RecentInfo());
    assertFalse(emoji.isInternal());
    assertEquals(0, emoji.sortOrder);
    EmojiRecentEntry custom = new EmojiRecentEntry("_42", new org.thunderdog.challegram.emoji.RecentInfo());
    assertTrue(custom.isInternal());
    assertEquals(42, custom.sortOrder);
  }
}
