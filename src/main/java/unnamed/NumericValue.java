/*
 * Implements ShadowParams with a white shadow color taken from ViewfinderOverlayView. Every other
 * getter passes this instance, plus any isVertical flag, to the matching static
 * CommonVariantHelper method.
 */
package unnamed;

public final class NumericValue implements ShadowParams {
    @Override
    public final int getShadowColor() {
        return ViewfinderOverlayView.getWhiteColor();
    }

    @Override
    public long getDurationMillis () {
        return CommonVariantHelper.getDurationMillis(this);
    }

    /**
     * isVertical is forwarded unchanged, so how orientation affects delay, color, offsets and
     * margins is decided inside CommonVariantHelper.
     */
    @Override
    public long getDelayMillis(boolean isVertical) {
        return CommonVariantHelper.getDelayMillis(this, isVertical );
    }

    @Override
    public int getRadius() {
        return CommonVariantHelper.getRadius(this);
    }

    @Override
    public int getOutlineColor(boolean isVertical) {
        return CommonVariantHelper.getOutlineColor(this, isVertical);
    }

    @Override
    public int getElevation() {
        return CommonVariantHelper.getElevation(this);
    }

    @Override
    public int getTopOffset() {
        return CommonVariantHelper.getTopOffset( this);
    }

    @Override
    public int getBottomOffset() {
       return CommonVariantHelper.getBottomOffset(this);
    }

    @Override
    public int getLeftOffset(boolean isVertical) {
        return CommonVariantHelper.getLeftOffset(this, isVertical);
    }

    @Override
    public int getRightOffset(boolean isVertical) {
        return CommonVariantHelper.getRightOffset( this, isVertical);
    }

    @Override
    public int getMarginStart(boolean isVertical) {
        return CommonVariantHelper.getMarginStart(this, isVertical);
    }

    @Override
    public int getMarginEnd(boolean isVertical) {
        return CommonVariantHelper.getMarginEnd(this, isVertical );
    }
}
