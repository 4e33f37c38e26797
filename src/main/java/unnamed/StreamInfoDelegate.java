package unnamed;

/**
 * Holds no state. Every method except getFlags forwards to a static helper, passing this
 * instance, so behavior lives entirely in those helpers. Boolean arguments are passed through
 * unchanged.
 */
public final class StreamInfoDelegate implements VariantRegistry.SecondaryVariant {

  /**
   * Does not depend on this instance, so every instance reports the same text colour id.
   */
  @Override public final int getFlags() { return ModeCodes.flagDefaultB(); }

  @Override public int getOffset() { return ModeCodes.mapFlagOther(this); }
  @Override public int getCapacity() { return CounterUtils.getCapacity(this); }
  @Override public int getLimit(boolean state) { return CounterUtils.getLimit(this, state); }
  @Override public long getTotal() { return CommonVariantHelper.getTotal(this); }
  @Override public int getThreshold(boolean state) { return CounterUtils.getThreshold(this, state); }
  @Override public int getMaximum() { return CommonVariantHelper.getMaximum(this); }
  @Override public int getMinimum(boolean state) { return CounterUtils.getMinimum(this, state); }
  @Override public int getPriority(boolean state) { return ModeCodes.mapFlagWithState(this, state); }
  @Override public int getSizeOrDefault(boolean state) { return CounterUtils.getSizeOrDefault(this, state); }
  @Override public int getCount() { return ModeCodes.mapFlagLoad(this); }
  @Override public int getWidth() { return CounterUtils.getWidth(this); }
  @Override public int getLength() { return ModeCodes.mapFlagSave(this); }
  @Override public int getIndex() { return CounterUtils.getIndex(this); }
  @Override public long getTimestamp(boolean state) { return CommonVariantHelper.getTimestamp(this, state); }
  @Override public int getBalance(boolean state) { return CounterUtils.getBalance(this, state); }
  @Override public ThemeSource getDefaultWindow() { return CounterUtils.getDefaultWindow(this); }
  @Override public int getHeight() { return ModeCodes.mapFlagExtra(this); }
  @Override public ThemeSource getCurrentWindow() { return CounterUtils.getCurrentWindow(this); }
}
