package unnamed;

/** Page block layout settings. */
public final class PageBlocks {
  private PageBlocks() { }

  /** How a block's text items are laid out. */
  public static class ItemLayout { }
}
