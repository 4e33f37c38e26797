/*
 * A ShadowParams implementation whose only own choice is the shadow color, taken from
 * ViewfinderOverlayView.getRedColor(). Every other color method forwards to the matching static
 * helper in ShadowParamsDefaults, passing this instance and any flag unchanged.
 */
package unnamed;

public final class DefaultLengthProvider implements ShadowParams {
  @Override
  public int getTextColor(boolean flag) {
    return ShadowParamsDefaults.getTextColor(this, flag);
  }

  @Override
  public int getIconColor() {
    return ShadowParamsDefaults.getIconColor(this);
  }

  @Override
  public int getBackgroundColor() {
    return ShadowParamsDefaults.getBackgroundColor(this);
  }

  @Override
  public int getHighlightColor(boolean flag) {
    return ShadowParamsDefaults.getHighlightColor(this, flag);
  }

  @Override
  public int getOutlineColor() {
    return ShadowParamsDefaults.getOutlineColor(this);
  }

  @Override
  public int getAccentColor() {
    return ShadowParamsDefaults.getAccentColor(this);
  }

  @Override
  public long getColorPair(boolean flag) {
    // Unlike most getters here, this returns a long, and the packing is decided by
    // ShadowParamsDefaults.
    return ShadowParamsDefaults.getColorPair(this, flag);
  }

  @Override
  public final int getShadowColor() {
    return ViewfinderOverlayView.getRedColor();
  }

  @Override
  public int getFillColor(boolean flag) {
    return ShadowParamsDefaults.getFillColor(this, flag);
  }

  @Override
  public int getBorderColor(boolean flag) {
    return ShadowParamsDefaults.getBorderColor(this, flag);
  }

  @Override
  public int getLinkColor(boolean flag) {
    return ShadowParamsDefaults.getLinkColor(this, flag);
  }

  @Override
  public long getPackedColors() {
    return ShadowParamsDefaults.getPackedColors(this);
  }
}
