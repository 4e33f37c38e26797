package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/** The shared bodies of ClickContext's default methods. */
public final class LayerDefaults {
  /** setState's state ids for the index and the level of a layer. */
  public static final int STATE_INDEX = 0, STATE_LEVEL = 1;

  private LayerDefaults() { }

  /** Draws the layer scaled about its centre; layer 0 draws the base, others the content. */
  public static void drawLayer(ClickContext l, Canvas c, float scale, int layer) {
    int saved = c.save();
    c.scale(scale, scale, (l.getLeft() + l.getRight()) / 2f, (l.getTop() + l.getBottom()) / 2f);
    if (layer == 0) {
      l.drawBase(c);
    } else {
      l.draw(c);
    }
    c.restoreToCount(saved);
  }

  /** The layer's bounds cut to the part of v they lie in. */
  public static void computeVisibleRect(ClickContext l, View v, Rect r) {
    r.set(l.getLeft(), l.getTop(), l.getRight(), l.getBottom());
    if (!r.intersect(0, 0, v.getWidth(), v.getHeight())) {
      r.setEmpty();
    }
  }

  public static void setIndex(ClickContext l, int index) {
    l.setState(STATE_INDEX, index, false);
  }

  public static void setLevel(ClickContext l, int level) {
    l.setState(STATE_LEVEL, level, false);
  }

  public static void reset(ClickContext l) {
    l.clear();
    l.setAlpha(1f);
  }

  public static void drawBackground(ClickContext l, Canvas c, float dx) {
    int saved = c.save();
    c.translate(dx, 0);
    l.drawBase(c);
    c.restoreToCount(saved);
  }

  public static void drawOverlay(ClickContext l, Canvas c, float dy) {
    int saved = c.save();
    c.translate(0, dy);
    l.draw(c);
    c.restoreToCount(saved);
  }

  /** A dot at (cx, cy) as large as the layer. */
  public static void drawPoint(ClickContext l, Canvas c, float cx, float cy, Paint paint) {
    c.drawCircle(cx, cy, Math.min(l.getWidth(), l.getHeight()) / 2f, paint);
  }

  public static void drawPath(ClickContext l, Canvas c, Path path, float scale) {
    int saved = c.save();
    c.scale(scale, scale, (l.getLeft() + l.getRight()) / 2f, (l.getTop() + l.getBottom()) / 2f);
    c.clipPath(path);
    l.draw(c);
    c.restoreToCount(saved);
  }

  public static void drawItem(ClickContext l, Canvas c, DrawItem item) {
    item.draw(c, l);
  }

  public static boolean contains(ClickContext l, float x, float y) {
    return x >= l.getLeft() && x < l.getRight() && y >= l.getTop() && y < l.getBottom();
  }

  public static void getVisibleRect(ClickContext l, Rect rect) {
    rect.set(l.getLeft(), l.getTop(), l.getRight(), l.getBottom());
  }

  public static void clipPath(ClickContext l, Canvas c, Path path) {
    int saved = c.save();
    c.clipPath(path);
    l.draw(c);
    c.restoreToCount(saved);
  }
}
