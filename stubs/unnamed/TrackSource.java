// Stand-in for the transcoder's data source interface that the copied delegating track forwards (named Source there,
// a name that the byte-stream library's source holds as well).
package unnamed;

import android.media.MediaFormat;

public interface TrackSource {
  boolean isInitialized();

  void initialize();

  long seekTo(long timeUs);

  long getDurationUs();

  long getPositionUs();

  boolean canReadTrack(TrackType trackType);

  void readTrack(Listener listener);

  void selectTrack(TrackType trackType);

  int getOrientation();

  boolean isDrained();

  MediaFormat getTrackFormat(TrackType trackType);

  void deinitialize();

  double[] getLocation();

  void releaseTrack(TrackType trackType);

  interface Listener {}
}
