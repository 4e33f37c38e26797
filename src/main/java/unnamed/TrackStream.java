/*
 * Reads one track of a SampleSource through the sample queue index returned by bindSampleQueue.
 * bind needs the stream to be unbound; unbind releases any stored index and resets to -1. Without
 * a valid index, skipData returns 0 and readData returns -3. At -3, isReady is true, and readData
 * adds flag 4 to the buffer and returns -4.
 */
package unnamed;

public final class TrackStream implements SampleReader {
  public final SampleSource source;
  public final int track;

  // Index of the bound sample queue, or -1 while unbound; -2 and -3 mean there is no usable queue
  public int sampleIndex;

  public TrackStream (SampleSource source, int track) {
    this.source = source;
    this.track = track;
    sampleIndex = -1;
  }

  /**
   * -2 throws with the mime type of the track's first format; -1 reports source-wide errors, -3
   * reports none, and a real index reports only its own queue's errors.
   */
  @Override
  public void maybeThrowError () throws TrackMappingException, StreamErrors.StreamException {
    if (sampleIndex == -2) {
      throw new TrackMappingException(source.getTrackGroups().get(track).getFormat(0).mimeType);
    } else if (sampleIndex == -1) {
      source.maybeThrowError();
    } else if (sampleIndex != -3) {
      source.maybeThrowError(sampleIndex);
    }
  }

  @Override
  public boolean isReady () {
    return sampleIndex == -3 || hasValidSample() && source.isReady(sampleIndex);
  }

  @Override
  public int skipData (long positionUs) {
    return hasValidSample() ? source.skipData(sampleIndex, positionUs) : 0;
  }

  @Override
  public int readData (
    SessionState formatHolder,
    DecoderInput buffer,
    int readFlags) {
    if (sampleIndex == -3) {
      buffer.addFlag(4);
      return -4;
    }
    return hasValidSample()
      ? source.readData(sampleIndex, formatHolder, buffer, readFlags)
      : -3;
  }

  public void bind () {
    StateChecks.check(sampleIndex == -1);
    sampleIndex = source.bindSampleQueue(track);
  }

  public void unbind () {
    if (sampleIndex != -1) {
      source.unbindSampleQueue(track);
      sampleIndex = -1;
    }
  }

  public final boolean hasValidSample () {
    return sampleIndex != -1 && sampleIndex != -3 && sampleIndex != -2;
  }
}
