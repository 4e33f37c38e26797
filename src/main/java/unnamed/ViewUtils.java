package unnamed;

import android.graphics.Canvas;
import android.view.View;

/** View set-up helpers: own drawing, clipping to the outline, canvas save and restore. */
public final class ViewUtils {
  private ViewUtils() { }

  /** Makes the view draw itself (onDraw runs even for a view group). */
  public static void initView(View view) {
    view.setWillNotDraw(false);
  }

  /** Clips the view's drawing to its outline provider's shape. */
  public static void enableOutlineClip(View view) {
    view.setClipToOutline(true);
  }

  public static int save(Canvas canvas) {
    return CanvasUtils.save(canvas);
  }

  public static void restore(Canvas canvas, int saveCount) {
    CanvasUtils.restore(canvas, saveCount);
  }
}
