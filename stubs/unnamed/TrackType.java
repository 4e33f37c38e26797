// Stand-in for the transcoder's track type under the name the copied sources use; intValue unboxes a per-type number.
package unnamed;

public enum TrackType {
  AUDIO,
  VIDEO;

  public static int intValue(Object value) {
    return ((Number) value).intValue();
  }
}
