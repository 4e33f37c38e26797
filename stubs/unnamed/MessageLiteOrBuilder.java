package unnamed;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder, implemented by generated messages and their builders; the files call none of its members. */
public interface MessageLiteOrBuilder {
}
