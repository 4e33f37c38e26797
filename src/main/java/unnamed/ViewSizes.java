package unnamed;

/** The height of a list row by its view type. */
public final class ViewSizes {
  private ViewSizes() { }

  public static int getItemHeight(int viewType) {
    switch (viewType) {
      case 3:
        return DensityUtils.dp(6f);
      case 9:
        return DensityUtils.dp(24f);
      case 27:
        return DensityUtils.dp(64f);
      case 42:
        return DensityUtils.dp(48f);
      default:
        return DensityUtils.dp(56f);
    }
  }
}
