package unnamed;

/** Stand-in for protobuf-lite's Parser: makes a message from its wire bytes. */
public interface Parser {
  Object parseFrom(byte[] data) throws ErrorMessages;
}
