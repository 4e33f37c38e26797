/*
 * Holds a mutable rectangle as left, top, width and height floats behind plain getters and
 * setters. setBounds hands all four values to BoundsUtils.
 */
package unnamed;

public final class MutableBounds implements Bounds {
  public float left;
  public float top;
  public float width;
  public float height;

  @Override
  public float getLeft() {
    return left;
  }

  @Override
  public float getTop() {
    return top;
  }

  @Override
  public float getWidth() {
    return width;
  }

  @Override
  public float getHeight() {
    return height;
  }

  @Override
  public void setLeft(float left) {
    this.left = left;
  }

  @Override
  public void setTop(float top) {
    this.top = top;
  }

  @Override
  public void setWidth(float width) {
    this.width = width;
  }

  @Override
  public void setHeight(float height) {
    this.height = height;
  }

  public MutableBounds(float left, float top, float width, float height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  public void setBounds(float left, float top, float width, float height) {
    BoundsUtils.setBounds(this, left, top, width, height);
  }

  /**
   * Each set bit of i zeroes the matching argument: 1 left, 2 top, 4 width, 8 height. For example,
   * i = 5 builds bounds whose left and width are 0. The marker argument is ignored.
   */
  public MutableBounds(float f, float f2, float f3, float f4, int i, ConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 0.0f : f4);
  }
}
