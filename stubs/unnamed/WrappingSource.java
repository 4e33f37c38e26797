// Stand-in for the player engine's wrapping media source (androidx.media3.exoplayer.source.WrappingMediaSource):
// prepares its child and hands the child's timelines to onChildTimelineChanged; refreshSourceInfo publishes its own.
package unnamed;

public abstract class WrappingSource implements PlayableSource {
  public final PlayableSource childSource;
  public Listener listener;
  public MediaTimeline publishedTimeline;

  public WrappingSource(PlayableSource childSource) {
    this.childSource = childSource;
  }

  /**
   * Abstract here, so each subclass must call prepareChildSource itself, whereas in media3's
   * WrappingMediaSource the no-argument prepareSourceInternal defaults to preparing the child.
   */
  public abstract void prepareSourceInternal();

  public abstract void onChildTimelineChanged(MediaTimeline newTimeline);

  public abstract PeriodId mapPeriodId(PeriodId id);

  @Override
  public final void prepareSource(Listener listener) {
    this.listener = listener;
    prepareSourceInternal();
  }

  @Override
  public final void releaseSource() {
    releaseSourceInternal();
    listener = null;
  }

  public void releaseSourceInternal() {
    childSource.releaseSource();
    publishedTimeline = null;
  }

  public final void prepareChildSource() {
    childSource.prepareSource((source, timeline) -> onChildTimelineChanged(timeline));
  }

  public final void refreshSourceInfo(MediaTimeline timeline) {
    publishedTimeline = timeline;
    if (listener != null) {
      listener.onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public boolean canPrepareLazily() {
    return childSource.canPrepareLazily();
  }

  @Override
  public MediaTimeline getInitialTimeline() {
    return childSource.getInitialTimeline();
  }

  @Override
  public MediaEntry getMediaEntry() {
    return childSource.getMediaEntry();
  }

  @Override
  public void updateMediaEntry(MediaEntry mediaItem) {
    childSource.updateMediaEntry(mediaItem);
  }

  @Override
  public void maybeThrowSourceError() {
    childSource.maybeThrowSourceError();
  }
}
