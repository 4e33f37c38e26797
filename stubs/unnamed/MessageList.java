package unnamed;

/** Stand-in for protobuf-lite's Internal.ProtobufList under another name. */
public interface MessageList extends ProtobufList {
}
