/*
 * Exposes shadow and layout parameters as ShadowParams for a stored Parser.Reader. Each forwarding
 * getter passes this adapter as its first argument, so the helper's logic works on the adapter
 * rather than on the reader directly. Boolean flags such as endToEnd, hasStroke and rtlAware are
 * passed on untouched, so one adapter can answer differently per call.
 */
package unnamed;

/**
 * Wraps a Parser.Reader. Every getter except getShadowColor comes from CommonVariantHelper with this
 * adapter.
 */
public final class IntReaderAdapter implements ShadowParams {
    /**
     * Set once in the constructor and never reassigned; it is the only state this adapter holds.
     */
    public final Parser.Reader source;

    public IntReaderAdapter(Parser.Reader source) {
        this.source = source;
    }

    @Override
    public int getLeftOffset(boolean endToEnd) {
        return CommonVariantHelper.getLeftOffset(this, endToEnd);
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
    public int getRightOffset(boolean endToEnd) {
        return CommonVariantHelper.getRightOffset(this, endToEnd);
    }

    @Override
    public int getRadius() {
        return CommonVariantHelper.getRadius(this);
    }

    @Override
    public int getElevation() {
        return CommonVariantHelper.getElevation(this);
    }

    @Override
    public long getDelayMillis(boolean endToEnd) {
        // Delay and duration come back as long milliseconds, while the offset, size, color and
        // margin getters return int.
        return CommonVariantHelper.getDelayMillis(this, endToEnd);
    }

    @Override
    public final int getShadowColor() {
        return ((Parser.Reader) null).read(this.source);
    }

    @Override
    public int getOutlineColor(boolean hasStroke) {
        return CommonVariantHelper.getOutlineColor(this, hasStroke);
    }

    @Override
    public int getMarginStart(boolean rtlAware) {
        return CommonVariantHelper.getMarginStart(this, rtlAware);
    }

    @Override
    public int getMarginEnd(boolean rtlAware) {
        return CommonVariantHelper.getMarginEnd(this, rtlAware);
    }

    @Override
    public long getDurationMillis() {
        return CommonVariantHelper.getDurationMillis(this);
    }
}
