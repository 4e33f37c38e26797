/*
 * Holds one image for a view: setTransform decodes the Transform's bitmap at once, tells the
 * single listener and then each added listener, and redraws the view. setBounds places it without
 * redrawing, and draw scales the bitmap to cover those bounds around their centre, clipped to
 * them, or fills them with the fill colour while no usable bitmap exists. setTintColor recolours
 * the bitmap, and setState keeps per-key floats, one of which feeds getOffset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An image receiver: draws the bitmap of its Transform into its bounds on a view, or a plain fill
 * in its colour while it has no image.
 */
public class ItemTypeTwo implements ClickContext {
  private final View view;
  private final int bufferSize;
  private final Rect bounds = new Rect();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Per-key floats from setState; a key that was never set reads as 0 in getState.
   */
  private final SparseArray<Float> states = new SparseArray<>();
  private final List<LayerListener> listeners = new ArrayList<>();
  private LayerListener listener;
  private Transform transform;
  private Bitmap bitmap;
  private Object tag;
  private float alpha = 1f, baseScale = 1f, scale = 1f, progress;
  private boolean visible = true, running = true;
  private int colorId;

  public ItemTypeTwo(View view, int bufferSize) {
    this.view = view;
    this.bufferSize = bufferSize;
    // No fill until a colour is set (a new paint is opaque black).
    fill.setColor(0);
  }

  /** Shows the image that transform decodes; null clears. */
  public void setTransform(Transform transform) {
    this.transform = transform;
    // Decodes right away on the calling thread, so isReady turns true here when decode returns a
    // bitmap.
    this.bitmap = transform != null ? transform.decode() : null;
    notifyChanged();
  }

  public Transform getTransform() {
    return transform;
  }

  /** How much the image is scaled to fill the bounds; 1 while there is none. */
  public float getContentScale() {
    if (bitmap == null || bounds.isEmpty()) {
      return 1f;
    }
    // Cover scaling: the larger ratio fills both sides. Bounds of 100×50 with a 200×200 bitmap
    // give max(0.5, 0.25) = 0.5, so a 100×100 image whose top and bottom overflow.
    return Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
  }

  public float getProgress() {
    return progress;
  }

  public boolean isRunning() {
    return running;
  }

  public float getState(int state) {
    Float value = states.get(state);
    return value != null ? value : 0f;
  }

  protected void notifyChanged() {
    if (listener != null) {
      // The single listener hears first, then the added ones in order, then the view redraws.
      listener.onChanged(this);
    }
    for (LayerListener l : listeners) {
      l.onChanged(this);
    }
    invalidate();
  }

  @Override public void setListener(LayerListener listener) { this.listener = listener; }

  /**
   * Returns itself for chaining; nothing stops duplicates, so a listener added twice hears each
   * change twice.
   */
  @Override public ClickContext addListener(LayerListener listener) {
    listeners.add(listener);
    return this;
  }

