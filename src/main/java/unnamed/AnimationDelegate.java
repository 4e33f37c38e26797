package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * The picture that a particle effect draws for each particle: a drawable, started and stopped
 * with the effect when it animates. The opacity scales the alpha of every draw.
 */
public class AnimationDelegate {
  private final Drawable drawable;
  private int opacity = 255;
  private int alpha = 255;

  public AnimationDelegate(Drawable drawable) {
    this.drawable = drawable;
  }

  public void start() {
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }

  public void stop() {
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).stop();
    }
  }

  /** Starts the animation over. */
  public void reset() {
    stop();
    start();
  }

  public void setOpacity(int opacity) {
    this.opacity = opacity;
  }

  public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  public void setBounds(int left, int top, int right, int bottom) {
    drawable.setBounds(left, top, right, bottom);
  }

  public void draw(Canvas canvas) {
    drawable.setAlpha(alpha * opacity / 255);
    drawable.draw(canvas);
  }

  public void performDestroy() {
    stop();
    drawable.setCallback(null);
  }
}
