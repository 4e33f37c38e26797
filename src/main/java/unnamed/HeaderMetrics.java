package unnamed;

/** The screens' header size. */
public final class HeaderMetrics {
  private HeaderMetrics() { }

  /** Height of a screen's header, in px. */
  public static int getHeight() {
    return DensityUtils.dp(56f);
  }
}