  @Override public void setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      invalidate();
    }
  }

  @Override public void start() { running = true; invalidate(); }

  /**
   * Only records the flag for isRunning; draw doesn't read it and no redraw follows.
   */
  @Override public void stop() { running = false; }

  /** Its view is on a window again: the image runs. */
  public void attach() { start(); }

  /** Its view left the window: the image pauses. */
  public void detach() { stop(); }

  @Override public void clear() {
    // Notifies only when an image was set or decoded, so clearing an empty receiver stays silent.
    if (transform != null || bitmap != null) {
      transform = null;
      bitmap = null;
      notifyChanged();
    }
  }

  @Override public void setThemeColorId(int colorId) {
    this.colorId = colorId;
    setColor(view != null ? view.getContext().getColor(colorId) : 0);
  }

  @Override public void setColor(int color) {
    fill.setColor(color);
    invalidate();
  }

  @Override public void fillBounds(Rect rect) { rect.set(bounds); }

  @Override public void scale(float scale) {
    this.scale = scale;
    invalidate();
  }

  @Override public float getBaseScale() { return baseScale; }

  @Override public boolean isReady() { return bitmap != null; }

  @Override public boolean isEmpty() { return transform == null; }

  @Override public void setState(int state, float value, boolean animate) {
    states.put(state, value);
    invalidate();
  }

  @Override public boolean hitTestPoint(float x, float y, int mask, int flags) {
    // Mask 0 accepts any flags; otherwise one shared bit is enough, e.g. mask 0b110 with flags
    // 0b010 passes.
    return contains(x, y) && (mask == 0 || (flags & mask) != 0);
  }

  @Override public View getView() { return view; }

  @Override public int getSlotCount() { return bufferSize; }

  /**
   * The index state, truncated to an int, times the bounds' width: index 2 at width 48 gives 96.
   */
  @Override public int getOffset() { return (int) getState(LayerDefaults.STATE_INDEX) * getStride(); }

  @Override public int getStride() { return bounds.width(); }

  @Override public int getMode() { return transform != null ? transform.getScaleType() : 0; }

  @Override public void prepare() {
    // Decodes only when a transform is set and nothing is decoded yet, so repeated calls don't
    // decode again.
    if (bitmap == null && transform != null) {
      bitmap = transform.decode();
    }
  }

  @Override public void commit() { notifyChanged(); }

  @Override public void update() {
    if (transform != null) {
      // Unlike prepare, decodes again even when a bitmap exists, then notifies.
      bitmap = transform.decode();
      notifyChanged();
    }
  }

  @Override public void destroy() {
    // Clearing comes first so the listeners hear the removal before they are dropped.
    clear();
    listeners.clear();
    listener = null;
  }

  @Override public void recycle() {
    // Keeps the transform, so prepare can decode it again; isReady is false until then and no
    // listener is told.
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
    bitmap = null;
  }

  @Override public void draw(Canvas c) {
    if (!visible || bounds.isEmpty()) {
      return;
    }
    // Saved so the scale and clip below don't reach later drawing on the canvas.
    int saved = c.save();
    c.scale(scale, scale, bounds.centerX(), bounds.centerY());
    // A recycled bitmap is treated as missing and the fill is drawn instead.
    if (bitmap != null && !bitmap.isRecycled()) {
      paint.setAlpha((int) (255 * alpha));
      paint.setColorFilter(tintFilter);
      float s = getContentScale();
      float w = bitmap.getWidth() * s, h = bitmap.getHeight() * s;
      // Cuts off the overflow of the cover-scaled image.
      c.clipRect(bounds);
      c.drawBitmap(bitmap, null, new RectF(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2), paint);
    } else {
      drawBase(c);
    }
    c.restoreToCount(saved);
  }

  @Override public void drawBase(Canvas c) {
    // Colour 0 draws nothing. The paint's alpha is scaled by the receiver's and restored after, so
    // 200 at alpha 0.5 draws at 100 without the next call starting from 100.
    if (visible && fill.getColor() != 0) {
      int a = fill.getAlpha();
      fill.setAlpha((int) (a * alpha));
      c.drawRect(bounds, fill);
      fill.setAlpha(a);
    }
  }

  @Override public float getAlpha() { return alpha; }

  @Override public void setAlpha(float alpha) {
    this.alpha = alpha;
    invalidate();
  }

  @Override public int getLeft() { return bounds.left; }

  @Override public int getTop() { return bounds.top; }

  @Override public int getRight() { return bounds.right; }

  @Override public int getBottom() { return bounds.bottom; }

  @Override public int getWidth() { return bounds.width(); }

  @Override public int getHeight() { return bounds.height(); }

  /** Returns whether the bounds changed. */
  @Override public boolean setBounds(int left, int top, int right, int bottom) {
    // Neither branch redraws the view, so moving the receiver shows only after the view is
    // invalidated.
    if (bounds.left == left && bounds.top == top && bounds.right == right && bounds.bottom == bottom) {
      return false;
    }
    bounds.set(left, top, right, bottom);
    return true;
  }

  @Override public Object getTag() { return tag; }

  @Override public void setTag(Object tag) { this.tag = tag; }

  @Override public void invalidate() {
    if (view != null) {
      view.invalidate();
    }
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
    invalidate();
  }

  // Tint and requests, as sticker and emoji previews use them

  private int tint;
  private android.graphics.ColorFilter tintFilter;

  /** Shows the image of file; the same as setTransform. */
  public void requestImage(Transform file) {
    setTransform(file);
  }

  /** Whether something must be drawn in its place: the image isn't decoded (yet). */
  public boolean needsPlaceholder() {
    return bitmap == null;
  }

  /** Tints the image with the theme's colour colorId. */
  public void setColorId(int colorId) {
    // Resolves the theme colour into a tint; setThemeColorId, by contrast, sets the placeholder
    // fill.
    setTintColor(RippleDrawables.getThemeColorById(colorId));
  }

  /** Tints the image with color; 0 draws it as it is. */
  public void setTintColor(int color) {
    if (tint != color) {
      tint = color;
      // SRC_IN keeps the image's alpha and paints each visible pixel in the tint, so the image
      // shows as a silhouette in that colour; the filter is rebuilt only when the colour changes.
      tintFilter = color != 0 ? new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN) : null;
      invalidate();
    }
  }

  public void clearColor() {
    setTintColor(0);
  }
}
