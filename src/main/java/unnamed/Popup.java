package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;

/**
 * A count in a round-ended pill that a view draws beside something (ArrowIndicator's count). It
 * shows while the count is above 0; its fill is the colour set's shadow colour and its text the
 * outline colour, which the set may fade by the pill's colour factor (1 while muted).
 */
public class Popup implements ValueAnimator2.AnimationListener {
  public static class Builder {
    private View view;
    private ShadowParams colors;

    public Builder view(View view) {
      this.view = view;
      return this;
    }

    public Builder shadowParams(ShadowParams colors) {
      this.colors = colors;
      return this;
    }

    public Popup build() {
      return new Popup(view, colors);
    }
  }

  private static final int ANIMATOR_VISIBLE = 0, ANIMATOR_MUTED = 1;

  public final View view;
  public final ShadowParams colors;
  private final ValueAnimator2 visible = new ValueAnimator2(ANIMATOR_VISIBLE, this, Interpolators2.DEFAULT, 180L);
  private final ValueAnimator2 muted = new ValueAnimator2(ANIMATOR_MUTED, this, Interpolators2.DEFAULT, 180L);
  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private int count;
  private String text = "";

  public Popup(View view, ShadowParams colors) {
    this.view = view;
    this.colors = colors;
  }

  public int getCount() {
    return count;
  }

  /** Shows count (hides at 0, keeping the last text while it fades), muted or not. */
  public void setCount(int count, boolean animated, boolean muted) {
    this.count = count;
    if (count > 0) {
      text = String.valueOf(count);
    }
    if (animated) {
      visible.animateTo(count > 0 ? 1f : 0f, view);
      this.muted.animateTo(muted ? 1f : 0f, view);
    } else {
      visible.forceFactor(count > 0 ? 1f : 0f);
      this.muted.forceFactor(muted ? 1f : 0f);
    }
    view.invalidate();
  }

  public float getColorFactor() {
    return muted.getFactor();
  }

  /** Draws the pill centred on cy, ending at cx (Gravity.RIGHT) or starting there (Gravity.LEFT), faded by alpha. */
  public void draw(Canvas c, int cx, int cy, int gravity, float alpha) {
    float factor = alpha * visible.getFactor();
    if (factor <= 0f) {
      return;
    }
    TextPaint paint = ColorConverter.textPaint(12f);
    float height = DensityUtils.dp(20f);
    float width = Math.max(height, paint.measureText(text) + DensityUtils.dp(12f));
    float left = gravity == Gravity.RIGHT ? cx - width : cx;
    rect.set(left, cy - height / 2f, left + width, cy + height / 2f);
    fill.setColor(ColorUtils.withAlphaFactor(factor, colors.getShadowColor()));
    c.drawRoundRect(rect, height / 2f, height / 2f, fill);
    paint.setColor(ColorUtils.withAlphaFactor(factor, colors.getOutlineColor(false)));
    paint.setTextAlign(Paint.Align.CENTER);
    c.drawText(text, rect.centerX(), cy - (paint.ascent() + paint.descent()) / 2f, paint);
    paint.setTextAlign(Paint.Align.LEFT);
  }

  @Override
  public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
    view.invalidate();
  }
}
