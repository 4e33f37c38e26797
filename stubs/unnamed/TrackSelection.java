// Stand-in for the media library's track selection: a group and the indices chosen in it.
package unnamed;

public interface TrackSelection {
  TrackGroup getTrackGroup();

  /** The position of the group's track index in this selection, or -1. */
  int indexOf(int indexInTrackGroup);
}
