package unnamed;

/** The height of a list row by its view type; the sizes are ViewSizes'. */
public final class ListItemHeights {
  private ListItemHeights() { }

  public static int getHeight(int viewType) {
    return ViewSizes.getItemHeight(viewType);
  }
}
