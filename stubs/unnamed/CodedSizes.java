package unnamed;

/**
 * Stand-in for protobuf-lite's CodedOutputStream: the encoded sizes of fields, and a writer of
 * tags, varints, little-endian fixed values and length-delimited bytes into a byte array.
 */
public final class CodedSizes {
  public static final int WIRETYPE_VARINT = 0;
  public static final int WIRETYPE_FIXED64 = 1;
  public static final int WIRETYPE_LENGTH_DELIMITED = 2;
  public static final int WIRETYPE_START_GROUP = 3;
  public static final int WIRETYPE_END_GROUP = 4;
  public static final int WIRETYPE_FIXED32 = 5;

  private final byte[] buffer;
  private final int limit;
  private int position;

  private CodedSizes(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
  }

  public static CodedSizes newInstance(byte[] buffer) {
    return new CodedSizes(buffer, 0, buffer.length);
  }

  public static int uint32SizeNoTag(int value) {
    if ((value & (~0 << 7)) == 0) return 1;
    if ((value & (~0 << 14)) == 0) return 2;
    if ((value & (~0 << 21)) == 0) return 3;
    if ((value & (~0 << 28)) == 0) return 4;
    return 5;
  }

  public static int uint64SizeNoTag(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  public static int tagSize(int fieldNumber) {
    return uint32SizeNoTag(fieldNumber << 3);
  }

  public static int uint32Size(int fieldNumber, int value) {
    return tagSize(fieldNumber) + uint32SizeNoTag(value);
  }

  public static int uint64Size(int fieldNumber, long value) {
    return tagSize(fieldNumber) + uint64SizeNoTag(value);
  }

  public static int fixed64Size(int fieldNumber, long value) {
    return tagSize(fieldNumber) + 8;
  }

  public static int fixed32Size(int fieldNumber, int value) {
    return tagSize(fieldNumber) + 4;
  }

  public static int bytesSize(int fieldNumber, ByteString2 value) {
    return tagSize(fieldNumber) + uint32SizeNoTag(value.size()) + value.size();
  }

  /** A message-set item: group 1 holding the type id as field 2 and the bytes as field 3. */
  public static int messageSetItemSize(int fieldNumber, ByteString2 value) {
    return tagSize(1) * 2 + uint32Size(2, fieldNumber) + bytesSize(3, value);
  }

  public int spaceLeft() {
    return limit - position;
  }

  public void checkNoSpaceLeft() {
    if (spaceLeft() != 0) {
      throw new IllegalStateException("Did not write as much data as expected.");
    }
  }

  private void writeByte(int value) {
    // A full buffer throws the unchecked IndexOutOfBoundsException in this stub, whereas
    // protobuf's CodedOutputStream throws its OutOfSpaceException, which is an IOException.
    if (position >= limit) {
      throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + limit);
    }
    buffer[position++] = (byte) value;
  }

  public void writeTag(int fieldNumber, int wireType) {
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  public void writeUInt32NoTag(int value) {
    while ((value & ~0x7F) != 0) {
      writeByte((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeByte(value);
  }

  public void writeUInt64NoTag(long value) {
    while ((value & ~0x7FL) != 0) {
      writeByte(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeByte((int) value);
  }

  public void writeFixed32NoTag(int value) {
    for (int i = 0; i < 4; i++) {
      writeByte(value >>> (8 * i));
    }
  }

  public void writeFixed64NoTag(long value) {
    for (int i = 0; i < 8; i++) {
      writeByte((int) (value >>> (8 * i)));
    }
  }

  public void writeBytesNoTag(ByteString2 value) {
    writeUInt32NoTag(value.size());
    for (int i = 0; i < value.size(); i++) {
      writeByte(value.byteAt(i));
    }
  }
}
