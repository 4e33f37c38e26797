// Stand-in for the media library's AVI stream name chunk ("strn").
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class StreamNameChunk implements Chunk {
  public final String name;

  public StreamNameChunk(String name) {
    this.name = name;
  }

  public static StreamNameChunk parseFrom(ParsableByteArray data) {
    return new StreamNameChunk(data.readString(data.bytesLeft()).trim().replace("\0", ""));
  }

  @Override
  public int getType() {
    return 0x6e727473; // "strn"
  }
}
