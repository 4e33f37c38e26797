package unnamed;

/** A rectangle given by its left and top edges, width and height, that can be moved and resized. */
public interface Bounds {
  float getLeft();

  float getTop();

  float getWidth();

  float getHeight();

  void setLeft(float left);

  void setTop(float top);

  void setWidth(float width);

  void setHeight(float height);
}
