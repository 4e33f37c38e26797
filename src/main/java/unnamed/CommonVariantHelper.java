package unnamed;

/**
 * The shared defaults of ShadowParams: the values that a colour set takes when it fixes only its
 * shadow colour. The boolean picks the variant that the interface names (mirrored, toward the
 * bottom, appearing). At the end: five defaults of the Counter colour sets.
 */
public final class CommonVariantHelper {
  private CommonVariantHelper() { }

  public static int getLeftOffset(ShadowParams params, boolean mirror) {
    return DensityUtils.dp(mirror ? 8f : 4f);
  }

  public static int getRightOffset(ShadowParams params, boolean mirror) {
    return DensityUtils.dp(mirror ? 4f : 8f);
  }

  public static int getTopOffset(ShadowParams params) {
    return DensityUtils.dp(2f);
  }

  public static int getBottomOffset(ShadowParams params) {
    return DensityUtils.dp(6f);
  }

  public static int getRadius(ShadowParams params) {
    return DensityUtils.dp(4f);
  }

  public static int getElevation(ShadowParams params) {
    return DensityUtils.dp(2f);
  }

  public static long getDelayMillis(ShadowParams params, boolean appearing) {
    return appearing ? 0L : 150L;
  }

  public static long getDurationMillis(ShadowParams params) {
    return 180L;
  }

  /** The set's shadow colour at half its alpha; the focused variant keeps it whole. */
  public static int getOutlineColor(ShadowParams params, boolean focused) {
    int color = params.getShadowColor();
    return focused ? color : ColorUtils.withAlphaFactor(0.5f, color);
  }

  public static int getMarginStart(ShadowParams params, boolean toDown) {
    return DensityUtils.dp(toDown ? 6f : 12f);
  }

  public static int getMarginEnd(ShadowParams params, boolean toDown) {
    return DensityUtils.dp(toDown ? 12f : 6f);
  }

  // The defaults of the colour sets (Counter) that pack or resolve the set's own ids.

  public static long getTotal(Counter set) {
    return RippleDrawables.getFlagValue(true, set.getPriority(false));
  }

  public static long getTimestamp(Counter set, boolean pressed) {
    int colorId = pressed ? set.getHeight() : set.getCapacity();
    return colorId == 0 ? ColorFlags.pack(0, 0) : RippleDrawables.getFlagValue(true, colorId);
  }

  public static int getOffset(Counter set) {
    return 4;
  }

  public static int getHeight(Counter set) {
    return 3;
  }

  public static int getMaximum(Counter set) {
    return CounterUtils.resolve(set, set.getLength());
  }
}
