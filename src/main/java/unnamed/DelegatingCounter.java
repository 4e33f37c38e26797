package unnamed;

/**
 * {@link ShadowParams} that uses the default values, except for the shadow color.
 */
public final class DelegatingCounter implements ShadowParams {
  /**
   * Left and right offsets take the rtl flag, so the defaults can swap sides for right-to-left
   * layouts.
   */
  @Override public int getLeftOffset(boolean rtl) {  return CommonVariantHelper.getLeftOffset(this, rtl);}

  @Override public int getTopOffset() {  return CommonVariantHelper.getTopOffset(this);}

  @Override public int getBottomOffset() {  return CommonVariantHelper.getBottomOffset(this);}

  @Override public int getRightOffset(boolean rtl) {  return CommonVariantHelper.getRightOffset(this, rtl);}

  @Override public int getRadius() {  return CommonVariantHelper.getRadius(this);}

  @Override public int getElevation() {  return CommonVariantHelper.getElevation(this);}

  @Override public long getDelayMillis(boolean smooth) {  return CommonVariantHelper.getDelayMillis(this, smooth);}

  /**
   * Only the shadow color comes from ShadowColorProvider; every other getter forwards to the
   * matching CommonVariantHelper method with this instance. Changing this line affects no other
   * value.
   */
  @Override public final int getShadowColor() {
    return ShadowColorProvider.getShadowColor();
  }

  @Override public int getOutlineColor(boolean isDefaultTheme) {  return CommonVariantHelper.getOutlineColor(this, isDefaultTheme);}

  @Override public int getMarginStart(boolean marginRtl) {  return CommonVariantHelper.getMarginStart(this, marginRtl);}

  @Override public int getMarginEnd(boolean marginRtl) {  return CommonVariantHelper.getMarginEnd(this, marginRtl);}

  @Override
  public long getDurationMillis() {
    return CommonVariantHelper.getDurationMillis(this);
  }
}
