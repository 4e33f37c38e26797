// Stand-in for the mp4 parser's ISO type writer; hands on to com.coremedia.iso.IsoTypeWriter.
package unnamed;

import java.nio.ByteBuffer;

public final class BufferWriter {
  public static void writeUInt32(ByteBuffer bb, long value) {
    com.coremedia.iso.IsoTypeWriter.writeUInt32(bb, value);
  }
}
