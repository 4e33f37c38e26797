/*
 * A touch gesture decides the value. Moves, when the callback allows dragging, map the finger's x
 * onto the track and set the value. On release, a gesture that moved sets the value once more,
 * while one that did not resets it to 0 if toggling is allowed. Every actual change redraws the
 * view and reaches the callback's onColorChanged. With no callback, both dragging and toggling are
 * allowed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A labelled adjustment slider: 0..100, or -100..100 in its alternative mode, drawn in the colour
 * of its theme colour id. Dragging along it changes the value; a tap without a drag sets it back
 * to 0.
 */
public class ValueSliderView extends View {
  public interface Callback {
    boolean canToggle();
    boolean canDrag();
    void onColorRecycled(ValueSliderView view);
    void onViewRecycled(ValueSliderView view);
    void onColorChanged(ValueSliderView view, int value);
  }

  public Callback callback;
  public String text = "";
  public int value;
  public float factor;
  public boolean altMode;
  public int colorId = 374;
  /**
   * Set only by an allowed move, so a gesture whose moves were all refused counts as a tap on
   * release.
   */
  private boolean dragged;

  public ValueSliderView(Context context) {
    super(context);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(56f)));
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  public void bind(String text, int value, float factor, int altMode, int colorId, boolean animated) {
    this.text = text;
    this.value = value;
    this.factor = factor;
    this.altMode = altMode != 0;
    // Called before colorId is replaced, so the callback can still read the old id.
    if (this.colorId != colorId && callback != null) {
      callback.onColorRecycled(this);
    }
    this.colorId = colorId;
    invalidate();
  }

  public void setColorId(int colorId) {
    if (this.colorId != colorId) {
      this.colorId = colorId;
      invalidate();
    }
  }

  private int trackStart() {
    return DensityUtils.dp(16f);
  }

  private int trackEnd() {
    return getWidth() - DensityUtils.dp(16f);
  }

  private int valueAt(float x) {
    int start = trackStart(), end = trackEnd();
    // With a 232dp-wide view the track runs from 16 to 216. x = 116 gives f = 0.5, so 50, or 0 in
    // the alternative mode; an x outside the track clamps to the nearer end.
    float f = end > start ? Math.max(0f, Math.min(1f, (x - start) / (end - start))) : 0f;
    return altMode ? Math.round(f * 200f) - 100 : Math.round(f * 100f);
  }

  private void changeValue(int value) {
    if (this.value != value) {
      this.value = value;
      // In the alternative mode this puts factor in the range -1 to 1.
      this.factor = value / 100f;
      invalidate();
      if (callback != null) {
        callback.onColorChanged(this, value);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Returning true claims the gesture, so the later moves and the release arrive here.
        dragged = false;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (callback == null || callback.canDrag()) {
          dragged = true;
          changeValue(valueAt(e.getX()));
        }
        return true;
      case MotionEvent.ACTION_UP:
        if (dragged) {
          if (callback == null || callback.canDrag()) {
            changeValue(valueAt(e.getX()));
          }
        } else if (callback == null || callback.canToggle()) {
          changeValue(0);
        }
        return true;
    }
    return super.onTouchEvent(e);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (callback != null) {
      callback.onViewRecycled(this);
    }
  }

  @Override
  protected void onDraw(Canvas c) {
    int start = trackStart(), end = trackEnd();
    float textY = DensityUtils.dp(22f);
    c.drawText(text, start, textY, ColorConverter.coloredTextPaint(14f, RippleDrawables.getThemeColorById(21)));
    String valueText = value > 0 && altMode ? "+" + value : String.valueOf(value);
    // Measured with a plain paint of the same size so that the value text ends at the track's end.
    float valueWidth = GeometryUtils.measureText(valueText, ColorConverter.textPaint(14f));
    c.drawText(valueText, end - valueWidth, textY, ColorConverter.coloredTextPaint(14f, RippleDrawables.getThemeColorById(colorId)));
    float y = DensityUtils.dp(40f);
    c.drawRect(start, y - DensityUtils.dp(1f), end, y + DensityUtils.dp(1f), ColorConverter.fillPaint(RippleDrawables.getThemeColorById(4)));
    float zero = altMode ? (start + end) / 2f : start;
    // On a track running from 16 to 216, the alternative mode with value -50 gives zero = 116 and
    // x = 116 + 100 × -0.5 = 66, so the coloured bar fills from 66 to 116, leftwards of zero.
    float x = altMode ? zero + (end - start) / 2f * value / 100f : start + (end - start) * value / 100f;
    int color = RippleDrawables.getThemeColorById(colorId);
    c.drawRect(Math.min(zero, x), y - DensityUtils.dp(1f), Math.max(zero, x), y + DensityUtils.dp(1f), ColorConverter.fillPaint(color));
    c.drawCircle(x, y, DensityUtils.dp(6f), ColorConverter.fillPaint(color));
  }
}
