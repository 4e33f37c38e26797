package unnamed;

/**
 * Adapts a ShadowSource to ShadowParams. Only the shadow color comes from the source; every other
 * value falls back to the CommonVariantHelper implementation, which receives this wrapper.
 */
public final class ShadowParamsWrapper implements ShadowParams {
    public final ShadowSource source;

    public ShadowParamsWrapper(ShadowSource source) {
        this.source = source;
    }

    /**
     * @see ShadowParams#getLeftOffset(boolean)
     */
    @Override
    public int getLeftOffset(boolean z) {
        return CommonVariantHelper.getLeftOffset(this, z);
    }

    /**
     * @see ShadowParams#getTopOffset()
     */
    @Override
    public int getTopOffset() {
        return CommonVariantHelper.getTopOffset(this);
    }

    /**
     * @see ShadowParams#getBottomOffset()
     */
    @Override
    public int getBottomOffset() {
        return CommonVariantHelper.getBottomOffset(this);
    }

    /**
     * @see ShadowParams#getRightOffset(boolean)
     */
    @Override
    public int getRightOffset(boolean z) {
        return CommonVariantHelper.getRightOffset(this, z);
    }

    /**
     * @see ShadowParams#getRadius()
     */
    @Override
    public int getRadius() {
        return CommonVariantHelper.getRadius(this);
    }

    /**
     * @see ShadowParams#getElevation()
     */
    @Override
    public int getElevation() {
        return CommonVariantHelper.getElevation(this);
    }

    /**
     * @see ShadowParams#getDelayMillis(boolean)
     */
    @Override
    public long getDelayMillis(boolean z) {
        return CommonVariantHelper.getDelayMillis(this, z);
    }

    @Override
    public final int getShadowColor() {
        // The only getter that reads source, so it is the only result that depends on which source
        // was given.
        return ShadowSource.colorOf(this.source);
    }

    /**
     * @see ShadowParams#getOutlineColor(boolean)
     */
    @Override
    public int getOutlineColor(boolean z) {
        return CommonVariantHelper.getOutlineColor(this, z);
    }

    /**
     * @see ShadowParams#getMarginStart(boolean)
     */
    @Override
    public int getMarginStart(boolean z) {
        return CommonVariantHelper.getMarginStart(this, z);
    }

    /**
     * @see ShadowParams#getMarginEnd(boolean)
     */
    @Override
    public int getMarginEnd(boolean z) {
        return CommonVariantHelper.getMarginEnd(this, z);
    }

    /**
     * @see ShadowParams#getDurationMillis()
     */
    @Override
    public long getDurationMillis() {
        return CommonVariantHelper.getDurationMillis(this);
    }
}
