package unnamed;

/** Stand-in for protobuf-lite's Writer: writes fields by number in its field order. */
public interface FieldWriter {
  FieldOrder.Order fieldOrder();

  void writeMessageSetItem(int fieldNumber, Object value);

  void writeUInt64(int fieldNumber, long value);

  void writeFixed64(int fieldNumber, long value);

  void writeFixed32(int fieldNumber, int value);

  void writeBytes(int fieldNumber, ByteString2 value);

  void writeStartGroup(int fieldNumber);

  void writeEndGroup(int fieldNumber);
}
