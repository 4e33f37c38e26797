package unnamed;

/** Stand-in for protobuf-lite's MessageInfo: what a message class's schema is made from. */
public interface MessageSchemaInfo {
}
