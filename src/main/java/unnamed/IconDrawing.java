package unnamed;

import android.graphics.Canvas;

/** Draws an emoji icon from its two receivers: the animation, or the still frame in its place. */
public final class IconDrawing {
  private IconDrawing() { }

  /**
   * Places both receivers in the box (left, top, right, bottom), each scaled about its centre, and
   * draws the animation once it has a picture, else the still frame; with drawBoth the still frame
   * is drawn under the animation as well. Without preferAnimation only the still frame is drawn.
   */
  public static void drawAnimation(Canvas canvas, ItemTypeTwo frozen, AnimationRenderer animation, boolean drawBoth, boolean preferAnimation, int left, int top, int right, int bottom, float frozenScale, float animationScale) {
    place(frozen, left, top, right, bottom, frozenScale);
    place(animation, left, top, right, bottom, animationScale);
    boolean animated = preferAnimation && !animation.isEmpty() && animation.isReady();
    if (!animated || drawBoth) {
      frozen.draw(canvas);
    }
    if (animated) {
      animation.draw(canvas);
    }
  }

  private static void place(ItemTypeTwo receiver, int left, int top, int right, int bottom, float scale) {
    float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
    float halfWidth = (right - left) * scale / 2f, halfHeight = (bottom - top) * scale / 2f;
    receiver.setBounds(Math.round(cx - halfWidth), Math.round(cy - halfHeight), Math.round(cx + halfWidth), Math.round(cy + halfHeight));
  }
}
