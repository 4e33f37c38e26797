// Stand-in for the player library's clipping media source: the part of a source between two times
// in microseconds; its timeline is the wrapped one's, cut to that part.
package unnamed;

public class ClippedSource implements PlayableSource {
  public final PlayableSource source;
  public final long startUs, endUs;

  public ClippedSource(PlayableSource source, long startUs, long endUs) {
    this.source = source;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  @Override
  public void prepareSource(Listener listener) {
    source.prepareSource((wrapped, timeline) -> {
      long fullUs = timeline.getWindow(0, new MediaTimeline.WindowInfo()).getDurationUs();
      // A start past the end gives a zero duration here, where the media library's clipping source
      // fails with an IllegalClippingException.
      long durationUs = Math.max(0, Math.min(fullUs, endUs) - startUs);
      listener.onSourceInfoRefreshed(this, new FileSource.SingleTimeline(getMediaEntry(), durationUs));
    });
  }

  @Override
  public void releaseSource() {
    source.releaseSource();
  }

  @Override
  public PlayablePeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
    // The wrapped period is returned as it is, shifted only by startUs, so nothing stops it at
    // endUs, unlike the library's clipping period.
    return source.createPeriod(id, allocator, startUs + startPositionUs);
  }

  @Override
  public void releasePeriod(PlayablePeriod mediaPeriod) {
    source.releasePeriod(mediaPeriod);
  }

  @Override
  public void maybeThrowSourceError() {
    source.maybeThrowSourceError();
  }

  @Override
  public boolean canPrepareLazily() {
    return source.canPrepareLazily();
  }

  @Override
  public MediaTimeline getInitialTimeline() {
    return null;
  }

  @Override
  public MediaEntry getMediaEntry() {
    return source.getMediaEntry();
  }

  @Override
  public void updateMediaEntry(MediaEntry mediaItem) {
    source.updateMediaEntry(mediaItem);
  }
}
