// Stand-in for the media library's timeline with an updated media item: every window shows the new item.
package unnamed;

public final class EntryUpdatedTimeline extends DelegatingTimeline {
  public final MediaEntry mediaItem;

  public EntryUpdatedTimeline(MediaTimeline timeline, MediaEntry mediaItem) {
    super(timeline);
    this.mediaItem = mediaItem;
  }

  @Override
  public WindowInfo fillWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
    super.fillWindow(windowIndex, window, defaultPositionProjectionUs);
    window.mediaItem = mediaItem;
    return window;
  }
}
