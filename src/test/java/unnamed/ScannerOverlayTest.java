/*
 * Robolectric tests that open MainActivity on the scanner screen, then pause the Choreographer so
 * animation frames come only when idle moves the clock. MaskCanvas records the rectangles the
 * overlay fills with its mask paint, so draw returns the dimmed areas and assertDimmedAround
 * checks they are the four bands around a clear square. Tests feed codes in through onDetected and
 * onNothingDetected, or a camera image through the scanner.image system property, and check
 * finishing, labelIndex and where the brackets end up.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.thunderdog.challegram.MainActivity;

/** The code scanner overlay, opened from the start as screen "scanner". */
@RunWith(RobolectricTestRunner.class)
public class ScannerOverlayTest {
  /** Keeps the rectangles that the overlay fills with its mask paint. */
  private static final class MaskCanvas extends Canvas {
    /**
     * Mask rectangles in the order they were drawn, as left, top, right, bottom.
     */
    final List<float[]> masks = new ArrayList<>();
    final int width, height;
    final Paint mask;

    /**
     * Takes the overlay's size and mask paint so drawing code that asks the canvas for its size
     * sees the view's size.
     */
    MaskCanvas(ViewfinderOverlayView overlay) {
      this.width = overlay.getWidth();
      this.height = overlay.getHeight();
      this.mask = overlay.maskPaint;
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
      // Paints are compared by identity; rectangles in any other paint are ignored.
      if (paint == mask) masks.add(new float[] {left, top, right, bottom});
    }
  }

  private ActivityController<MainActivity> controller;

  @Before
  public void setUp() {
    AppContext.set(RuntimeEnvironment.getApplication());
  }

