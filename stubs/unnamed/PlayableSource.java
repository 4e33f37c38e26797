// Stand-in for the player engine's media source interface (androidx.media3.exoplayer.source.MediaSource), the
// members that the copied masking source calls: preparation with a listener for its timeline, periods, the item.
package unnamed;

public interface PlayableSource {
  void prepareSource(Listener listener);

  void releaseSource();

  PlayablePeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);

  void releasePeriod(PlayablePeriod mediaPeriod);

  void maybeThrowSourceError();

  boolean canPrepareLazily();

  MediaTimeline getInitialTimeline();

  MediaEntry getMediaEntry();

  void updateMediaEntry(MediaEntry mediaItem);

  interface Listener {
    void onSourceInfoRefreshed(PlayableSource source, MediaTimeline timeline);
  }

  /** A period's id: the uid of the period in the timeline. */
  final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
      this.periodUid = periodUid;
    }

    public PeriodId withPeriodUid(Object newPeriodUid) {
      return periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid);
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof PeriodId && periodUid.equals(((PeriodId) o).periodUid);
    }

    @Override
    public int hashCode() {
      return periodUid.hashCode();
    }
  }
}
