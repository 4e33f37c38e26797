package unnamed;

/** Stand-in for protobuf-lite's UnknownFieldSchema: how a message's unknown fields are held and coded. */
public abstract class FieldAccessor {
  public abstract Object getFieldValue(Object message);

  public abstract void setFieldValue(Object message, Object fields);

  public abstract void readInto(Object fields, CodedStream in);

  public abstract Object mergeValues(Object first, Object second);

  public abstract void makeImmutable(Object message);

  public abstract void writeTo(Object fields, CodedStream out);

  public abstract int sizeOf(Object fields);

  public abstract int sizeOfAsSet(Object fields);
}
