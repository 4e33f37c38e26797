/*
 * Adapts a UiContext to ShadowParams. Margins, offsets, radius, timing, outline color and
 * elevation each come from a static CommonVariantHelper method that receives this delegate, while
 * the shadow color is read straight from the wrapped context.
 */
package unnamed;

public final class CounterDelegate implements ShadowParams {
  /**
   * getShadowColor is the only getter here that reads this context directly; the other getters
   * pass this whole object to the helper instead.
   */
  public final UiContext source;

  public CounterDelegate(UiContext source) {
    this.source = source;
  }

  @Override
  public int getMarginStart(boolean mirror) {
    return CommonVariantHelper.getMarginStart(this, mirror);
  }

  @Override
  public int getMarginEnd(boolean mirror) {
    return CommonVariantHelper.getMarginEnd(this, mirror);
  }

  @Override
  public int getTopOffset() {
    return CommonVariantHelper.getTopOffset(this);
  }

  @Override
  public int getBottomOffset() {
    return CommonVariantHelper.getBottomOffset(this);
  }

  @Override
  public int getLeftOffset(boolean mirror) {
    return CommonVariantHelper.getLeftOffset(this, mirror);
  }

  @Override
  public int getRightOffset(boolean mirror) {
    return CommonVariantHelper.getRightOffset(this, mirror);
  }

  @Override
  public int getRadius() {
    return CommonVariantHelper.getRadius(this);
  }

  @Override
  public long getDelayMillis(boolean appearing) {
    return CommonVariantHelper.getDelayMillis(this, appearing);
  }

  @Override
  public long getDurationMillis() {
    return CommonVariantHelper.getDurationMillis(this);
  }

  @Override
  public int getOutlineColor(boolean focused) {
    return CommonVariantHelper.getOutlineColor(this, focused);
  }

  @Override
  public final int getShadowColor() {
    return source.getShadowColor();
  }

  @Override
  public int getElevation() {
    return CommonVariantHelper.getElevation(this);
  }
}
