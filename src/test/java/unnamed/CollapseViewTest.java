/*
 * Opens MainActivity on the collapse screen, which holds two CollapseView pills, and drives taps
 * through real MotionEvents. A tap toggles collapseFactor between 0 and 1. computeBounds and
 * computeCornerRadius follow it: the full measured width and radius 0 when open, a 48 dp circle
 * with half that radius when collapsed. Only the tapped pill changes, and a down outside the
 * circle is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.thunderdog.challegram.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CollapseViewTest {
  private static CollapseView[] openPills() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra(MainActivity.EXTRA_SCREEN, "collapse");
    // visible() attaches the window so the pills are measured and receive touches.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    // The pills are the children, in order, of the first view under the content frame.
    ViewGroup pills = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    ShadowLooper.idleMainLooper();
    return new CollapseView[] {(CollapseView) pills.getChildAt(0), (CollapseView) pills.getChildAt(1)};
  }

  /** A tap at x, y through the view's own touch handling; returns whether the down was taken. */
  private static boolean tap(CollapseView view, float x, float y) {
    // Both events share one down time; the up comes 50 ms later at the same spot.
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    boolean taken = view.dispatchTouchEvent(down);
    // The up is sent only when the down was taken, since a view that refuses the down does not get
    // the rest of the gesture.
    if (taken) {
      view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
    // 400 ms of looper time lets any animation started by the tap finish before the factors are
    // read.
    ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    return taken;
  }

  @Test
  public void aTapMorphsThePillIntoTheRoundIconAndBack() {
    CollapseView[] pills = openPills();
    CollapseView photos = pills[0];
    int width = photos.getMeasuredWidth();
    int height = photos.getMeasuredHeight();
    assertEquals("Photos", photos.chip.text);
    assertEquals("Videos", pills[1].chip.text);
    assertEquals(0f, photos.collapseFactor, 0f);
    assertEquals(width, (int) photos.computeBounds().width());

    tap(photos, width / 2f, height / 2f);
    assertEquals(1f, photos.collapseFactor, 0f);
    RectF circle = new RectF(photos.computeBounds());
    // 48 dp in pixels; the circle's width and height must equal it and its corner radius must be
    // half of it.
    int thumb = DensityUtils.toPixels(48);
    assertEquals(thumb, (int) circle.width());
    assertEquals(thumb, (int) circle.height());
    assertEquals(thumb / 2, photos.computeCornerRadius());
    assertEquals(0f, pills[1].collapseFactor, 0f);

    tap(photos, width / 2f, height / 2f);
    assertEquals(0f, photos.collapseFactor, 0f);
    assertEquals(width, (int) photos.computeBounds().width());
    assertEquals(0, photos.computeCornerRadius());
  }

  @Test
  public void aTapBesideTheRoundIconIsIgnored() {
    CollapseView photos = openPills()[0];
    int height = photos.getMeasuredHeight();
    tap(photos, photos.getMeasuredWidth() / 2f, height / 2f);
    // The first tap collapses the pill to the circle.
    assertEquals(1f, photos.collapseFactor, 0f);

    // Where the pill was, but outside the circle: the down is refused and the view stays round.
    assertFalse(tap(photos, 2f, height / 2f));
    assertEquals(1f, photos.collapseFactor, 0f);
  }
}
