// Stand-in for the player engine's single-period timeline under a short name: one window of a known duration.
package unnamed;

public final class hh7 extends us9 {
  public final long durationUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean useLiveConfiguration;
  public final Object manifest;
  public final fm4 mediaItem;

  public hh7(long durationUs, boolean isSeekable, boolean isDynamic, boolean useLiveConfiguration, Object manifest,
      fm4 mediaItem) {
    this.durationUs = durationUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.useLiveConfiguration = useLiveConfiguration;
    this.manifest = manifest;
    this.mediaItem = mediaItem;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }
}
