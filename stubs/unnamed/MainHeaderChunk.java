// Stand-in for the media library's AVI main header chunk ("avih"): frame duration, flags, frame and stream counts.
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class MainHeaderChunk implements Chunk {
  public final int frameDurationUs;
  public final int flags;
  public final int totalFrames;
  public final int streams;

  public MainHeaderChunk(int frameDurationUs, int flags, int totalFrames, int streams) {
    this.frameDurationUs = frameDurationUs;
    this.flags = flags;
    this.totalFrames = totalFrames;
    this.streams = streams;
  }

  public static MainHeaderChunk parseFrom(ParsableByteArray data) {
    int frameDurationUs = data.readLittleEndianInt();
    data.skipBytes(8); // max bytes per second, padding granularity
    int flags = data.readLittleEndianInt();
    int totalFrames = data.readLittleEndianInt();
    data.skipBytes(4); // initial frames
    int streams = data.readLittleEndianInt();
    return new MainHeaderChunk(frameDurationUs, flags, totalFrames, streams);
  }

  @Override
  public int getType() {
    return 0x68697661; // "avih"
  }
}
