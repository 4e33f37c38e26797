package unnamed;

/** Stand-in for protobuf-lite's Schema as the array decoder takes it; MessageOperations is that Schema. */
public interface ParsingSchema extends MessageOperations {
}
