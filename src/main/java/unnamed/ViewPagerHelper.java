package unnamed;

/** A pager's page indicator, whose colour id a PositionAdapter draws text with. */
public final class ViewPagerHelper {
  public final int colorId;

  public ViewPagerHelper(int colorId) {
    this.colorId = colorId;
  }

  public static int getShadowColor(ViewPagerHelper helper) {
    return RippleDrawables.getThemeColorById(helper.colorId);
  }
}
