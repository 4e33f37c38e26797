package unnamed;

/**
 * A crop of a picture: a quarter-turn rotation and the kept part of the picture as fractions of
 * its sides (0..1 from the left and the top).
 */
public class Transformation {
  public final int rotation;
  public final double left, top, right, bottom;

  public Transformation(int rotation, double left, double top, double right, double bottom) {
    this.rotation = rotation;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public int getRotation() {
    return rotation;
  }

  public double getScaleX() {
    return right - left;
  }

  public double getScaleY() {
    return bottom - top;
  }

  public boolean isScaleIdentity() {
    return getScaleX() == 1.0 && getScaleY() == 1.0;
  }

  public boolean isIdentity() {
    return MathExtensionsKt.intMod(rotation, 360) == 0 && isScaleIdentity();
  }
}
