/*
 * Style values for a popup: offsets, radius, elevation, margins, timing and a set of colours. Only
 * getShadowColor must be implemented. Every other method defaults to CommonVariantHelper or
 * ShadowParamsDefaults, passing this instance along.
 */
package unnamed;

public interface ShadowParams {
  default int getLeftOffset(boolean current) { return CommonVariantHelper.getLeftOffset(this, current); }

  default int getTopOffset() { return CommonVariantHelper.getTopOffset(this); }

  default int getBottomOffset() { return CommonVariantHelper.getBottomOffset(this); }

  default int getRightOffset(boolean current) { return CommonVariantHelper.getRightOffset(this, current); }

  default int getRadius() { return CommonVariantHelper.getRadius(this); }

  default int getElevation() { return CommonVariantHelper.getElevation(this); }

  default long getDelayMillis(boolean current) { return CommonVariantHelper.getDelayMillis(this, current); }

  /**
   * This is the only abstract method, so a lambda can implement the interface when every default
   * is acceptable.
   */
  int getShadowColor();

  /**
   * This overload defaults through CommonVariantHelper, while the no-argument getOutlineColor
   * below defaults through ShadowParamsDefaults. Overriding one does not change the other.
   */
  default int getOutlineColor(boolean forArrow) { return CommonVariantHelper.getOutlineColor(this, forArrow); }

  default int getMarginStart(boolean toDown) { return CommonVariantHelper.getMarginStart(this, toDown); }

  default int getMarginEnd(boolean toDown) { return CommonVariantHelper.getMarginEnd(this, toDown); }

  default long getDurationMillis() { return CommonVariantHelper.getDurationMillis(this); }

  // The same set read as text colours, as the debug label's set names them.
  default int getTextColor(boolean flag) { return ShadowParamsDefaults.getTextColor(this, flag); }
  /**
   * This group of colour defaults all delegates to ShadowParamsDefaults rather than
   * CommonVariantHelper.
   */
  default int getIconColor() { return ShadowParamsDefaults.getIconColor(this); }
  default int getBackgroundColor() { return ShadowParamsDefaults.getBackgroundColor(this); }
  default int getHighlightColor(boolean flag) { return ShadowParamsDefaults.getHighlightColor(this, flag); }
  default int getOutlineColor() { return ShadowParamsDefaults.getOutlineColor(this); }
  default int getAccentColor() { return ShadowParamsDefaults.getAccentColor(this); }
  /**
   * Unlike the other colour getters, this one and getPackedColors return a long rather than an
   * int.
   */
  default long getColorPair(boolean flag) { return ShadowParamsDefaults.getColorPair(this, flag); }
  default int getFillColor(boolean flag) { return ShadowParamsDefaults.getFillColor(this, flag); }
  default int getBorderColor(boolean flag) { return ShadowParamsDefaults.getBorderColor(this, flag); }
  default int getLinkColor(boolean flag) { return ShadowParamsDefaults.getLinkColor(this, flag); }
  default long getPackedColors() { return ShadowParamsDefaults.getPackedColors(this); }
}
