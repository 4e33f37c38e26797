package unnamed;

/** The sections bar of the attach picker. */
public final class BottomBar {
  private BottomBar() { }

  /** One section: its icon, its name and its id. */
  public static final class Item {
    public final int iconRes;
    public final int stringRes;
    public final int id;

    public Item(int iconRes, int stringRes, int id) {
      this.iconRes = iconRes;
      this.stringRes = stringRes;
      this.id = id;
    }
  }
}
