package unnamed;

/** Stand-in for protobuf-lite's ExtensionSchemaLite, the extension schema of lite messages. */
public final class LiteSchemaImpl extends ProtoExtensionSchema {
}