  private ViewfinderOverlayView openScanner() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(context, MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "scanner");
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    // One 10 ms step lets layout and posted work run before frames are paused.
    idle(0);
    // Laid out; from here animation frames come only as the clock moves.
    ShadowChoreographer.setPaused(true);
    ViewGroup content = controller.get().findViewById(android.R.id.content);
    return (ViewfinderOverlayView) content.getChildAt(0);
  }

  /** Moves the clock frame by frame, as each idle runs one animation frame. */
  private static void idle(long millis) {
    // Runs millis / 10 + 1 steps, so idle(500) moves the clock 510 ms and idle(0) still moves it
    // 10 ms.
    for (long t = 0; t <= millis; t += 10) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
  }

  private static List<float[]> draw(ViewfinderOverlayView overlay) {
    MaskCanvas canvas = new MaskCanvas(overlay);
    // The overlay draws its masks while drawing its first child, so only that call is recorded.
    overlay.drawChild(canvas, overlay.getChildAt(0), 0L);
    return canvas.masks;
  }

  /** The four mask rectangles that a square at left, top of the given size leaves clear. */
  private static void assertDimmedAround(ViewfinderOverlayView overlay, List<float[]> masks, float left, float top, float size) {
    float w = overlay.getWidth(), h = overlay.getHeight();
    assertEquals(4, masks.size());
    assertArrayEquals(new float[] {0, 0, w, top}, masks.get(0), 0.01f);
    assertArrayEquals(new float[] {0, top, left, h}, masks.get(1), 0.01f);
    assertArrayEquals(new float[] {left, top + size, left + size, h}, masks.get(2), 0.01f);
    assertArrayEquals(new float[] {left + size, top, w, h}, masks.get(3), 0.01f);
  }

  @Test
  public void scannerDimsEverythingOutsideItsCentredFrame() {
    ViewfinderOverlayView overlay = openScanner();
    List<float[]> masks = draw(overlay);
    int w = overlay.getWidth(), h = overlay.getHeight();
    // The resting frame is two thirds of the shorter side, cut to whole pixels: 480 by 800 gives
    // 320, placed at (80, 240).
    float size = (int) (Math.min(w, h) / 1.5f);
    assertDimmedAround(overlay, masks, (w - size) / 2f, (h - size) / 2f, size);
  }

  @Test
  public void foundCodeTakesTheBracketsThenFinishesTheScan() {
    ViewfinderOverlayView overlay = openScanner();
    draw(overlay);
    int w = overlay.getWidth(), h = overlay.getHeight();
    // A frame 100 wider and 60 taller than the view, centred on it: (90, 70) lands on (40, 40).
    // The move takes 350 ms; 750 ms in, the expand ends the scan.
    overlay.onDetected(new RectF(90, 70, 190, 170), h + 60, w + 100, 0, false);
    // 510 ms is past the 350 ms move but short of the 750 ms expand, so the brackets sit on the
    // code and the scan is still running.
    idle(500);
    assertDimmedAround(overlay, draw(overlay), 40, 40, 100);
    assertFalse(overlay.finishing);

    // 910 ms in total passes the expand, so the scan finishes with the found label.
    idle(400);
    assertTrue(overlay.finishing);
    assertEquals(R.string.scanFound, overlay.labelIndex);
    // Finished, the brackets are back on the resting frame, and later codes are ignored.
    ViewfinderOverlayView.FocusRect frame = overlay.frameRect;
    // A code after finishing is ignored even after more than a second of frames.
    overlay.onDetected(new RectF(0, 0, 50, 50), h, w, 0, false);
    idle(1000);
    assertDimmedAround(overlay, draw(overlay), frame.left, frame.top, frame.size);
  }

  @Test
  public void codeWithoutBoundsFinishesWithoutMovingTheBrackets() {
    ViewfinderOverlayView overlay = openScanner();
    draw(overlay);
    ViewfinderOverlayView.FocusRect frame = overlay.frameRect;
    // A code without bounds finishes at once, without any frames, and the brackets stay on the
    // resting frame.
    overlay.onDetected(null, overlay.getHeight(), overlay.getWidth(), 0, false);
    assertTrue(overlay.finishing);
    assertDimmedAround(overlay, draw(overlay), frame.left, frame.top, frame.size);
  }

  @Test
  public void continuousScanKeepsScanningAfterACode() {
    // The setting is committed before the screen opens; with it the brackets move to the code and
    // stay there without finishing.
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
      .edit().putBoolean("continuous_scan", true).commit();
    ViewfinderOverlayView overlay = openScanner();
    draw(overlay);
    overlay.onDetected(new RectF(10, 10, 60, 60), overlay.getHeight(), overlay.getWidth(), 0, false);
    idle(1000);
    assertFalse(overlay.finishing);
    assertDimmedAround(overlay, draw(overlay), 10, 10, 50);
  }

  @Test
  public void frameWithoutACodeCallsOffTheFinishAndReturnsTheBrackets() {
    ViewfinderOverlayView overlay = openScanner();
    draw(overlay);
    ViewfinderOverlayView.FocusRect frame = overlay.frameRect;
    overlay.onDetected(new RectF(10, 10, 60, 60), overlay.getHeight(), overlay.getWidth(), 0, false);
    // 410 ms is after the move but before the expand, so the empty frame that follows calls off
    // the finish and the label goes back to 0.
    idle(400);
    overlay.onNothingDetected();
    idle(1000);
    assertFalse(overlay.finishing);
    assertEquals(0, overlay.labelIndex);
    assertDimmedAround(overlay, draw(overlay), frame.left, frame.top, frame.size);
  }

  @Test
  public void cameraFrameWithACodeFinishesTheScanOnTheCodeAndOneWithoutDoesNot() {
    try {
      // The image path is read when the scanner opens; finally clears it so other tests do not
      // pick it up.
      System.setProperty("scanner.image", "src/main/resources/media/scanner-qr.png");
      ViewfinderOverlayView overlay = openScanner();
      idle(1000);
      assertTrue(overlay.finishing);
      assertEquals(R.string.scanFound, overlay.labelIndex);
      // The 240-pixel frame is centred on the view, and its code spans 36 to 204.
      assertEquals(overlay.getWidth() / 2f - 84, overlay.endRect.left, 1f);
      assertEquals(overlay.getHeight() / 2f - 84, overlay.endRect.top, 1f);
      // The code spans 204 - 36 = 168 pixels, and being centred in the frame its corner lies 84
      // pixels left of and above the view's centre.
      assertEquals(168, overlay.endRect.size, 1f);

      // A second scanner opened on an image with no code must keep scanning.
      System.setProperty("scanner.image", "src/main/resources/media/photo-lake.png");
      overlay = openScanner();
      idle(1000);
      assertFalse(overlay.finishing);
      assertEquals(0, overlay.labelIndex);
    } finally {
      System.clearProperty("scanner.image");
    }
  }
}
