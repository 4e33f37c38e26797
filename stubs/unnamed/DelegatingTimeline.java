// Stand-in for the media library's forwarding timeline (androidx.media3.exoplayer.source.ForwardingTimeline).
package unnamed;

/**
 * ForwardingTimeline also forwards next, previous, first and last window lookups; this stub
 * forwards just these six.
 */
public abstract class DelegatingTimeline extends MediaTimeline {
  public final MediaTimeline timeline;

  public DelegatingTimeline(MediaTimeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public WindowInfo fillWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
    return timeline.fillWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public PeriodInfo fillPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
    return timeline.fillPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }
}
