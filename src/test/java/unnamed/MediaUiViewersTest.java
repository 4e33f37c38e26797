/*
 * Robolectric tests that run the app's media screens through MainActivity and check them: sticker
 * and status previews, the photo viewer popup and the long-press clip preview. They also test at
 * unit level StickerManager, FileDownloader, ImageLoader, StickerPreview touch handling and
 * ComplexIconDrawable layout. Screens open from an intent that carries a screen key and chat id
 * 1005. Because searches, downloads and decodes are posted to the main looper, the tests call
 * idle() before asserting on their results, and use idleFor where animations need the clock to
 * move. Views are found by a depth-first walk of the decor view, so index 0 of any result is the
 * first match in tree order.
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
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.thunderdog.challegram.MainActivity;

/**
 * NATIVE graphics mode gives Bitmap and Canvas a real raster backend, which these tests need: they
 * draw rows so that previews work out their place, and they read the widths of decoded bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaUiViewersTest {
  /**
   * Runs only tasks that are already due on the main looper. It does not move the clock, so
   * delayed work such as open or close animations needs idleFor instead.
   */
  private static void idle () {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * setup() takes the activity through create, start, resume and visible. The trailing idle lets
   * the loads the screen posted finish before the caller looks for views. Callers close the
   * returned controller with try-with-resources.
   */
  private static ActivityController<MainActivity> open (String screen) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, 1005L);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
    controller.setup();
    idle();
    return controller;
  }

  /**
   * Pre-order walk: a parent is added before its children, and children are visited in index
   * order. The order of the result is therefore the order the tests index into.
   */
  private static <T extends View> void collect (View view, Class<T> type, List<T> found) {
    if (type.isInstance(view)) found.add(type.cast(view));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
    }
  }

  private static <T extends View> List<T> find (View root, Class<T> type) {
    List<T> found = new ArrayList<>();
    collect(root, type, found);
    return found;
  }

  /**
   * Takes the text of the first TextView in tree order, which the screens use as their result or
   * status line. It throws IndexOutOfBoundsException if the tree has no TextView.
   */
  private static String firstText (View root) {
    return find(root, TextView.class).get(0).getText().toString();
  }

  /**
   * Sends DOWN and, 20 ms later, UP at the same point through dispatchTouchEvent, so the view's
   * normal touch path decides whether it counts as a click.
   */
  private static void tap (View view, float x, float y) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** Draws row (where the preview learns its place) and taps the middle of its preview. */
  private static void tapPreview (StickerPreviewScreen.PreviewRow row) {
    // createBitmap rejects a zero width or height, so a row that has no size yet still gets a 1x1
    // canvas. The tap then lands on the preview's horizontal middle (its x plus half its width) at
    // the row's vertical middle.
    row.draw(new Canvas(Bitmap.createBitmap(Math.max(1, row.getWidth()), Math.max(1, row.getHeight()), Bitmap.Config.ARGB_8888)));
    tap(row, row.preview.getX() + row.preview.getWidth() / 2f, row.getHeight() / 2f);
  }

  // Job: an emoji status, premium badge or sticker shown inline, clickable (StickerPreview).

  @Test
  public void stickerPreviewScreenShowsStatusesBadgesAndStickers () {
    // Each tap replaces the first text line, so each assertion checks the message produced by the
    // tap just before it.
    try (ActivityController<MainActivity> controller = open("sticker-preview")) {
      View root = controller.get().getWindow().getDecorView();
      List<StickerPreviewScreen.PreviewRow> rows = find(root, StickerPreviewScreen.PreviewRow.class);
      // Sam (badge), Alex (nothing), Lena (status), Lena's sticker, Omar (badge), Omar's premium sticker, Ivy.
      assertEquals(7, rows.size());
      // The second row has nothing to show, so its preview keeps zero width and cannot be hit.
      assertEquals(0, rows.get(1).preview.getWidth());
      assertNotNull(rows.get(2).preview.getSticker());
      tapPreview(rows.get(2));
      assertEquals("Emoji status of Lena Ortiz", firstText(root));
      tapPreview(rows.get(3));
      assertEquals("Sticker sent by Lena Ortiz", firstText(root));
      tapPreview(rows.get(0));
      assertEquals("Sam Lee has Premium", firstText(root));
      // The icons of the statuses: Lena's is found, Ivy's isn't.
      IconEntry[] icons = find(root, StickerPreviewScreen.StatusIconsRow.class).get(0).icons.items;
      // One entry for each status in the icons row: the first resolves to a sticker, and the
      // second carries the store's error instead.
      assertEquals(2, icons.length);
      assertNotNull(icons[0].getSelection().getSticker());
      assertEquals("Custom emoji not found", icons[1].error.message);
      // Ivy's status names an emoji that the store doesn't have.
      tapPreview(rows.get(6));
      assertEquals("Ivy Tran: Custom emoji not found", firstText(root));

      // The search names the sticker packs that match; an empty name is refused.
      android.widget.EditText name = find(root, android.widget.EditText.class).get(0);
      android.widget.Button search = find(root, android.widget.Button.class).get(0);
      // A query with spaces around it still matches a pack, so surrounding whitespace is not part
      // of the match.
      name.setText(" cat ");
      search.performClick();
      idle();
      assertEquals("Packs: Cats", firstText(root));
      // A query made only of spaces counts as empty, so the search reports the error instead of a
      // pack list.
      name.setText("  ");
      search.performClick();
      idle();
      assertEquals("Query must be non-empty", firstText(root));
    }
  }

  /**
   * Returns the first TextView in tree order whose text starts with prefix, and fails the test
   * with the prefix in the message when none does.
   */
  private static TextView line (View root, String prefix) {
    for (TextView view : find(root, TextView.class)) {
      if (view.getText().toString().startsWith(prefix)) return view;
    }
    throw new AssertionError("No line " + prefix);
  }

  /**
   * Returns null when the picture holds no drawable or a drawable that is not a BitmapDrawable.
   * The tests read null as "no picture shown".
   */
  private static Bitmap shown (MediaPreviewView view) {
    android.graphics.drawable.Drawable drawable = view.picture.getDrawable();
    return drawable instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() : null;
  }

  // Job: preview a profile photo, photo or animation in the viewer popup (ProfilePhotoViewer).

  @Test
  public void photoViewerScreenPreviewsPhotosAndProfilePhotos () {
    try (ActivityController<MainActivity> controller = open("photo-viewer")) {
      View root = controller.get().getWindow().getDecorView();
      line(root, "Photo: Lake").performClick();
      idle();
      // Only one preview popup is open at a time, so index 0 is the popup opened by the click
      // above.
      MediaPreviewView preview = find(root, MediaPreviewView.class).get(0);
      // The biggest size shows, not the small one that the line had.
      assertEquals(160, shown(preview).getWidth());
      // A tap on the popup closes it and ends its viewer.
      ((View) preview.getParent().getParent()).performClick();
      // Once closed, the popup is gone from the tree, and the old preview object has no children
      // left.
      assertTrue(find(root, MediaPreviewView.class).isEmpty());
      assertEquals(0, preview.getChildCount());

      line(root, "GIF: Wave").performClick();
      idle();
      assertEquals(90, shown(find(root, MediaPreviewView.class).get(0)).getWidth());

      // Lena's profile photo is only on the server: it is downloaded, then shown.
      line(root, "Profile photo of Lena Ortiz").performClick();
      preview = find(root, MediaPreviewView.class).get(0);
      // A spinner (ProgressSpinnerDrawable) over the popup while it downloads.
      assertEquals(2, preview.getChildCount());
      idle();
      // After idle the download has finished, the spinner has been removed and only the picture is
      // left.
      assertEquals(1, preview.getChildCount());
      assertEquals(128, shown(preview).getWidth());

      // Ivy's has no copy on the server.
      line(root, "Profile photo of Ivy Tran").performClick();
      idle();
      preview = find(root, MediaPreviewView.class).get(0);
      // No bitmap is shown; the label carries the download error instead.
      assertNull(shown(preview));
      assertEquals("The file can't be downloaded", preview.label.getText().toString());
    }
  }

  // Rules and error paths the jobs rest on.

  @Test
  public void stickerSearchesJoinAndAreAnsweredFromWhatWasFound () {
    // Both listeners record name=count, or name=error message on failure. heard therefore shows
    // the order of answers and how many there were.
    AccountContext account = new AccountContext(0);
    StickerManager manager = new StickerManager(account);
    List<String> heard = new ArrayList<>();
    StickerManager.Listener listener = (chat, name, sets, error) -> heard.add(name + "=" + (error != null ? error.message : sets.totalCount));
    TdApi.StickerType type = new TdApi.StickerType();
    manager.searchStickerSets(new ChatInfo(1005), type, "dog", listener);
    // The second query differs only by a trailing space and joins the first request. Nothing is
    // answered until the looper runs.
    manager.searchStickerSets(new ChatInfo(1005), type, "dog ", listener);
    assertTrue(heard.isEmpty());
    idle();
    assertEquals(List.of("dog=1", "dog=1"), heard);
    // Found before: answered at once, without a request.
    manager.searchStickerSets(new ChatInfo(1005), type, "dog", listener);
    // Answered synchronously from what was found before: heard grows to 3 without idle.
    assertEquals(3, heard.size());
    // A failed search isn't kept: asking again asks the client again.
    manager.searchStickerSets(new ChatInfo(1005), type, "", listener);
    idle();
    // The failed empty query was answered once (4 entries). Asking again starts a new request,
    // which is not answered until the next idle.
    manager.searchStickerSets(new ChatInfo(1005), type, "", listener);
    assertEquals(4, heard.size());
    idle();
    // Index 4 is the answer to the repeated empty query. The name is empty, so the entry starts
    // with "=".
    assertEquals("=Query must be non-empty", heard.get(4));
  }

  @Test
  public void downloadsOfOneFileJoinAndALoadedFileIsAnsweredAtOnce () {
    AccountContext account = new AccountContext(0);
    FileDownloader downloader = account.files();
    List<TdApi.File> got = new ArrayList<>();
    List<String> errors = new ArrayList<>();
    FileDownloader.Listener listener = (file, error) -> {
      if (error != null) errors.add(error.message); else got.add(file);
    };
    // A file id with no local part, so the downloader has to fetch it.
    TdApi.File remote = new TdApi.File(5302, 0, 0, null, null);
    downloader.download(remote, listener);
    // A second request for the same id joins the first: the id stays downloading until idle, and
    // then both listeners get the file.
    downloader.download(remote, listener);
    assertTrue(downloader.isDownloading(5302));
    idle();
    assertFalse(downloader.isDownloading(5302));
    assertEquals(2, got.size());
    assertTrue(got.get(0).local.isDownloadingCompleted);
    // Downloaded before: answered at once.
    downloader.download(remote, listener);
    // The file is already downloaded, so the listener is called at once and got grows from 2 to 3
    // without idle.
    assertEquals(3, got.size());
    // A file that the store doesn't know fails, and is asked for again next time.
    downloader.download(new TdApi.File(999999, 0, 0, null, null), listener);
    idle();
    assertEquals(List.of("File not found"), errors);
    // The earlier failure is not remembered: the same unknown id starts a new download.
    downloader.download(new TdApi.File(999999, 0, 0, null, null), listener);
    assertTrue(downloader.isDownloading(999999));
  }

  @Test
  public void aClosedImageLoaderHandsNothingOnAndFreesThePicture () {
    ImageLoader loader = new ImageLoader();
    List<Bitmap> got = new ArrayList<>();
    // The LocalFile's fifth argument is isDownloadingCompleted=true, with a path to a PNG, so the
    // loader decodes from disk.
    ImageFile file = new ImageFile(null, new TdApi.File(1, 0, 0, new TdApi.LocalFile("src/main/resources/media/emoji-sun.png", false, false, false, true, 0, 0, 0), null));
    loader.load(file, got::add);
    loader.load(new ImageFile(null, new TdApi.File(2, 0, 0, null, null)), got::add);
    idle();
    // The sun image decodes to a 64-pixel-wide bitmap. The second file has no local part and is
    // answered with null.
    assertEquals(64, got.get(0).getWidth());
    // A file that isn't on the device gives no picture.
    assertNull(got.get(1));
    loader.load(file, got::add);
    // close() comes before the looper runs the new load, so nothing is handed on and got stays at
    // 2.
    loader.close();
    idle();
    assertEquals(2, got.size());
    BitmapCallback callback = new BitmapCallback(got::add, file.decode());
    // A callback told that its loader has closed recycles the bitmap it was holding.
    callback.onClosed(loader);
    assertTrue(callback.bitmap.isRecycled());
  }

  @Test
  public void aPreviewTapCountsOnlyWhenLetGoInsideTheDrawnBox () {
    View host = new View(RuntimeEnvironment.getApplication());
    StickerPreview preview = new StickerPreview(new AccountContext(0), host, "leaf");
    int[] clicks = new int[1];
    preview.setOnClickListener(v -> clicks[0]++);
    TdApi.Sticker sticker = new TdApi.Sticker();
    sticker.format = new TdApi.StickerFormatWebp();
    sticker.sticker = new TdApi.File(5101, 0, 0, new TdApi.LocalFile("src/main/resources/media/sticker-leaf.png", false, false, false, true, 0, 0, 0), null);
    preview.setStickerContent(false, sticker, null, Icons.statusIcon, 30);
    // Drawing at (10, 10) fixes the preview's box. The touches below are judged against that box,
    // which is box pixels wide from x=10.
    preview.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)), 10, 10);
    int box = preview.getWidth();
    long t = SystemClock.uptimeMillis();
    // Pressed outside: nothing.
    assertFalse(preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10 + box + 5, 15, 0)));
    preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 15, 15, 0));
    assertEquals(0, clicks[0]);
    // Pressed inside, let go inside: one tap.
    assertTrue(preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 15, 15, 0)));
    assertTrue(preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 15, 15, 0)));
    assertEquals(1, clicks[0]);
    // A cancelled press doesn't tap; while paused nothing is drawn where it was.
    preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 15, 15, 0));
    // CANCEL is consumed and clears the press, so the next UP inside the box does not click.
    assertTrue(preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 15, 15, 0)));
    preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 15, 15, 0));
    assertEquals(1, clicks[0]);
    // A press dragged far away before letting go doesn't tap.
    preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 15, 15, 0));
    // The press is dragged to (150, 150), outside the box, so the UP there does not click.
    preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 150, 0));
    preview.onTouchEvent(host, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150, 150, 0));
    assertEquals(1, clicks[0]);
  }

  /** A view whose icons a ComplexIconDrawable draws. */
  private static final class IconsView extends View implements ComplexReceiverView {
    /**
     * Pool of image receivers owned by this view. The icon drawable is bound to it and lays out
     * its frames through it.
     */
    final ViewItemPool receivers = new ViewItemPool(this);

    IconsView () {
      super(RuntimeEnvironment.getApplication());
      // Gives the view a measured size of 400x100 px. It is never laid out.
      measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    }

    @Override
    public ViewItemPool getComplexReceiver () {
      return receivers;
    }
  }

  @Test
  public void iconsStackTwoARowAndLineUpInline () {
    AccountContext account = new AccountContext(0);
    // Three icons with the same custom emoji id. The idle lets their sticker lookups finish before
    // binding.
    ComplexIconDrawable icons = new ComplexIconDrawable(account, new String[] {"5004", "5004", "5004"});
    idle();
    IconsView view = new IconsView();
    icons.bindReceiver(view.receivers);
    Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
    int cell = DensityUtils.dp(20f), grow = DensityUtils.dp(8f);
    icons.drawForeground(view, canvas);
    // Two in the first row; the third under them, half a cell in.
    assertEquals(-grow, view.receivers.getFrozenFrameReceiver(1).getLeft());
    assertEquals(cell - grow, view.receivers.getFrozenFrameReceiver(3).getLeft());
    assertEquals(cell / 2 - grow, view.receivers.getFrozenFrameReceiver(5).getLeft());
    assertEquals(cell - grow, view.receivers.getFrozenFrameReceiver(5).getTop());
    // 48dp is two 20dp cells plus the 8dp grow.
    assertEquals(DensityUtils.dp(48f), icons.getWidth());
    // Inline: 40dp icons, 26dp apart.
    icons.setMode(1).drawForeground(view, canvas);
    // Inline mode places the second icon 26dp after the first, with no grow offset.
    assertEquals(DensityUtils.dp(26f), view.receivers.getFrozenFrameReceiver(3).getLeft());
    // Width for three icons: 3 * 26dp of spacing plus 14dp, that is 92dp.
    assertEquals(DensityUtils.dp(3 * 26 + 14), icons.getWidth());
    // Any other mode draws nothing: no bounds change.
    view.receivers.getFrozenFrameReceiver(1).setBounds(0, 0, 1, 1);
    // Mode 2 leaves the hand-set 1x1 bounds alone, so the right edge stays 1.
    icons.setMode(2).drawForeground(view, canvas);
    assertEquals(1, view.receivers.getFrozenFrameReceiver(1).getRight());
  }

  // Job: a clip's preview grows out of it to the middle of the window and plays it (ProgressPreviewView).

  @Test
  public void clipPreviewGrowsFromTheClipPlaysItAndCloses () {
    try (ActivityController<MainActivity> controller = open("")) {
      MainActivity activity = controller.get();
      VideoClipsScreen screen = new VideoClipsScreen(activity, activity.account());
      screen.setArguments(1005L);
      // The activity's content is replaced by the clip screen, so the tree holds that screen's
      // clips.
      activity.setContentView(screen.getValue());
      idle();
      View root = activity.getWindow().getDecorView();
      List<VideoTextureView> clips = find(root, VideoTextureView.class);
      clips.get(0).performLongClick();
      // A one-second clock advance runs the open animation to its end, so progress reads 1.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      ProgressPreviewView preview = screen.preview;
      assertNotNull(preview);
      // The preview shows the same texture view that the clip player renders into, and playback
      // has started.
      assertSame(preview.videoView, screen.previewVideo.player.textureView);
      assertTrue(screen.previewVideo.player.isPlaying());
      assertEquals(1f, preview.getProgress(), 0);
      // Open: the video's box stands on the centred square; the clip in the list has faded out.
      assertEquals(preview.targetRect.left, preview.alphaView.getTranslationX(), 0.5f);
      assertEquals(0f, clips.get(0).getAlpha(), 0);
      // A click on the container's parent starts the close. Another second of clock lets it
      // finish, after which the frame is gone, the clip's alpha is 1 again and the player has
      // stopped.
      assertTrue(((android.widget.FrameLayout) preview.containerView.getParent()).performClick());
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      assertTrue(find(root, ProgressPreviewView.PreviewFrameLayout.class).isEmpty());
      assertEquals(1f, clips.get(0).getAlpha(), 0);
      assertFalse(screen.previewVideo.player.isPlaying());
      // The second clip's file is gone: no preview.
      clips.get(1).performLongClick();
      idle();
      assertTrue(find(root, ProgressPreviewView.PreviewFrameLayout.class).isEmpty());
      assertEquals("This clip can't be played", firstText(root));
    }
  }

  @Test
  public void clipPreviewTappedBeforeItOpensCloses () {
    try (ActivityController<MainActivity> controller = open("")) {
      MainActivity activity = controller.get();
      VideoClipsScreen screen = new VideoClipsScreen(activity, activity.account());
      screen.setArguments(1005L);
      activity.setContentView(screen.getValue());
      idle();
      View root = activity.getWindow().getDecorView();
      List<VideoTextureView> clips = find(root, VideoTextureView.class);
      clips.get(0).performLongClick();
      // The overlay is clicked with no looper run in between, so the close starts before the open
      // animation has moved. The screen still ends with no preview and the clip fully visible.
      assertTrue(screen.overlay.performClick());
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      assertNull(screen.preview);
      assertTrue(find(root, ProgressPreviewView.PreviewFrameLayout.class).isEmpty());
      assertEquals(1f, clips.get(0).getAlpha(), 0);
    }
  }
}
