package unnamed;

/**
 * Holds no state. Every method except getTrackId forwards to a static helper, passing this
 * instance, so behavior lives entirely in those helpers. Boolean arguments are passed through
 * unchanged.
 */
public final class StreamInfoDelegate implements VariantRegistry.SecondaryVariant {

  /**
   * Does not depend on this instance, so every instance reports the same track id.
   */
  @Override public final int getTrackId() { return ModeCodes.defaultTrackId(); }

  @Override public int getStreamOffset() { return ModeCodes.mapFlagOther(this); }
  @Override public int getFlags() { return CounterUtils.getFlags(this); }
  @Override public int getLoopCount(boolean state) { return CounterUtils.getLoopCount(this, state); }
  @Override public long getDurationUs() { return CommonVariantHelper.getDurationUs(this); }
  @Override public int getRate(boolean state) { return CounterUtils.getRate(this, state); }
  @Override public int getPlayOffset() { return CommonVariantHelper.getPlayOffset(this); }
  @Override public int getLatency(boolean state) { return CounterUtils.getLatency(this, state); }
  @Override public int getBufferSize(boolean state) { return ModeCodes.mapFlagWithState(this, state); }
  @Override public int getCodecDelay(boolean state) { return CounterUtils.getCodecDelay(this, state); }
  @Override public int getChannelCount() { return ModeCodes.mapFlagLoad(this); }
  @Override public int getEncodingDelay() { return CounterUtils.getEncodingDelay(this); }
  @Override public int getPacketSize() { return ModeCodes.mapFlagSave(this); }
  @Override public int getFrameCount() { return CounterUtils.getFrameCount(this); }
  @Override public long getTimestampUs(boolean state) { return CommonVariantHelper.getTimestampUs(this, state); }
  @Override public int getBitDepth(boolean state) { return CounterUtils.getBitDepth(this, state); }
  @Override public ThemeSource getFrameTime() { return CounterUtils.getFrameTime(this); }
  @Override public int getSampleRate() { return ModeCodes.mapFlagExtra(this); }
  @Override public ThemeSource getLocalTimeUs() { return CounterUtils.getLocalTimeUs(this); }
}
