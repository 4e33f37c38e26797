package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/** Canvas clip and drawable tint helpers. */
public final class CanvasUtil {
  private CanvasUtil() { }

  /** Saves the canvas and clips it to path; restore with the returned count. */
  public static int saveClipPath(Canvas canvas, Path path) {
    int saveCount = canvas.save();
    canvas.clipPath(path);
    return saveCount;
  }

  /** Clips the canvas to path, within the caller's own save and restore. */
  public static void clipPath(Canvas canvas, Path path) {
    canvas.clipPath(path);
  }

  public static void restore(Canvas canvas, int saveCount) {
    canvas.restoreToCount(saveCount);
  }

  /** A copy of the drawable with its own state, tinted by filter. */
  public static Drawable getTintedDrawable(Context context, int resId, ColorFilter filter) {
    Drawable drawable = context.getResources().getDrawable(resId, context.getTheme()).mutate();
    drawable.setColorFilter(filter);
    return drawable;
  }

  /** Prepares a list for a sheet: its over-scroll mode, and no change animations. */
  public static void setupView(androidx.recyclerview.widget.RecyclerView view, int overScrollMode) {
    setOverScroll(view, overScrollMode);
    view.setItemAnimator(null);
  }

  /** Sets view's over-scroll mode (View.OVER_SCROLL_ALWAYS, _IF_CONTENT_SCROLLS or _NEVER). */

  public static void setOverScroll(android.view.View view, int mode) {
    view.setOverScrollMode(mode);
  }

  /** Gives view the background of the theme colour colorId. */
  public static void applyStyle(android.view.View view, int colorId) {
    view.setBackgroundColor(Theme.getColor(colorId));
  }
}
