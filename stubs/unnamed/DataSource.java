package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Stand-in for the binary file reader that {@link LongValueField} reads from: positioned reads from a channel. */
public class DataSource {
  public final FileChannel channel;

  public DataSource(FileChannel channel) {
    this.channel = channel;
  }

  /** Reads 8 bytes at offset in the buffer's byte order. */
  public long readLong(ByteBuffer buffer, long offset) throws IOException {
    buffer.position(0);
    buffer.limit(8);
    long position = offset;
    while (buffer.hasRemaining()) {
      int read = channel.read(buffer, position);
      if (read == -1) {
        throw new EOFException();
      }
      position += read;
    }
    buffer.position(0);
    return buffer.getLong();
  }
}
