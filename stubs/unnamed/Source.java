// Stand-in for the transcoder's data source interface that the copied delegating track forwards.
package unnamed;

import android.media.MediaFormat;

public interface Source {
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
