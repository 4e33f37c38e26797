package unnamed;

import java.util.Arrays;

/** Stand-in for protobuf-lite's ByteString: an immutable byte sequence compared by content. */
public final class ByteString2 implements Bytes, Iterable {
  public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

  private final byte[] bytes;

  private ByteString2(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * An end past data is padded with zero bytes here, where protobuf's ByteString.copyFrom
   * range-checks and throws IndexOutOfBoundsException.
   */
  public static ByteString2 copyOf(byte[] data, int offset, int length) {
    return new ByteString2(Arrays.copyOfRange(data, offset, offset + length));
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  @Override
  public ByteIterator iterator() {
    return new ByteIterator(this);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ByteString2 && Arrays.equals(bytes, ((ByteString2) o).bytes);
  }

  @Override
  public int hashCode() {
    return ProtoInternal.hashBytes(bytes);
  }
}
