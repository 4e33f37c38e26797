package unnamed;

/**
 * {@link IntReader} that uses the default values, except for the shadow color.
 */
public final class DelegatingCounter implements IntReader {
  /**
   * Left and right offsets take the rtl flag, so the defaults can swap sides for right-to-left
   * layouts.
   */
  @Override public int getLeftOffset(boolean rtl) {  return IntReaderDefaults.getLeftOffset(this, rtl);}

  @Override public int getTopOffset() {  return IntReaderDefaults.getTopOffset(this);}

  @Override public int getBottomOffset() {  return IntReaderDefaults.getBottomOffset(this);}

  @Override public int getRightOffset(boolean rtl) {  return IntReaderDefaults.getRightOffset(this, rtl);}

  @Override public int getRadius() {  return IntReaderDefaults.getRadius(this);}

  @Override public int getElevation() {  return IntReaderDefaults.getElevation(this);}

  @Override public long getDelayMillis(boolean smooth) {  return IntReaderDefaults.getDelayMillis(this, smooth);}

  /**
   * Only the shadow color comes from ShadowColorProvider; every other getter forwards to the
   * matching IntReaderDefaults method with this instance. Changing this line affects no other
   * value.
   */
  @Override public final int getShadowColor() {
    return ShadowColorProvider.getShadowColor();
  }

  @Override public int getOutlineColor(boolean isDefaultTheme) {  return IntReaderDefaults.getOutlineColor(this, isDefaultTheme);}

  @Override public int getMarginStart(boolean marginRtl) {  return IntReaderDefaults.getMarginStart(this, marginRtl);}

  @Override public int getMarginEnd(boolean marginRtl) {  return IntReaderDefaults.getMarginEnd(this, marginRtl);}

  @Override
  public long getDurationMillis() {
    return IntReaderDefaults.getDurationMillis(this);
  }
}
