package unnamed;

/** Helpers over Bounds. */
public final class BoundsUtils {
  private BoundsUtils() { }

  /** Sets all four values of bounds at once. */
  public static void setBounds(Bounds bounds, float left, float top, float width, float height) {
    bounds.setLeft(left);
    bounds.setTop(top);
    bounds.setWidth(width);
    bounds.setHeight(height);
  }
}
