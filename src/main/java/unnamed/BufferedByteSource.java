/*
 * Declares a readable byte channel and source that exposes its Buffer2 alongside typed, string,
 * line and skip reads. Of these reads, only require, readShort, readLongLe, readByteString,
 * readUtf8, readUtf8Line and readLineStrict may throw the checked EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource
        extends Source,
        ReadableByteChannel {

    Buffer2 buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    String readString(Charset charset);

    byte readByte();

    int readInt();

    short readShort() throws EOFException;

    long readLongLe() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    byte[] readByteArray(long byteCount);

    String readUtf8(long byteCount) throws EOFException;

    void skip(long byteCount);

    String readUtf8Line() throws EOFException;

    String readLineStrict(long limit) throws EOFException;

}
