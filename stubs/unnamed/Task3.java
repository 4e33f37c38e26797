// Stand-in for the media library's decoder counters (androidx.media3.exoplayer.DecoderCounters): counts written on
// the playback thread, made visible to other threads by ensureUpdated.
package unnamed;

public final class Task3 {
  public int decoderInitCount;
  public int renderedOutputBufferCount;

  public synchronized void ensureUpdated() {
    // Entering the monitor publishes the counts written before it.
  }
}
