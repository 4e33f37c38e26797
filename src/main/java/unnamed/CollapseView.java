/*
 * Implements a view that shrinks from its full measured rectangle into a centered 48 dp circle as
 * collapseFactor goes from 0 to 1, showing a chip whose text label fades out and whose icon fades
 * in. The fill and stroke drawables, the outline provider, onDraw and onTouchEvent all call
 * computeBounds and computeCornerRadius, so painting, clipping and hit-testing follow the same
 * shape. Callers change the shape through setCollapseFactor or setPadding, which call refresh to
 * invalidate all of them. setChip swaps the displayed chip and animates the change when the user
 * caused it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

public abstract class CollapseView extends TransitionProvider {
  /**
   * bounds holds the full view rectangle and thumbBounds the collapsed target circle;
   * computeBounds overwrites both on each call.
   */
  public final RectF bounds = new RectF();
  public final RectF thumbBounds = new RectF();

  /**
   * Weight for interpolating from the full bounds (0) to the thumb circle (1); it also drives the
   * label and icon fades in Chip.draw.
   */
  public float collapseFactor;
  /**
   * When a chip change is animated, this moves chip.progress through updateChipProgress over 180
   * ms.
   */
  public final VisibilityAnimator animator = new VisibilityAnimator(0, this::updateChipProgress, Interpolators2.DEFAULT, 180L);
  public Chip chip;

  public Drawable background;

  public CollapseView (Context context, AccountContext accountContext) {
    super(context, accountContext);

    ViewUtils.initView(this);

    // Both layers draw the shape computed from this view, so refresh must invalidate this drawable
    // before they pick up a new collapse factor.
    background = RippleDrawables.createLayeredDrawable(new BackgroundDrawable(this), new StrokeDrawable(this));
    ViewBackgrounds.setBackground(this, background);

    // Clipping to the rounded outline depends on the outline API, which exists only from Lollipop
    // on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setOutlineProvider(new CornerOutlineProvider(this));
      ViewUtils.enableOutlineClip(this);
    }
  }

  public static float getCollapseFactor (CollapseView view) {
    return view.collapseFactor;
  }

  public static RectF getBounds (CollapseView view) {
    return view.computeBounds();
  }

  public static int getCornerRadius (CollapseView view) {
    return view.computeCornerRadius();
  }

  /**
   * Once the transition reaches progress 1, the outgoing chip is dropped so that Chip.draw stops
   * drawing it.
   */
  private void updateChipProgress (int id, float progress, float fraction, ValueAnimator2 animator) {
    if (chip != null) {
      chip.progress = progress;
      if (progress == 1f) {
        chip.nextChip = null;
      }

      invalidate();
    }
  }

  /**
   * Example with width 400, height 200, no padding and 48 dp = 144 px: the thumb spans 128..272 by
   * 28..172, and at factor 0.5 the result is 64, 14, 336, 186.
   */
  public final RectF computeBounds() {
    int fullWidth = getMeasuredWidth();
    int fullHeight = getMeasuredHeight();
    int thumbSize = DensityUtils.toPixels(48);

    RectF rectF = ColorConverter.getTempRect();

    float cx = (float) fullWidth / 2f;
    // The vertical center respects the top and bottom padding, but the horizontal center uses the
    // full width, so bottom padding moves the thumb upward.
    float cy = (float) getPaddingTop() + ((float) getMeasuredHeight() - (float) getPaddingTop() - (float) getPaddingBottom()) / 2f;

    bounds.set(0, 0, fullWidth, fullHeight);
    thumbBounds.set(cx - (float) thumbSize / 2f, cy - (float) thumbSize / 2f, cx + (float) thumbSize / 2f, cy + (float) thumbSize / 2f);

    rectF.set(
      MathExtensionsKt.lerpFloat(bounds.left, thumbBounds.left, collapseFactor),
      MathExtensionsKt.lerpFloat(bounds.top, thumbBounds.top, collapseFactor),
      MathExtensionsKt.lerpFloat(bounds.right, thumbBounds.right, collapseFactor),
      MathExtensionsKt.lerpFloat(bounds.bottom, thumbBounds.bottom, collapseFactor)
    );

    return rectF;
  }

  public final int computeCornerRadius() {
    int thumbSize = DensityUtils.toPixels(48);

    // The radius grows linearly to half the thumb, giving a full circle at factor 1. Because of
    // the int cast, small factors round down to 0: with a 144 px thumb, a factor of 0.01 gives
    // 0.72, which becomes 0.
    return (int) ((float) thumbSize / 2f * collapseFactor);
  }

  public void setChip(int id, String text, int action, boolean byUser) {
    // Nothing changes if the same text and action are already shown.
    if (chip != null && chip.text.equals(text) && chip.id == action)
      return;

    setId(id);

    Chip newChip = new Chip(text, action);
    // The label is sized to the current width; onMeasure measures it again when the size changes.
    newChip.measureLabel(getMeasuredWidth());

    if (byUser && chip != null) {
      Chip oldChip = chip;
      // Setting chip to null first means that any progress callback fired while the animator
      // resets is ignored by updateChipProgress.
      chip = null;
      animator.changeVisibility(false, false);

      // The old chip becomes nextChip and is drawn shrinking while the new chip's progress
      // animates from hidden to shown.
      newChip.nextChip = oldChip;
      chip = newChip;

      animator.changeVisibility(true, true);
    } else {
      // A change made by code, or a first chip, appears at full progress with no transition.
      animator.changeVisibility(false, false);
      chip = newChip;
      chip.progress = 1f;
      invalidate();
    }
  }

  @Override
  public void onDraw (Canvas c) {
    if (chip != null) {
      final RectF bounds = computeBounds();

      c.save();
      // The clip keeps the label and icon inside the shrinking shape.
      c.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);

      chip.draw(
        c,
        this,
        collapseFactor,
        1f,
        bounds.centerX(),
        bounds.centerY());

      c.restore();
    }
  }

  @Override
  public void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (chip != null) {
      chip.measureLabel(getMeasuredWidth());
    }
  }

  @Override
  public boolean onTouchEvent (MotionEvent event) {
    // Only the initial down event is tested, so a touch that begins outside the current shape is
    // rejected, while a gesture that began inside continues.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      RectF bounds = computeBounds();
      float x = event.getX();
      float y = event.getY();

      if (x < bounds.left || x > bounds.right || y < bounds.top || y > bounds.bottom) {
        return false;
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * The outline, the background layers and the chip drawing all depend on collapseFactor and
   * padding, so each is invalidated here.
   */
  public void refresh () {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      invalidateOutline();
    }

    background.invalidateSelf();
    invalidate();
  }

  public void setCollapseFactor (float collapseFactor) {
    if (this.collapseFactor != collapseFactor) {
      this.collapseFactor = collapseFactor;
      refresh();
    }
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    // Only the bottom padding is compared, because it changes the vertical center; it is read
    // before super replaces it.
    boolean paddingChanged = bottom != getPaddingBottom();
    super.setPadding(left, top, right, bottom);

    if (paddingChanged) {
      refresh();
    }
  }

  /**
   * A label and icon pair whose progress value (0 to 1) controls its appearance during a switch;
   * nextChip is the outgoing chip.
   */
  public static class Chip {
    public float progress;

    public String text;
    public TextLayout label;
    public int id;
    public Drawable icon;
    // Chip being replaced, drawn shrinking while this one grows in
    public Chip nextChip;

    public Chip(String text, int action) {
      this.text = text;
      this.id = action;

      this.icon = DrawableCombiner.getDrawable(action);
    }

    public void draw(Canvas c, View parent, float collapseFactor, float alpha, float cx, float cy) {
      float pivotX = (float) parent.getPaddingLeft() + ((float) parent.getMeasuredWidth() - (float) parent.getPaddingRight() - (float) parent.getPaddingLeft()) / 2f;
      float pivotY = (float) parent.getPaddingTop() + ((float) parent.getMeasuredHeight() - (float) parent.getPaddingBottom() - (float) parent.getPaddingTop()) / 2f;

      // The position moves from the padded-content center at factor 0 to the given point at factor
      // 1: with a pivot of 200, cx of 220 and factor 0.5, realCx is 210.
      float realCx = pivotX + (cx - pivotX) * collapseFactor;
      float realCy = pivotY + (cy - pivotY) * collapseFactor;

      if (nextChip != null) {
        c.save();
        // The outgoing chip uses t = 1 - progress as its alpha and scale: at progress 0.25, t is
        // 0.75 and the scale is 0.95. Any chip nested deeper in the chain is drawn recursively the
        // same way.
        float t = 1f - progress;
        float scale = 0.8f + 0.19999999f * t;

        c.scale(scale, scale, realCx, realCy);

        nextChip.draw(c, parent, collapseFactor, t, realCx, realCy);
        c.restore();
      }

      alpha *= progress;

      // When alpha is 1, the save and scale are skipped; at alpha 0 the scale would be 0.8.
      boolean isScaled = alpha != 1f;
      int saveCount = -1;
      if (isScaled) {
        saveCount = ViewUtils.save(c);

        float scale = 0.8f + 0.19999999f * alpha;
        c.scale(scale, scale, realCx, realCy);
      }

      // The label fades out as the view collapses and is skipped at factor 1, while the icon is
      // drawn only once the factor rises above 0.
      if (label != null && collapseFactor < 1f) {
        label.draw(c,
          (int) (realCx - label.getWidth() / 2f),
          (int) (realCy - label.getHeight() / 2f),
          null,
          alpha * (1f - collapseFactor)
        );
      }

      if (collapseFactor > 0f) {
        if (icon != null) {
          Paint iconPaint = PaintCache.getPaintWithAlpha(72, alpha * collapseFactor);
          DrawableCombiner.drawCentered(c, icon, realCx, realCy, iconPaint);
        }
      }

      if (isScaled) {
        ViewUtils.restore(c, saveCount);
      }
    }

    public void measureLabel(int width) {
      int horizontalPadding = DensityUtils.toPixels(8) * 2;

      // With 8 dp of padding on each side, the text width is width minus 24 dp. The label is null
      // when the width is 16 dp or less, for example 0 before the first measure.
      label = (width - horizontalPadding) > 0 ? new TextLayout.Builder(TextFormatter.format(text), width - horizontalPadding - DensityUtils.toPixels(8), ColorConverter.getTextStyle(16), () -> RippleDrawables.getThemeColorById(21))
        .singleLine().ellipsize().build() : null;
    }
  }
}
