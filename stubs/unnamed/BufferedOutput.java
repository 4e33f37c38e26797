/*
 * Chained sink writes; unlike okio's close, this close declares no IOException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/** Stand-in for the HTTP client's buffered sink interface (okio's BufferedSink). */
public interface BufferedOutput extends DataSink, WritableByteChannel {
    Buffer2 getBuffer();

    BufferedOutput writeString(String string);

    BufferedOutput write(ByteString byteString);

    BufferedOutput write(byte[] bytes);

    BufferedOutput write(byte[] bytes, int offset, int byteCount);

    int write(ByteBuffer source);

    BufferedOutput writeByte(int b);

    BufferedOutput writeShort(int s);

    BufferedOutput writeInt(int i);

    BufferedOutput writeLong(long v);

    void close();
}
