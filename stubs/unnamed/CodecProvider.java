// Stand-in for the transcoder's track setup that the copied codec registry reads: output formats and actions per track type.
package unnamed;

public interface CodecProvider {
  TrackSet getOutputFormats();

  TrackSet getTrackActions();
}
