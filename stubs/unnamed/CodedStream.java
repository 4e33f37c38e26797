package unnamed;

/**
 * Stand-in for protobuf-lite's stream Writer and Reader: as a writer it codes fields through a
 * {@link CodedSizes} output in ascending order; as a reader it holds the input bytes and the read
 * position up to a limit.
 */
public final class CodedStream implements FieldWriter {
  public final CodedSizes output;
  public final byte[] input;
  public int position;
  public final int limit;

  public CodedStream(CodedSizes output) {
    this.output = output;
    this.input = null;
    this.limit = 0;
  }

  public CodedStream(byte[] input, int position, int limit) {
    this.output = null;
    this.input = input;
    this.position = position;
    this.limit = limit;
  }

  @Override
  public FieldOrder.Order fieldOrder() {
    return FieldOrder.Order.ASCENDING;
  }

  @Override
  public void writeMessageSetItem(int fieldNumber, Object value) {
    output.writeTag(1, CodedSizes.WIRETYPE_START_GROUP);
    output.writeTag(2, CodedSizes.WIRETYPE_VARINT);
    output.writeUInt32NoTag(fieldNumber);
    // Every value is cast to ByteString2, so a message value throws ClassCastException here,
    // whereas protobuf's writer also accepts a message and writes it serialized.
    writeBytes(3, (ByteString2) value);
    output.writeTag(1, CodedSizes.WIRETYPE_END_GROUP);
  }

  @Override
  public void writeUInt64(int fieldNumber, long value) {
    output.writeTag(fieldNumber, CodedSizes.WIRETYPE_VARINT);
    output.writeUInt64NoTag(value);
  }

  @Override
  public void writeFixed64(int fieldNumber, long value) {
    output.writeTag(fieldNumber, CodedSizes.WIRETYPE_FIXED64);
    output.writeFixed64NoTag(value);
  }

  @Override
  public void writeFixed32(int fieldNumber, int value) {
    output.writeTag(fieldNumber, CodedSizes.WIRETYPE_FIXED32);
    output.writeFixed32NoTag(value);
  }

  @Override
  public void writeBytes(int fieldNumber, ByteString2 value) {
    output.writeTag(fieldNumber, CodedSizes.WIRETYPE_LENGTH_DELIMITED);
    output.writeBytesNoTag(value);
  }

  @Override
  public void writeStartGroup(int fieldNumber) {
    output.writeTag(fieldNumber, CodedSizes.WIRETYPE_START_GROUP);
  }

  @Override
  public void writeEndGroup(int fieldNumber) {
    output.writeTag(fieldNumber, CodedSizes.WIRETYPE_END_GROUP);
  }
}
