package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the HTTP client's byte buffer (okio's Buffer): bytes are appended at the tail and
 * taken from the head. Kept in one array; a "segment" is SEGMENT_SIZE bytes.
 */
public final class Buffer2 {
    public static final int SEGMENT_SIZE = 8192;

    private byte[] data = new byte[SEGMENT_SIZE];
    private int head;
    private int tail;

    public long size() {
        return tail - head;
    }

    /** Bytes that fill whole segments; the partial last segment is left out. */
    public long completeSegmentByteCount() {
        long size = size();
        return size - size % SEGMENT_SIZE;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        if (source == this) throw new IllegalArgumentException("source == this");
        write(source.readByteArray(byteCount));
    }

    public Buffer2 write(byte[] bytes) {
        return write(bytes, 0, bytes.length);
    }

    public Buffer2 write(byte[] bytes, int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > bytes.length) {
            throw new ArrayIndexOutOfBoundsException("size=" + bytes.length + " offset=" + offset + " byteCount=" + byteCount);
        }
        System.arraycopy(bytes, offset, reserve(byteCount), tail, byteCount);
        tail += byteCount;
        return this;
    }

    public int write(ByteBuffer source) {
        int byteCount = source.remaining();
        source.get(reserve(byteCount), tail, byteCount);
        tail += byteCount;
        return byteCount;
    }

    public Buffer2 write(ByteString byteString) {
        return write(byteString.toByteArray());
    }

    public Buffer2 writeString(String string) {
        return write(string.getBytes(StandardCharsets.UTF_8));
    }

    public Buffer2 writeByte(int b) {
        reserve(1)[tail++] = (byte) b;
        return this;
    }

    /** Big-endian, as are writeInt and writeLong. */
    public Buffer2 writeShort(int s) {
        return writeByte(s >>> 8).writeByte(s);
    }

    public Buffer2 writeInt(int i) {
        return writeShort(i >>> 16).writeShort(i);
    }

    public Buffer2 writeLong(long v) {
        return writeInt((int) (v >>> 32)).writeInt((int) v);
    }

    /** Removes byteCount bytes from the head and returns them. */
    public byte[] readByteArray(long byteCount) {
        if (byteCount < 0 || byteCount > size()) {
            throw new IllegalArgumentException("byteCount: " + byteCount + " size: " + size());
        }
        byte[] result = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        return result;
    }

    /** Returns the array with room for byteCount more bytes after tail. */
    private byte[] reserve(int byteCount) {
        if (tail + byteCount > data.length) {
            int size = tail - head;
            byte[] grown = size + byteCount > data.length ? new byte[Math.max(data.length * 2, size + byteCount)] : data;
            System.arraycopy(data, head, grown, 0, size);
            data = grown;
            head = 0;
            tail = size;
        }
        return data;
    }
}
