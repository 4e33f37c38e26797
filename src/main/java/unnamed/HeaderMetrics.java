package unnamed;

/** The screens' header size. */
public final class HeaderMetrics {
  private HeaderMetrics() { }

  /** Height of a screen's header, in px. */
  public static int getHeight() {
    return DensityUtils.dp(56f);
  }

  /** Height of a screen's header bar, in px. */
  public static int getHeaderHeight() {
    return getHeight();
  }

  /** Space above the header: the status bar's height. */
  public static int getTopOffset() {
    return DensityUtils.spacing();
  }

  /** Height of a fully expanded header, twice the bar, with the space above it if asked. */
  public static int getFullHeight(boolean withTopOffset) {
    return getHeaderHeight() * 2 + (withTopOffset ? getTopOffset() : 0);
  }
}
