/*
 * A stateless variant whose queries each forward to a static helper in CounterUtils, ModeCodes or
 * CommonVariantHelper. Every query except getFlags passes this object to its helper, and boolean
 * arguments are passed through unchanged. The class has no fields, so each result depends only on
 * those helpers and on any methods of this object they call back.
 */
package unnamed;

public final class FirstSecondaryImpl implements VariantRegistry.SecondaryVariant {
    @Override
    public ThemeSource getCurrentWindow() {
        return CounterUtils.getCurrentWindow(this);
    }

    @Override
    public int getCount() {
        return ModeCodes.mapFlagLoad(this);
    }

    @Override
    public ThemeSource getDefaultWindow() {
        return CounterUtils.getDefaultWindow(this);
    }

    @Override
    public int getSizeOrDefault(boolean z) {
        return CounterUtils.getSizeOrDefault(this, z);
    }

    @Override
    public int getHeight() {
        return ModeCodes.mapFlagExtra(this);
    }

    @Override
    public int getWidth() {
        return CounterUtils.getWidth(this);
    }

    @Override
    public int getMinimum(boolean z) {
        return CounterUtils.getMinimum(this, z);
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
        return ModeCodes.mapFlagOther(this);
    }

    @Override
    public int getLength() {
        return ModeCodes.mapFlagSave(this);
    }

    @Override
    public int getPriority(boolean z) {
        return ModeCodes.mapFlagWithState(this, z);
    }

    @Override
    public long getTimestamp(boolean z) {
        return CommonVariantHelper.getTimestamp(this, z);
    }

    @Override
    public int getIndex() {
        return CounterUtils.getIndex(this);
    }

    /**
     * This is the only query that does not pass this object to its helper, so its result cannot
     * depend on the instance.
     */
    @Override
    public final int getFlags() {
        return ModeCodes.flagDefaultA();
    }

    @Override
    public int getLimit(boolean z) {
        return CounterUtils.getLimit(this, z);
    }

    @Override
    public int getThreshold(boolean z) {
        return CounterUtils.getThreshold(this, z);
    }

    /**
     * Like getLimit, getThreshold and the other boolean-taking queries, this adds nothing to the
     * flag and leaves its meaning entirely to the helper.
     */
    @Override
    public int getBalance(boolean z) {
        return CounterUtils.getBalance(this, z);
    }

    @Override
    public long getTotal() {
        return CommonVariantHelper.getTotal(this);
    }
}
