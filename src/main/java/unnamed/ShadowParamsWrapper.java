package unnamed;

/**
 * Adapts a ShadowSource to ShadowParams. Only the shadow color comes from the source; every other
 * value falls back to the IntReaderDefaults implementation, which receives this wrapper.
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
        return IntReaderDefaults.getLeftOffset(this, z);
    }

    /**
     * @see ShadowParams#getTopOffset()
     */
    @Override
    public int getTopOffset() {
        return IntReaderDefaults.getTopOffset(this);
    }

    /**
     * @see ShadowParams#getBottomOffset()
     */
    @Override
    public int getBottomOffset() {
        return IntReaderDefaults.getBottomOffset(this);
    }

    /**
     * @see ShadowParams#getRightOffset(boolean)
     */
    @Override
    public int getRightOffset(boolean z) {
        return IntReaderDefaults.getRightOffset(this, z);
    }

    /**
     * @see ShadowParams#getRadius()
     */
    @Override
    public int getRadius() {
        return IntReaderDefaults.getRadius(this);
    }

    /**
     * @see ShadowParams#getElevation()
     */
    @Override
    public int getElevation() {
        return IntReaderDefaults.getElevation(this);
    }

    /**
     * @see ShadowParams#getDelayMillis(boolean)
     */
    @Override
    public long getDelayMillis(boolean z) {
        return IntReaderDefaults.getDelayMillis(this, z);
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
        return IntReaderDefaults.getOutlineColor(this, z);
    }

    /**
     * @see ShadowParams#getMarginStart(boolean)
     */
    @Override
    public int getMarginStart(boolean z) {
        return IntReaderDefaults.getMarginStart(this, z);
    }

    /**
     * @see ShadowParams#getMarginEnd(boolean)
     */
    @Override
    public int getMarginEnd(boolean z) {
        return IntReaderDefaults.getMarginEnd(this, z);
    }

    /**
     * @see ShadowParams#getDurationMillis()
     */
    @Override
    public long getDurationMillis() {
        return IntReaderDefaults.getDurationMillis(this);
    }
}
