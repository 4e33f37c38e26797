// Stand-in for the camera library's recording stats: duration, bytes and audio stats of a recording.
package unnamed;

public abstract class RecordingSnapshot {
  public abstract AudioStats getAudioStats ();

  public abstract long getNumBytesRecorded ();

  public abstract long getRecordedDurationNanos ();
}
