package unnamed;

/** How far a list scrolls before what hangs on the scroll direction changes, in px. */
public final class ScrollThresholds {
  private ScrollThresholds() { }

  /** Scrolling back this far shows again what scrolling on hid. */
  public static float getHideThreshold() {
    return DensityUtils.dp(8f);
  }

  public static float getSwipeThreshold() {
    return DensityUtils.dp(24f);
  }
}
