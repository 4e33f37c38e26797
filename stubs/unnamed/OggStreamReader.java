// Stand-in for the media library's Ogg stream reader base (what androidx.media3's ogg StreamReader does for
// headers and time): hands header packets to readHeaders until one is not a header, then keeps the sample rate.
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public abstract class OggStreamReader {
  public SetupData setupData = new SetupData();
  public int sampleRate;
  public boolean readingHeaders = true;

  public abstract long readTimeUs(ParsableByteArray packet);

  public abstract boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData)
      throws java.io.IOException;

  /** Feeds one packet; returns whether it was taken as a header. */
  public boolean consumeHeaderPacket(ParsableByteArray packet, long position) throws java.io.IOException {
    if (!readingHeaders) {
      return false;
    }
    boolean header = readHeaders(packet, position, setupData);
    if (!header) {
      readingHeaders = false;
      sampleRate = setupData.format.sampleRate;
    }
    return header;
  }

  public void onFlush(boolean flushingAllStreams) {
    if (flushingAllStreams) {
      setupData = new SetupData();
      readingHeaders = true;
    }
  }

  public long convertTimeToUs(long granule) {
    return granule * 1000000L / sampleRate;
  }
}
