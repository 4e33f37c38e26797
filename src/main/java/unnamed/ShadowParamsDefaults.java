package unnamed;

/**
 * The shared defaults of ShadowParams read as text colours: each comes from the set's own colour
 * (getShadowColor, the text colour that TextLayout draws with). The boolean picks the pressed or
 * faded variant, at half alpha.
 */
public final class ShadowParamsDefaults {
  private ShadowParamsDefaults() { }

  private static int variant(ShadowParams params, boolean faded) {
    int color = params.getShadowColor();
    return faded ? ColorUtils.withAlphaFactor(0.5f, color) : color;
  }

  public static int getTextColor(ShadowParams params, boolean faded) {
    return variant(params, faded);
  }

  public static int getIconColor(ShadowParams params) {
    return params.getShadowColor();
  }

  public static int getBackgroundColor(ShadowParams params) {
    return 0;
  }

  public static int getHighlightColor(ShadowParams params, boolean faded) {
    return ColorUtils.withAlphaFactor(faded ? 0.1f : 0.2f, params.getShadowColor());
  }

  public static int getOutlineColor(ShadowParams params) {
    return variant(params, true);
  }

  public static int getAccentColor(ShadowParams params) {
    return params.getShadowColor();
  }

  /** The text colour in the high half and the background in the low half. */
  public static long getColorPair(ShadowParams params, boolean faded) {
    return ((long) getTextColor(params, faded) << 32) | (getBackgroundColor(params) & 0xFFFFFFFFL);
  }

  public static int getFillColor(ShadowParams params, boolean faded) {
    return getHighlightColor(params, faded);
  }

  public static int getBorderColor(ShadowParams params, boolean faded) {
    return variant(params, faded);
  }

  public static int getLinkColor(ShadowParams params, boolean faded) {
    return variant(params, faded);
  }

  public static long getPackedColors(ShadowParams params) {
    return getColorPair(params, false);
  }
}
