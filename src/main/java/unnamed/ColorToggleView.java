/*
 * Draws an animated round toggle: an outer ring that, when checked, fills in toward a solid center
 * disc. Two VisibilityAnimators drive it, checkAnimator for the checked state and colorAnimator
 * for the color shift. Both report to this view's animation callbacks, which only invalidate, so
 * onDraw reads their current positions on each frame. setColorId and setApplyColor change the base
 * and focus colors and redraw only when the value actually differs. createAligned builds the view
 * with a 22dp square layout for a FrameLayout parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import me.vkryl.android.widget.FrameLayoutFix;

public class ColorToggleView extends View implements ValueAnimator2.AnimationListener {
  public final VisibilityAnimator checkAnimator;
  public final VisibilityAnimator colorAnimator;

  public Paint paint;
  public int colorId;
  public boolean applyColor;

  public ColorToggleView (Context context) {
    super(context);
    // Ids 0 and 1 tell the animators apart, though both callbacks ignore the id and just
    // invalidate.
    this.checkAnimator = new VisibilityAnimator(0, this, Interpolators2.DECELERATE_INTERPOLATOR, 192L, false);
    this.colorAnimator = new VisibilityAnimator(1, this, Interpolators2.DECELERATE_INTERPOLATOR, 180L, true);
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    this.paint.setStrokeWidth(DensityUtils.dp(2.0f));
    this.paint.setStyle(Paint.Style.STROKE);
  }

  public static ColorToggleView create (Context context) {
    return createAligned(context, LayoutDirection.isRtl());
  }

  public static ColorToggleView createAligned (Context context, boolean startAligned) {
    final FrameLayout.LayoutParams params = FrameLayoutFix.newParams(DensityUtils.dp(22f), DensityUtils.dp(22f));
    // startAligned picks LEFT, otherwise RIGHT; create passes isRtl(), so in right-to-left layouts
    // the view sits on the left.
    params.gravity = Gravity.CENTER_VERTICAL | (startAligned ? Gravity.LEFT : Gravity.RIGHT);
    params.leftMargin = params.rightMargin = DensityUtils.dp(18f);
    final ColorToggleView view = new ColorToggleView(context);
    view.setLayoutParams(params);
    return view;
  }

  public boolean isChecked () {
    return checkAnimator.isVisible();
  }

  public void setColorAnimated (boolean isPrivacy, boolean isEnabled) {
    colorAnimator.changeVisibility(isPrivacy, isEnabled);
  }

  public void setChecked (boolean isChecked, boolean isEnabled) {
    checkAnimator.changeVisibility(isChecked, isEnabled);
  }

  /**
   * Always animates, and returns isChecked() read right after the flipped state was requested.
   */
  public boolean toggle () {
    setChecked(!checkAnimator.isVisible(), true);
    return isChecked();
  }

  @Override
  public void onAnimationUpdate (int id, float factor, float fraction, ValueAnimator2 callee) {
    invalidate();
  }

  @Override
  public void onDraw (Canvas c) {
    final int paddingLeft = getPaddingLeft(), paddingTop = getPaddingTop();
    // Integer division happens before the cast, so an odd content width puts the center half a
    // pixel to the left.
    final float cx = (float) (paddingLeft + (getMeasuredWidth() - paddingLeft - getPaddingRight()) / 2);
    final float cy = (float) (paddingTop + (getMeasuredHeight() - paddingTop - getPaddingBottom()) / 2);
    final float outerRadius = DensityUtils.dp(9f);
    final float innerRadius = DensityUtils.dp(5f);

    // A colorId of 0 falls back to theme color id 39.
    final int baseColor = RippleDrawables.getThemeColorById(colorId != 0 ? colorId : 39);

    final int fillColor;
    {
      // The focus color is the base color only when a colorId is set and applyColor is on;
      // colorAnimator's position blends from the base color toward it.
      final int focusColor = colorId != 0 && applyColor ? baseColor : RippleDrawables.getThemeColor40();
      fillColor = ColorUtils.interpolate(baseColor, focusColor, colorAnimator.getPosition());
    }

    final float fill = checkAnimator.getPosition();

    // The ring stroke is drawn here only at rest; in mid-animation it is drawn at the end with
    // innerCircleColor instead.
    if (fill == 0f || fill == 1f) {
      // draw border circle
      paint.setColor(ColorUtils.interpolate(baseColor, fillColor, fill));
      c.drawCircle(cx, cy, outerRadius, paint);
    }

    final float emptiness = 1f - fill;

    if (emptiness == 1f) {
      return; // nothing to draw
    }

    if (emptiness == 0f) {
      // draw inner fill circle only
      c.drawCircle(cx, cy, innerRadius, ColorConverter.fillingPaint(fillColor));
      return;
    }

    // draw inner filled circle and a border for transparent border

    final float transparentBorderWidth = DensityUtils.dp(4f);
    final float maxTransparentBorderRadius = innerRadius + outerRadius;
    // Example: halfway, with emptiness 0.5 and radii of 5dp and 9dp, the maximum is 14dp, so this
    // is 7dp, the hole is 3dp and its factor is 3/10 = 0.3.
    final float transparentBorderRadius = maxTransparentBorderRadius * emptiness;

    // inner circle
    final float innerCircleRadius = Math.max(0f, transparentBorderRadius - transparentBorderWidth);
    final float innerCircleFactor = MathExtensionsKt.clampFloat(innerCircleRadius / (maxTransparentBorderRadius - transparentBorderWidth));

    final int innerCircleColor = ColorUtils.interpolate(baseColor, fillColor, Interpolators2.DECELERATE_INTERPOLATOR.getInterpolation(1f - innerCircleFactor));

    // The filled disc is 5dp plus up to 4dp, so it reaches 9dp once transparentBorderRadius is at
    // least 4dp.
    c.drawCircle(cx, cy, innerRadius + Math.min(transparentBorderWidth, transparentBorderRadius), ColorConverter.fillingPaint(innerCircleColor));

    // "transparent" border
    c.drawCircle(cx, cy, innerCircleRadius, ColorConverter.fillingPaint(RippleDrawables.getThemeColor1()));

    // The hole is painted in theme color 1 before this, so the ring stroke has to come last to
    // stay visible on top.
    paint.setColor(innerCircleColor);
    c.drawCircle(cx, cy, outerRadius, paint);
  }

  @Override
  public void onAnimationEnd (int id, float factor, ValueAnimator2 callee) {
    invalidate();
  }

  public void setApplyColor (boolean applyColor) {
    if (this.applyColor != applyColor) {
      this.applyColor = applyColor;
      invalidate();
    }
  }

  public void setColorId (int colorId) {
    if (this.colorId != colorId) {
      this.colorId = colorId;
      invalidate();
    }
  }
}
