/*
 * Implements Counter as a stateless facade: each getter except getFlags passes this instance, plus
 * any boolean flag it received, to a static helper and returns that helper's result unchanged.
 * getFlags alone calls VariantRegistry.secondaryCode() with no argument.
 */
package unnamed;

/**
 * Holds no state; every getter hands this instance to a static helper in CounterUtils or
 * CommonVariantHelper, so behaviour changes belong in those helpers, not here.
 */
public final class CounterImpl implements Counter {
    @Override
    public ThemeSource getCurrentWindow() {
        return CounterUtils.getCurrentWindow(this);
    }

    @Override
    public int getCount() {
        return CounterUtils.getCount(this);
    }

    @Override
    public ThemeSource getDefaultWindow() {
        return CounterUtils.getDefaultWindow(this);
    }

    @Override
    public int getSizeOrDefault(boolean flag) {
        // The flag is forwarded as is; how it changes the result is decided in
        // CounterUtils.getSizeOrDefault.
        return CounterUtils.getSizeOrDefault(this, flag);
    }

    /**
     * Height, maximum, offset, timestamp and total come from CommonVariantHelper; the other getters
     * use CounterUtils.
     */
    @Override
    public int getHeight() {
        return CommonVariantHelper.getHeight(this);
    }

    @Override
    public int getWidth() {
        return CounterUtils.getWidth(this);
    }

    @Override
    public int getMinimum(boolean flag) {
        return CounterUtils.getMinimum(this, flag);
    }

    @Override
    public int getMaximum() {
        return CommonVariantHelper.getMaximum(this);
    }

    @Override
    public int getCapacity() {
        return CounterUtils.getCapacity(this);
    }

    @Override
    public int getOffset() {
        return CommonVariantHelper.getOffset(this);
    }

    @Override
    public int getLength() {
        return CounterUtils.getLength(this);
    }

    @Override
    public int getPriority(boolean flag) {
        return CounterUtils.getPriority(this, flag);
    }

    @Override
    public long getTimestamp(boolean flag) {
        // Returns long rather than int, as getTotal does, so the helper's full 64-bit value
        // reaches the caller.
        return CommonVariantHelper.getTimestamp(this, flag);
    }

    @Override
    public int getIndex() {
        return CounterUtils.getIndex(this);
    }

    @Override
    public final int getFlags() {
        // Unlike the other getters, this passes no instance, so its value does not depend on which
        // CounterImpl is asked.
        return VariantRegistry.secondaryCode();
    }

    @Override
    public int getLimit(boolean flag) {
        return CounterUtils.getLimit(this, flag);
    }

    @Override
    public int getThreshold(boolean flag) {
        return CounterUtils.getThreshold(this, flag);
    }

    @Override
    public int getBalance(boolean flag) {
        return CounterUtils.getBalance(this, flag);
    }

    @Override
    public long getTotal() {
        return CommonVariantHelper.getTotal(this);
    }
}
