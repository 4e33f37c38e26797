package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the kotlin stdlib's byte stream that exposes its buffer. */
public final class ExposingBufferOutputStream extends ByteArrayOutputStream {
    public ExposingBufferOutputStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
