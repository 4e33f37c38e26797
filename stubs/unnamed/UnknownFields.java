package unnamed;

/**
 * Stand-in for protobuf-lite's UnknownFieldSetLite as its schema and the array decoder see it;
 * {@link UnknownFieldSetLite} is the one implementation. Beside the set's plain writer
 * (writeFieldsTo) and message-set writer (writeTo(FieldWriter)), writeTo(CodedStream) writes the
 * plain fields, the form that getSerializedSize counts.
 */
public interface UnknownFields {
  static UnknownFieldSetLite create() {
    return UnknownFieldSetLite.newInstance();
  }

  static UnknownFieldSetLite emptySet() {
    return UnknownFieldSetLite.getDefaultInstance();
  }

  static UnknownFieldSetLite merge(UnknownFields first, UnknownFields second) {
    return UnknownFieldSetLite.concat((UnknownFieldSetLite) first, (UnknownFieldSetLite) second);
  }

  void storeField(int tag, Object value);

  void makeImmutable();

  void writeFieldsTo(FieldWriter writer);

  int getSerializedSize();

  int getSerializedSizeLite();

  /** Reads the fields from the stream's position up to its limit and stores each one. */
  default void mergeFrom(CodedStream in) {
    final ParseState state = new ParseState();
    while (in.position < in.limit) {
      in.position = WireFormatReader.readVarint32(in.input, in.position, state);
      in.position = WireFormatReader.readGroup(state.value, in.input, in.position, in.limit, this, state);
    }
  }

  default void writeTo(CodedStream out) {
    writeFieldsTo(out);
  }

  default int getSerializedSizeAsMessageSet() {
    return getSerializedSizeLite();
  }
}
