/*
 * Defines something painted in one colour that is also a layer with bounds, alpha, state and a
 * draw cycle on a view. Implementations supply the abstract members; each default method passes
 * the receiver itself on to the matching LayerDefaults helper, so every implementation shares one
 * drawing and hit-test path unless it overrides that method.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/** Something painted in one colour: a theme colour id that follows the theme, or a fixed colour. */
public interface ClickContext extends ViewItem {
  /**
   * Stores a theme colour id, so the colour changes when the theme does, unlike setColor below.
   */
  void setThemeColorId(int colorId);

  /**
   * Stores a fixed colour that stays the same across theme changes.
   */
  void setColor(int color);

  /** Fills bounds with the area that this receiver draws in. */
  void fillBounds(android.graphics.Rect bounds);

  // A layer drawn into bounds on a view.

  void scale(float scale);

  float getBaseScale();

  boolean isReady();

  boolean isEmpty();

  void setState(int state, float value, boolean animate);

  boolean hitTestPoint(float x, float y, int mask, int flags);

  View getView();

  int getSlotCount();

  int getOffset();

  int getStride();

  int getMode();

  void prepare();

  void commit();

  void update();

  void destroy();

  void recycle();

  void draw(Canvas canvas);

  void drawBase(Canvas canvas);

  float getAlpha();

  void setAlpha(float alpha);

  int getLeft();

  int getTop();

  int getRight();

  int getBottom();

  int getWidth();

  int getHeight();

  boolean setBounds(int left, int top, int right, int bottom);

  Object getTag();

  void setTag(Object tag);

  void invalidate();

  void setProgress(float progress);

  /**
   * Returns a ClickContext so calls can be chained after adding the listener.
   */
  ClickContext addListener(LayerListener listener);

  /**
   * The default hands the work to LayerDefaults with this receiver; override it to draw the layer
   * differently.
   */
  default void drawLayer(Canvas canvas, float scale, int layer) {
    LayerDefaults.drawLayer(this, canvas, scale, layer);
  }

  default void computeVisibleRect(View v, Rect r) {
    LayerDefaults.computeVisibleRect(this, v, r);
  }

  default void setIndex(int index) {
    LayerDefaults.setIndex(this, index);
  }

  default void reset() {
    LayerDefaults.reset(this);
  }

  default void drawBackground(Canvas canvas, float dx) {
    LayerDefaults.drawBackground(this, canvas, dx);
  }

  default void drawPoint(Canvas canvas, float cx, float cy, Paint paint) {
    LayerDefaults.drawPoint(this, canvas, cx, cy, paint);
  }

  default void drawOverlay(Canvas canvas, float dy) {
    LayerDefaults.drawOverlay(this, canvas, dy);
  }

  default void drawPath(Canvas canvas, Path path, float scale) {
    LayerDefaults.drawPath(this, canvas, path, scale);
  }

  default void setLevel(int level) {
    LayerDefaults.setLevel(this, level);
  }

  /**
   * The hit test for a point is also left to LayerDefaults unless an implementation overrides it.
   */
  default boolean contains(float x, float y) {
    return LayerDefaults.contains(this, x, y);
  }

  default void getVisibleRect(Rect rect) {
    LayerDefaults.getVisibleRect(this, rect);
  }

  default void clipPath(Canvas canvas, Path path) {
    LayerDefaults.clipPath(this, canvas, path);
  }
}
