// Stand-in for the media library's HLS sample stream wrapper, the members that the copied sample stream calls.
package unnamed;

public interface SampleSource {
  TrackGroupArray getTrackGroups();

  void maybeThrowError() throws StreamErrors.StreamException;

  void maybeThrowError(int sampleQueueIndex) throws StreamErrors.StreamException;

  boolean isReady(int sampleQueueIndex);

  int skipData(int sampleQueueIndex, long positionUs);

  int readData(int sampleQueueIndex, SessionState formatHolder, DecoderInput buffer, int readFlags);

  int bindSampleQueue(int trackGroupIndex);

  void unbindSampleQueue(int trackGroupIndex);
}
