package unnamed;

/**
 * Wraps a Parser.Reader. Every getter except getShadowColor comes from IntReaderDefaults with this
 * adapter.
 */
public final class IntReaderAdapter implements IntReader {
    public final Parser.Reader source;

    public IntReaderAdapter(Parser.Reader source) {
        this.source = source;
    }

    /**
     * The endToEnd and rtlAware flags are passed through unchanged to the defaults.
     */
    @Override
    public int getLeftOffset(boolean endToEnd) {
        return IntReaderDefaults.getLeftOffset(this, endToEnd);
    }

    @Override
    public int getTopOffset() {
        return IntReaderDefaults.getTopOffset(this);
    }

    @Override
    public int getBottomOffset() {
        return IntReaderDefaults.getBottomOffset(this);
    }

    @Override
    public int getRightOffset(boolean endToEnd) {
        return IntReaderDefaults.getRightOffset(this, endToEnd);
    }

    @Override
    public int getRadius() {
        return IntReaderDefaults.getRadius(this);
    }

    @Override
    public int getElevation() {
        return IntReaderDefaults.getElevation(this);
    }

    /**
     * Delay and duration are longs in milliseconds, unlike the int offsets and sizes.
     */
    @Override
    public long getDelayMillis(boolean endToEnd) {
        return IntReaderDefaults.getDelayMillis(this, endToEnd);
    }

    /**
     * The shadow color is the only value read from source.
     */
    @Override
    public final int getShadowColor() {
        return ((Parser.Reader) null).read(this.source);
    }

    @Override
    public int getOutlineColor(boolean hasStroke) {
        return IntReaderDefaults.getOutlineColor(this, hasStroke);
    }

    @Override
    public int getMarginStart(boolean rtlAware) {
        return IntReaderDefaults.getMarginStart(this, rtlAware);
    }

    @Override
    public int getMarginEnd(boolean rtlAware) {
        return IntReaderDefaults.getMarginEnd(this, rtlAware);
    }

    @Override
    public long getDurationMillis() {
        return IntReaderDefaults.getDurationMillis(this);
    }
}
