// Stand-in for the mp4 parser's data source as the copied ISO file code names it; it is com.googlecode.mp4parser.DataSource.
// The copied binary-table reader (LongValueField) reads from the same type through readLong.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface DataSource extends com.googlecode.mp4parser.DataSource {
  /** Reads 8 bytes at offset, in the buffer's byte order. */
  default long readLong(ByteBuffer buffer, long offset) throws IOException {
    buffer.clear().limit(8);
    position(offset);
    while (buffer.hasRemaining()) {
      if (read(buffer) == -1) {
        throw new EOFException();
      }
    }
    buffer.flip();
    return buffer.getLong();
  }
}
