package unnamed;

/** The frame that a preview closes from: whether the close is animated. */
public class FrameInfo {
  public final boolean animated;

  public FrameInfo(boolean animated) {
    this.animated = animated;
  }
}
