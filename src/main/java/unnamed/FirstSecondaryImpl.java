package unnamed;

/**
 * Holds no state: every getter forwards to a static helper in CounterUtils, ModeCodes or
 * CommonVariantHelper. Changing behaviour means changing those helpers.
 */
public final class FirstSecondaryImpl implements VariantRegistry.SecondaryVariant {
    @Override
    public ThemeSource getTimeline() {
        return CounterUtils.getTimeline(this);
    }

    @Override
    public int getPeriodCount() {
        return ModeCodes.mapFlagLoad(this);
    }

    @Override
    public ThemeSource getWindow() {
        return CounterUtils.getWindow(this);
    }

    /**
     * Boolean arguments are passed through unchanged. Their meaning is set by the helper, not
     * here.
     */
    @Override
    public int getPositionMs(boolean z) {
        return CounterUtils.getPositionMs(this, z);
    }

    @Override
    public int getBufferedCount() {
        return ModeCodes.mapFlagExtra(this);
    }

    @Override
    public int getTextAlignment() {
        return CounterUtils.getTextAlignment(this);
    }

    @Override
    public int getShuffleIndex(boolean z) {
        return CounterUtils.getShuffleIndex(this, z);
    }

    @Override
    public int getVolumeLevel() {
        return CommonVariantHelper.getVolumeLevel(this);
    }

    @Override
    public int getMediaIndex() {
        return CounterUtils.getMediaIndex(this);
    }

    @Override
    public int getSessionId() {
        return ModeCodes.mapFlagOther(this);
    }

    @Override
    public int getErrorCode() {
        return ModeCodes.mapFlagSave(this);
    }

    @Override
    public int getDuration(boolean z) {
        return ModeCodes.mapFlagWithState(this, z);
    }

    @Override
    public long getPositionUs(boolean z) {
        return CommonVariantHelper.getPositionUs(this, z);
    }

    @Override
    public int getTextSize() {
        return CounterUtils.getTextSize(this);
    }

    /**
     * Unlike the other getters, this does not pass this, so the flags cannot depend on the
     * instance.
     */
    @Override
    public final int getFlags() {
        return ModeCodes.flagDefaultA();
    }

    @Override
    public int getPlaybackSpeed(boolean z) {
        return CounterUtils.getPlaybackSpeed(this, z);
    }

    @Override
    public int getBufferPercent(boolean z) {
        return CounterUtils.getBufferPercent(this, z);
    }

    @Override
    public int getMaxIndex(boolean z) {
        return CounterUtils.getMaxIndex(this, z);
    }

    @Override
    public long getContentPositionUs() {
        return CommonVariantHelper.getContentPositionUs(this);
    }
}
