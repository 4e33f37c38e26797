// Stand-in for the media library's AVI stream format chunk ("strf"): the format bytes, for the track type of the
// stream header before it.
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class StreamFormatChunk implements Chunk {
  public final int trackType;
  public final byte[] data;

  public StreamFormatChunk(int trackType, byte[] data) {
    this.trackType = trackType;
    this.data = data;
  }

  public static StreamFormatChunk parseFrom(int trackType, ParsableByteArray data) {
    byte[] bytes = new byte[data.bytesLeft()];
    data.readBytes(bytes, 0, bytes.length);
    return new StreamFormatChunk(trackType, bytes);
  }

  @Override
  public int getType() {
    return 0x66727473; // "strf"
  }
}
