// Stand-in for the mp4 parser's ISO type reader; hands on to com.coremedia.iso.IsoTypeReader.
package unnamed;

import java.nio.ByteBuffer;

public final class BufferReader {
  public static long readUInt32(ByteBuffer data) {
    return com.coremedia.iso.IsoTypeReader.readUInt32(data);
  }
}
