/*
 * Implements ShadowParams by handing every query except getShadowColor to the matching
 * CommonVariantHelper method, together with this instance. The boolean flags are passed through
 * unchanged, and the class holds no state of its own.
 */
package unnamed;

import androidx.annotation.ColorInt;

public final class DefaultPositionProvider implements ShadowParams {
    @Override
    public int getMarginStart(boolean isBelow) {
        return CommonVariantHelper.getMarginStart(this, isBelow);
    }

    @Override
    public int getBottomOffset() {
        return CommonVariantHelper.getBottomOffset(this);
    }

    @Override
    public long getDelayMillis(boolean alpha) {
        return CommonVariantHelper.getDelayMillis(this, alpha);
    }

    @Override
    public int getOutlineColor(boolean highContrast) {
        return CommonVariantHelper.getOutlineColor(this, highContrast);
    }

    /**
     * Unlike the other methods, this one is final and does not pass this, so the colour comes from
     * ShadowDefaults alone and does not depend on the instance.
     */
    @ColorInt
    @Override
    public final int getShadowColor() {
        return ShadowDefaults.getShadowColor();
    }

    @Override
    public int getElevation() {
        return CommonVariantHelper.getElevation(this);
    }

    @Override
    public long getDurationMillis() {
        return CommonVariantHelper.getDurationMillis(this);
    }

    @Override
    public int getLeftOffset(boolean rtl) {
        return CommonVariantHelper.getLeftOffset(this, rtl);
    }

    @Override
    public int getRadius() {
        return CommonVariantHelper.getRadius(this);
    }

    @Override
    public int getMarginEnd(boolean isBelow) {
        return CommonVariantHelper.getMarginEnd(this, isBelow);
    }

    @Override
    public int getTopOffset() {
        return CommonVariantHelper.getTopOffset(this);
    }

    @Override
    public int getRightOffset(boolean rtl) {
        return CommonVariantHelper.getRightOffset(this, rtl);
    }
}
