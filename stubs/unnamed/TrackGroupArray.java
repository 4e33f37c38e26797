// Stand-in for the media library's track group array (androidx.media3.exoplayer.source.TrackGroupArray).
package unnamed;

public final class TrackGroupArray {
  public final int length;
  private final TrackGroup[] groups;

  public TrackGroupArray(TrackGroup... groups) {
    this.groups = groups;
    this.length = groups.length;
  }

  public TrackGroup get(int index) {
    return groups[index];
  }

  public TrackGroup getTrackGroup(int index) {
    return groups[index];
  }
}
