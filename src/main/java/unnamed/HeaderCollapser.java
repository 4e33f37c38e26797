package unnamed;

/** A screen's header that collapses as its content scrolls: the bar it moves and the room above it. */
public class HeaderCollapser {
  public final HeaderView header;

  public HeaderCollapser(HeaderView header) {
    this.header = header;
  }

  /** Room above the header that the window keeps for the status bar. */
  public static int getTopOffset() {
    return HeaderMetrics.getTopOffset();
  }
}
