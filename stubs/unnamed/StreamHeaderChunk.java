// Stand-in for the media library's AVI stream header chunk ("strh"): stream type, scale, rate, length.
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class StreamHeaderChunk implements Chunk {
  public final int streamType;
  public final int scale;
  public final int rate;
  public final int length;

  public StreamHeaderChunk(int streamType, int scale, int rate, int length) {
    this.streamType = streamType;
    this.scale = scale;
    this.rate = rate;
    this.length = length;
  }

  public static StreamHeaderChunk parseFrom(ParsableByteArray data) {
    int streamType = data.readLittleEndianInt();
    data.skipBytes(16); // handler, flags, priority, language, initial frames
    int scale = data.readLittleEndianInt();
    int rate = data.readLittleEndianInt();
    data.skipBytes(4); // start
    int length = data.readLittleEndianInt();
    return new StreamHeaderChunk(streamType, scale, rate, length);
  }

  /** 1 for audio ("auds"), 2 for video ("vids"), 3 for text ("txts"), else -1. */
  public int getTrackType() {
    switch (streamType) {
      case 0x73647561:
        return 1;
      case 0x73646976:
        return 2;
      case 0x73747874:
        return 3;
      default:
        return -1;
    }
  }

  @Override
  public int getType() {
    return 0x68727473; // "strh"
  }
}
