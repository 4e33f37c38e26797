package unnamed;

/** Content drawn in one theme colour, which its owner picks by id. */
public class ContentOwner {
  public int colorId;

  public ContentOwner(int colorId) {
    this.colorId = colorId;
  }

  /** The owner's colour in the current theme. */
  public static int resolveColor(ContentOwner owner) {
    return RippleDrawables.getThemeColorById(owner.colorId);
  }
}
