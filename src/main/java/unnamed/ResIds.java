package unnamed;

public abstract class ResIds {
  /**
   * Mutable static field. Readers see whatever value was assigned last.
   */
  public static int resourceId = 2131696224;

  /** Title of the tabbed pager screen. */
  public static final int TABBED_PAGER_TITLE = R.string.TabbedPager;
}
