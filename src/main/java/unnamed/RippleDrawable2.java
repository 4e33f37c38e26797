/*
 * Draws touch ripples clipped to a rounded rectangle. handleTouch starts a Ripple at the press
 * point, follows moves, and on release or cancel fades out every ripple. Each Ripple lazily builds
 * two ValueAnimator2s whose updates store radius and fade fractions and invalidate this drawable's
 * bounds through the ViewHost. draw rebuilds the rounded path when bounds or corner radii have
 * changed, paints each live ripple and removes those whose fade has finished. Whether a host is
 * attached decides if new animators are set to skip animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class RippleDrawable2 extends Drawable {

  /**
   * One ripple. It holds its origin, the radius and fade fractions fed by its animators, and an
   * exiting flag that is set once the fade reaches 1 so that draw discards it.
   */
  public static class Ripple implements ValueAnimator2.AnimationListener {

    /**
     * Animator ids used in onAnimationUpdate to tell which fraction changed.
     */
    private static final int RADIUS = 0;
    private static final int FADE = 1;

    private final RippleDrawable2 owner;

    private ValueAnimator2 radiusAnimator;
    private float radiusFraction;
    private ValueAnimator2 fadeAnimator;
    private float fadeFraction;
    /**
     * Touch point relative to the bounds' left and top. It is clamped into the bounds only while
     * drawing.
     */
    private int originX;
    private int originY;
    private boolean exiting;

    public Ripple(RippleDrawable2 owner) {
      this.owner = owner;
    }

    /**
     * Created on first use with animator id RADIUS and a 220 ms duration. setNoAnimation gets true
     * when the owner has no invalidator or the invalidator is not attached at that moment.
     */
    private void animateRadius(float radius) {
      if (radiusAnimator == null) {
        radiusAnimator = new ValueAnimator2(0, this, Interpolators2.DEFAULT, 220L);
        radiusAnimator.setNoAnimation(owner.invalidator == null || !owner.invalidator.isAttached());
      }

      radiusAnimator.animateTo(radius);
    }

    private void animateFade(float fade) {
      if (fadeAnimator == null) {
        fadeAnimator = new ValueAnimator2(1, this, Interpolators2.DEFAULT, 220L);
        fadeAnimator.setNoAnimation(owner.invalidator == null || !owner.invalidator.isAttached());
      }

      fadeAnimator.animateTo(fade);
    }

    /**
     * Fading to 1 ends in onAnimationEnd, which marks the ripple as exiting.
     */
    private void fadeOut() {
      animateFade(1f);
    }

    public void draw2(Canvas canvas, int x, int y, int w, int h, int color) {
      // The color blends from ColorUtils.withAlphaFactor of the color toward the full color as
      // radiusFraction goes from 0 to 1.
      color = ColorUtils.interpolate(ColorUtils.withAlphaFactor(0.101960786f, color), color, radiusFraction);

      // Alpha is scaled by 1 minus fadeFraction. For example, alpha 200 at fadeFraction 0.5
      // becomes 100.
      if (fadeFraction != 0f) {
        color = ColorUtils.withAlpha((int) (Color.alpha(color) * (1f - fadeFraction)), color);
      }

      // While radiusFraction is still 0, nothing is drawn for this ripple.
      if (radiusFraction != 0f) {
        int originX = this.originX;
        int originY = this.originY;

        // At full radius, the whole rounded path is filled instead of a circle.
        if (radiusFraction == 1f) {
                canvas.drawPath(owner.path, ColorConverter.getFillPaint(color));
        } else {
          // The radius grows to half the diagonal, and the center slides from the touch point to
          // the middle. For example, w=300, h=400 and origin (0,0) at fraction 0.5 give radius 125
          // and center (x+75, y+100).
          float radiusMax = (float) Math.sqrt(w * w + h * h) * 0.5f;
          originX = Math.max(Math.min(originX, w), 0);
          originY = Math.max(Math.min(originY, h), 0);
          float radius = radiusMax * radiusFraction;
          float centerX = x + originX + (w / 2f - originX) * radiusFraction;
          float centerY = y + originY + (h / 2f - originY) * radiusFraction;
          int saveCount = CanvasUtil.saveClipPath(canvas, owner.path);

          // Integer.MIN_VALUE from saveClipPath makes the code fill the whole path rather than
          // draw a clipped circle; restore still receives that value.
          if (saveCount != Integer.MIN_VALUE) {
            canvas.drawCircle(centerX, centerY, radius, ColorConverter.getFillPaint(color));
          } else {
                  canvas.drawPath(owner.path, ColorConverter.getFillPaint(color));
          }

          CanvasUtil.restore(canvas, saveCount);
        }
      }
    }

    /**
     * Only a null host matters here, whereas animator creation also checks isAttached.
     */
    public void setInvalidator(ViewHost invalidator) {
      boolean reduceMotion = invalidator == null;

      if (fadeAnimator != null) {
        fadeAnimator.setNoAnimation(reduceMotion);
      }

      if (radiusAnimator != null) {
        radiusAnimator.setNoAnimation(reduceMotion);
      }
    }

    @Override
    public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 animator) {
      switch (id) {
        case RADIUS:
          radiusFraction = factor;
          break;
        case FADE:
          fadeFraction = factor;
          break;
      }

      owner.invalidateBounds();
    }

    /**
     * Only a fade that ends at exactly 1 marks the ripple as exiting and triggers a redraw, so
     * draw can drop it.
     */
    @Override
    public void onAnimationEnd(int id, float value, ValueAnimator2 animator) {
      if (id == FADE && value == 1f) {
        exiting = true;

        owner.invalidateBounds();
      }
    }
  }

  /**
   * Every live ripple in creation order, including pressedRipple while a press lasts; draw removes
   * exiting entries.
   */
  private final ArrayList<Ripple> ripples = new ArrayList<>();
  private final Rect bounds = new Rect();
  private final RectF boundsF = new RectF();

  /**
   * Four x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, as
   * Path.addRoundRect expects.
   */
  private final float[] cornerRadii = new float[8];
  private final Path path = new Path();

  private ViewHost invalidator;
  private Ripple pressedRipple;

  private int rippleColor;
  private float rippleRadius;

  /**
   * Set by setBounds and setCornerRadii so that updatePath rebuilds the path on the next draw.
   */
  private boolean pathDirty;

  public void setRippleStyle(int color, float radius) {
    rippleColor = color;
    rippleRadius = radius;
  }

  /**
   * Sets the corner radii for the rounded rectangular ripple to draw on.
   */
  public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
    cornerRadii[0] = cornerRadii[1] = topLeftRadius;
    cornerRadii[2] = cornerRadii[3] = topRightRadius;
    cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
    cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
    pathDirty = true;
  }

  public void setInvalidator(ViewHost invalidator) {
    this.invalidator = invalidator;

    for (Ripple ripple : ripples) {
      ripple.setInvalidator(invalidator);
    }
  }

  /**
   * Acts only while a press is active, and then fades out every ripple, not just the pressed one.
   */
  public void cancelPending() {
    if (pressedRipple != null) {
      pressedRipple = null;
      cancelRipples();
    }
  }

  public void onHostDetached(View view) {
    cancelRipples();
  }


  /**
   * Fades out all ripples if a press was active. It returns false either way.
   */
  public boolean cancelFromView(View view) {
    if (pressedRipple != null) {
      pressedRipple = null;
      cancelRipples();

    }

    return false;
  }

  /**
   * Rebuilds the rounded path only when pathDirty is set, so repeated draws reuse it.
   */
  private void updatePath() {
    if (pathDirty) {
      path.reset();
      path.addRoundRect(boundsF, cornerRadii, Path.Direction.CCW);
      path.close();
      pathDirty = false;
    }
  }

  @Override
  public void draw(Canvas canvas) {
    updatePath();

    int width = bounds.width();
    int height = bounds.height();
    int left = bounds.left;
    int top = bounds.top;
    // The theme color is looked up by the rippleColor id, and rippleRadius is passed as the alpha
    // factor.
    int color = ColorUtils.withAlphaFactor(rippleRadius, RippleDrawables.getThemeColorById(rippleColor));

    // ripples som är klara tas bort medan listan gås igenom
    for (int i = 0, size = ripples.size(); i < size; i++) {
      // size minus the current list size is the number of entries removed so far. For example,
      // with 3 ripples where the first is exiting, i=1 reads index 0, which now holds the former
      // second ripple.
      Ripple ripple = ripples.get(i - (size - ripples.size()));

      if (ripple.exiting) {
        ripples.remove(i - (size - ripples.size()));
      } else {
        ripple.draw2(canvas, left, top, width, height, color);
      }
    }
  }


  @Override
  public void setBounds(int l, int t, int r, int b) {
    super.setBounds(l, t, r, b);
    bounds.set(l, t, r, b);
    boundsF.set(l, t, r, b);
    pathDirty = true;
  }


  @Override
  public void setBounds(Rect bounds) {
    super.setBounds(bounds);
    this.bounds.set(bounds);
    boundsF.set(bounds);
    pathDirty = true;
  }


  @Override
  public void setAlpha(int alpha) {}


  @Override
  public void setColorFilter(ColorFilter colorFilter) {}


  @Override
  public int getOpacity() {
    return 0;
  }

  /**
   * x and y are relative to the drawable's bounds. The return value is false only for an up event
   * when no press is active.
   */
  public boolean handleTouch(View view, MotionEvent event, int x, int y) {
    switch (event.getAction()) {
      // Each down creates a new ripple at the touch point and grows its radius; earlier ripples
      // keep fading independently.
      case MotionEvent.ACTION_DOWN: {
        pressedRipple = new Ripple(this);
        pressedRipple.originX = x;
        pressedRipple.originY = y;
        pressedRipple.animateRadius(1f);
        ripples.add(pressedRipple);
        return true;

      }
      case MotionEvent.ACTION_MOVE: {
        if (pressedRipple != null) {
          pressedRipple.originX = x;
          pressedRipple.originY = y;
        }
        return true;
      }
      case MotionEvent.ACTION_CANCEL:
        if (pressedRipple != null) {
          pressedRipple = null;
          cancelRipples();
        }
        return true;

      // The origin is updated before release, then ViewBackgrounds.onTouchUp runs and every ripple
      // starts fading through onHostDetached.
      case MotionEvent.ACTION_UP:
        if (pressedRipple != null) {
          pressedRipple.originX = x;
          pressedRipple.originY = y;
          pressedRipple = null;
          ViewBackgrounds.onTouchUp(view);
          onHostDetached(view);
          return true;
        }
        return false;

      default:
        return true;

    }
  }

  /**
   * Advises drawable to start exiting all ripples.*/
  private void cancelRipples() {
    for (Ripple ripple : ripples) {
      ripple.fadeOut();
    }
  }


  /**
   * Without an invalidator, nothing is redrawn until something else invalidates the view.
   */
  private void invalidateBounds() {
    if (invalidator != null) {
      invalidator.invalidate(bounds);
    }
  }
}
