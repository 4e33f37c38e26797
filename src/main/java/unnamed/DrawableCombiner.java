package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** Loads drawables, draws them with a paint's colour filter and alpha, and combines a normal and a pressed drawable. */
public final class DrawableCombiner {
  private DrawableCombiner() { }

  public static Drawable getDrawable(Resources resources, int resId) {
    return resources.getDrawable(resId, null);
  }

  public static Drawable getDrawable(int resId) {
    return getDrawable(AppContext.get().getResources(), resId);
  }

  public static Drawable loadDrawable(int resId) {
    return getDrawable(resId);
  }

  /** A drawable showing pressed (also while selected) and normal otherwise; either may be null. */
  public static Drawable combine(Drawable normal, Drawable pressed) {
    TrackedStateListDrawable drawable = new TrackedStateListDrawable();
    if (pressed != null) {
      drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
      drawable.addState(new int[] {android.R.attr.state_selected}, pressed);
    }
    if (normal != null) {
      drawable.addState(new int[0], normal);
    }
    return drawable;
  }

  /** Draws drawable at its intrinsic size with its top left at (x, y). */
  public static void drawDrawable(Canvas canvas, Drawable drawable, float x, float y, Paint paint) {
    int width = drawable.getMinimumWidth();
    int height = drawable.getMinimumHeight();
    int left = Math.round(x);
    int top = Math.round(y);
    drawable.setBounds(left, top, left + width, top + height);
    ColorFilter oldFilter = drawable.getColorFilter();
    int oldAlpha = drawable.getAlpha();
    if (paint != null) {
      drawable.setColorFilter(paint.getColorFilter());
      drawable.setAlpha(paint.getAlpha());
    }
    drawable.draw(canvas);
    if (paint != null) {
      drawable.setColorFilter(oldFilter);
      drawable.setAlpha(oldAlpha);
    }
  }

  public static void draw(Canvas canvas, Drawable drawable, float x, float y, Paint paint) {
    drawDrawable(canvas, drawable, x, y, paint);
  }

  /** Draws drawable centred on (cx, cy). */
  public static void drawCentered(Canvas canvas, Drawable drawable, float cx, float cy, Paint paint) {
    drawDrawable(canvas, drawable, cx - drawable.getMinimumWidth() / 2f, cy - drawable.getMinimumHeight() / 2f, paint);
  }

  public static void drawAt(Canvas canvas, Drawable drawable, float cx, float cy, Paint paint) {
    drawCentered(canvas, drawable, cx, cy, paint);
  }
}
