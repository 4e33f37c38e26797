package unnamed;

/** Stand-in for protobuf-lite's Schema as a schema lookup returns it; MessageOperations is that Schema. */
public interface ClassSchema extends MessageOperations {
}
