/*
 * Combines two layers behind one ClickContext: primary is always an ItemTypeTwo, while secondary
 * is an AnimationRenderer in legacy mode and a second ItemTypeTwo otherwise. Lifecycle, state and
 * style calls go to both layers, primary first; geometry, tag, alpha, mode and hit-test queries
 * are answered by secondary alone. Several operations are handed to LayerDefaults along with this
 * object. Calls that need secondary as an ItemTypeTwo go through requireSecondaryItem, so they
 * fail in legacy mode.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

public class DualLayer implements ClickContext {
  public final ItemTypeTwo primary;
  public final ClickContext secondary;

  /**
   * Fixed at construction; true only when forceLegacy was passed, and it decides whether secondary
   * may be treated as an ItemTypeTwo.
   */
  public final boolean isLegacy;

  public DualLayer(View parent, int bufferSize, boolean forceLegacy) {
    this.isLegacy = forceLegacy;
    this.primary = new ItemTypeTwo(parent, bufferSize);
    // Both ItemTypeTwo layers get the same parent and bufferSize; the legacy renderer gets only
    // the parent.
    this.secondary = forceLegacy ? new AnimationRenderer(parent) : new ItemTypeTwo(parent, bufferSize);
  }

  /**
   * Builds a non-legacy pair.
   */
  public DualLayer(View parent, int bufferSize) {
    this(parent, bufferSize, false);
  }

  @Override
  public void drawLayer(Canvas canvas, float scale, int layer) {
    LayerDefaults.drawLayer(this, canvas, scale, layer);
  }

  @Override
  public void scale(float scale) {
    // Each layer scales from its own base, so a factor of 1.5 turns bases 2 and 4 into 3 and 6 and
    // keeps their ratio.
    primary.scale(primary.getBaseScale() * scale);
    secondary.scale(secondary.getBaseScale() * scale);
  }

  @Override
  public void computeVisibleRect(View v, Rect r) {
    LayerDefaults.computeVisibleRect(this, v, r);
  }

  @Override
  public boolean isReady() {
    // Ready only when both layers are; draw and getScale rely on the secondary's readiness.
    return primary.isReady() && secondary.isReady();
  }

  @Override
  public void setState(int state, float value, boolean animate) {
    primary.setState(state, value, animate);
    secondary.setState(state, value, animate);
  }

  @Override
  public boolean hitTestPoint(float x, float y, int mask, int flags) {
    // Hit testing, like the geometry getters below, consults only secondary.
    return secondary.hitTestPoint(x, y, mask, flags);
  }

  @Override
  public View getView() {
    return secondary.getView();
  }

  @Override
  public int getSlotCount() {
    return secondary.getSlotCount();
  }

  @Override
  public int getOffset() {
    return secondary.getOffset();
  }

  @Override
  public void setIndex(int index) {
    LayerDefaults.setIndex(this, index);
  }

  @Override
  public void reset() {
    LayerDefaults.reset(this);
  }

  @Override
  public void drawBackground(Canvas canvas, float dx) {
    LayerDefaults.drawBackground(this, canvas, dx);
  }

  @Override
  public void drawPoint(Canvas canvas, float cx, float cy, Paint paint) {
    LayerDefaults.drawPoint(this, canvas, cx, cy, paint);
  }

  @Override
  public int getStride() {
    return secondary.getStride();
  }

  @Override
  public void drawOverlay(Canvas canvas, float dy) {
    LayerDefaults.drawOverlay(this, canvas, dy);
  }

  @Override
  public void prepare() {
    primary.prepare();
    secondary.prepare();
  }

  @Override
  public void drawPath(Canvas canvas, Path path, float scale) {
    LayerDefaults.drawPath(this, canvas, path, scale);
  }

  public void drawItem(Canvas canvas, DrawItem effect) {
    LayerDefaults.drawItem(this, canvas, effect);
  }

  public float getScale() {
    // Returns 1.0 in legacy mode or while secondary is not ready; checking isLegacy first keeps
    // requireSecondaryItem from reaching its failure path. Otherwise the value is the secondary's
    // content scale.
    return !isLegacy && secondary.isReady() ? requireSecondaryItem().getContentScale() : 1.0f;
  }

  @Override
  public void clear() {
    primary.clear();
    secondary.clear();
  }

  @Override
  public void commit() {
    primary.commit();
    secondary.commit();
  }

  @Override
  public void destroy() {
    primary.destroy();
    secondary.destroy();
  }

  @Override
  public void draw(Canvas canvas) {
    // Primary is skipped until secondary is ready, and is drawn before it so secondary lands on
    // top.
    if (secondary.isReady()) {
      primary.draw(canvas);
    }
    secondary.draw(canvas);
  }

  /**
   * Casts secondary, which is an ItemTypeTwo whenever isLegacy is false; in legacy mode it calls
   * PrimaryOnlyAssert.fail and returns null if that call returns.
   */
  public ItemTypeTwo requireSecondaryItem() {
    if (!isLegacy) {
      return (ItemTypeTwo) secondary;
    }
    PrimaryOnlyAssert.fail();
    return null;
  }

  public ItemTypeTwo getPrimary() {
    return primary;
  }

  @Override
  public int getMode() {
    return secondary.getMode();
  }

  public ClickContext getSecondary() {
    return secondary;
  }

  @Override
  public float getAlpha() {
    return this.secondary.getAlpha();
  }

  @Override
  public int getBottom() {
    return secondary.getBottom();
  }

  @Override
  public int getHeight() {
    return secondary.getHeight();
  }

  @Override
  public int getLeft() {
    return secondary.getLeft();
  }

  @Override
  public int getRight() {
    return secondary.getRight();
  }

  @Override
  public Object getTag() {
    return this.secondary.getTag();
  }

  @Override
  public int getTop() {
    return this.secondary.getTop();
  }

  @Override
  public int getWidth() {
    return this.secondary.getWidth();
  }

  @Override
  public void recycle() {
    primary.recycle();
    secondary.recycle();
  }

  @Override
  public boolean setBounds(int left, int top, int right, int bottom) {
    // Both layers get the bounds, but only secondary's result is returned.
    primary.setBounds(left, top, right, bottom);
    return this.secondary.setBounds(left, top, right, bottom);
  }

  @Override
  public void setLevel(int level) {
    LayerDefaults.setLevel(this, level);
  }

  @Override
  public void invalidate() {
    this.secondary.invalidate();
  }

  @Override
  public boolean isEmpty() {
    // Empty only when both layers are empty.
    return primary.isEmpty() && this.secondary.isEmpty();
  }

  public void setTransforms(Transform primaryTransform, Transform secondaryTransform) {
    primary.setTransform(primaryTransform);
    // Primary's transform is applied before requireSecondaryItem runs, so in legacy mode it is
    // already set when the failure path is reached.
    requireSecondaryItem().setTransform(secondaryTransform);
  }

  @Override
  public float getBaseScale() {
    return this.secondary.getBaseScale();
  }

  @Override
  public void setVisible(boolean visible) {
    primary.setVisible(visible);
    this.secondary.setVisible(visible);
  }

  /**
   * The same listener is registered on both layers; returning this allows chained calls.
   */
  @Override
  public final DualLayer addListener(LayerListener listener) {
    primary.addListener(listener);
    secondary.addListener(listener);
    return this;
  }

  @Override
  public boolean contains(float x, float y) {
    return LayerDefaults.contains(this, x, y);
  }

  @Override
  public void getVisibleRect(Rect rect) {
    LayerDefaults.getVisibleRect(this, rect);
  }

  @Override
  public void setAlpha(float alpha) {
    primary.setAlpha(alpha);
    this.secondary.setAlpha(alpha);
  }

  @Override
  public void setTag(Object tag) {
    this.secondary.setTag(tag);
  }

  @Override
  public void drawBase(Canvas canvas) {
    // Only primary draws a base.
    primary.drawBase(canvas);
  }

  @Override
  public void clipPath(Canvas canvas, Path path) {
    LayerDefaults.clipPath(this, canvas, path);
  }

  @Override
  public void update() {
    primary.update();
    this.secondary.update();
  }

  @Override
  public void setProgress(float progress) {
    // Progress reaches both layers only outside legacy mode; in legacy mode neither layer is
    // updated and Assertions2.fail is called.
    if (!isLegacy) {
      primary.setProgress(progress);
      requireSecondaryItem().setProgress(progress);
      return;
    }
    Assertions2.fail();
  }
  @Override
  public void setThemeColorId(int colorId) {
    primary.setThemeColorId(colorId);
    secondary.setThemeColorId(colorId);
  }

  @Override
  public void setColor(int color) {
    primary.setColor(color);
    secondary.setColor(color);
  }

  @Override
  public void fillBounds(Rect bounds) {
    secondary.fillBounds(bounds);
  }

  @Override
  public void setListener(LayerListener listener) {
    primary.setListener(listener);
    secondary.setListener(listener);
  }

  @Override
  public void start() {
    primary.start();
    secondary.start();
  }

  @Override
  public void stop() {
    primary.stop();
    secondary.stop();
  }
}
