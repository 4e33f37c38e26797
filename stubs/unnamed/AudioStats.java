// Stand-in for the camera library's audio stats: the audio state of a recording and its error, if any.
package unnamed;

public final class AudioStats {
  public final int audioState;
  public final Throwable errorCause;

  public AudioStats (int audioState, Throwable errorCause) {
    this.audioState = audioState;
    this.errorCause = errorCause;
  }

  @Override
  public boolean equals (Object o) {
    return o instanceof AudioStats && ((AudioStats) o).audioState == audioState
      && java.util.Objects.equals(((AudioStats) o).errorCause, errorCause);
  }

  @Override
  public int hashCode () {
    return audioState * 31 + java.util.Objects.hashCode(errorCause);
  }

  @Override
  public String toString () {
    return "AudioStats{audioState=" + audioState + ", errorCause=" + errorCause + "}";
  }
}
