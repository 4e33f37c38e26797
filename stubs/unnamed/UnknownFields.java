package unnamed;

/**
 * Stand-in for protobuf-lite's UnknownFieldSetLite as its schema and the array decoder see it;
 * {@link UnknownFieldSetLite} is the one implementation. writeTo(CodedStream) writes plain fields.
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

  void mergeFrom(CodedStream in);

  void makeImmutable();

  void writeTo(CodedStream out);

  int getSerializedSize();

  int getSerializedSizeAsMessageSet();
}
