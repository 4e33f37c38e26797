/*
 * Draws a label and a row of tint circles, and turns a tap into a new value. bind sets the label,
 * colours and value, then redraws. A touch picks a cell from its x position. The listener may
 * refuse the change before value moves, and it hears the change only afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A labelled row of tint colours (theme colour ids; 0 is no tint). A tap on a colour selects it.
 */
public class ColorPickerView extends View {
  public interface Listener {
    boolean canSelect();
    void onSliderChanged(ColorPickerView view, int value);
  }

  public Listener listener;
  public String text = "";
  public int[] colors = new int[0];
  public int value;

  public ColorPickerView(Context context) {
    super(context);
    // The view is 64dp tall and as wide as its parent.
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(64f)));
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void bind(String text, int[] colors, int value) {
    this.text = text;
    this.colors = colors;
    this.value = value;
    invalidate();
  }

  private float cellWidth() {
    // Each colour gets an equal cell inside 16dp insets on both sides. For example, 320px of width
    // left over and 7 colours give cells about 45.7px wide. With no colours the width is 0.
    return colors.length == 0 ? 0 : (getWidth() - DensityUtils.dp(32f)) / (float) colors.length;
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_DOWN) {
      // Taking the down event makes this view receive the matching up event, where the choice is
      // made.
      return true;
    }
    if (e.getAction() == MotionEvent.ACTION_UP && colors.length > 0) {
      int i = (int) ((e.getX() - DensityUtils.dp(16f)) / cellWidth());
      // A tap on the colour already chosen changes nothing. A listener that answers false to
      // canSelect blocks the change.
      if (i >= 0 && i < colors.length && colors[i] != value && (listener == null || listener.canSelect())) {
        value = colors[i];
        invalidate();
        if (listener != null) {
          listener.onSliderChanged(this, value);
        }
      }
      return true;
    }
    return super.onTouchEvent(e);
  }

  @Override
  protected void onDraw(Canvas c) {
    c.drawText(text, DensityUtils.dp(16f), DensityUtils.dp(22f), ColorConverter.coloredTextPaint(14f, RippleDrawables.getThemeColorById(21)));
    float w = cellWidth();
    float y = DensityUtils.dp(46f);
    float radius = DensityUtils.dp(9f);
    for (int i = 0; i < colors.length; i++) {
      float cx = DensityUtils.dp(16f) + w * i + w / 2f;
      // The chosen colour gets an extra ring 3dp outside its circle.
      if (colors[i] == value) {
        c.drawCircle(cx, y, radius + DensityUtils.dp(3f), ColorConverter.getStrokePaint(RippleDrawables.getThemeColorById(21), DensityUtils.dp(2f)));
      }
      // Colour id 0 means no tint, so it is drawn as an outline instead of a filled circle.
      if (colors[i] == 0) {
        c.drawCircle(cx, y, radius, ColorConverter.getStrokePaint(RippleDrawables.getThemeColorById(23), DensityUtils.dp(2f)));
      } else {
        c.drawCircle(cx, y, radius, ColorConverter.fillPaint(RippleDrawables.getThemeColorById(colors[i])));
      }
    }
  }
}
