// Stand-in for the transcoder's track status: what a strategy decided for a track.
package unnamed;

public enum TrackAction {
  ABSENT,
  REMOVING,
  PASS_THROUGH,
  COMPRESSING
}
