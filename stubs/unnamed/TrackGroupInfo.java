// Stand-in for the media library's stream key (androidx.media3.common.StreamKey): a group and a stream index.
package unnamed;

public final class TrackGroupInfo {
  public final int periodIndex;
  public final int groupIndex;
  public final int streamIndex;

  public TrackGroupInfo(int periodIndex, int groupIndex, int streamIndex) {
    this.periodIndex = periodIndex;
    this.groupIndex = groupIndex;
    this.streamIndex = streamIndex;
  }
}
