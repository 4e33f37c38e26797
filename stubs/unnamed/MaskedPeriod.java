// Stand-in for the player engine's masking media period (androidx.media3.exoplayer.source.MaskingMediaPeriod): stands
// for a period of a source that is not prepared yet and creates the real one once the source can.
package unnamed;

public final class MaskedPeriod implements PlayablePeriod {
  public final PlayableSource.PeriodId id;
  public final BufferAllocator allocator;
  public final long preparePositionUs;
  public long preparePositionOverrideUs = -9223372036854775807L;
  public PlayableSource source;
  public PlayablePeriod mediaPeriod;

  public MaskedPeriod(PlayableSource.PeriodId id, BufferAllocator allocator, long preparePositionUs) {
    this.id = id;
    this.allocator = allocator;
    this.preparePositionUs = preparePositionUs;
  }

  public void setSource(PlayableSource source) {
    Checks.checkState(this.source == null);
    this.source = source;
  }

  public long getPreparePosition() {
    return preparePositionUs;
  }

  public long getPreparePositionOverride() {
    return preparePositionOverrideUs;
  }

  public void overridePreparePosition(long preparePositionUs) {
    preparePositionOverrideUs = preparePositionUs;
  }

  /** Creates the real period in the source, at the overriding position if there is one. */
  public void createPeriod(PlayableSource.PeriodId id) {
    long positionUs = preparePositionOverrideUs != -9223372036854775807L ? preparePositionOverrideUs : preparePositionUs;
    mediaPeriod = Checks.checkNotNull(source).createPeriod(id, allocator, positionUs);
  }

  public void release() {
    if (mediaPeriod != null) {
      Checks.checkNotNull(source).releasePeriod(mediaPeriod);
      mediaPeriod = null;
    }
  }
}
