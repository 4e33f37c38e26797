package unnamed;

/** Stand-in for protobuf-lite's Parser under another name. */
public interface MessageParser extends Parser {
}
