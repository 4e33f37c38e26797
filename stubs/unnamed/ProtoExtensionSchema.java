package unnamed;

/** Stand-in for protobuf-lite's ExtensionSchema; the files call none of its members. */
public abstract class ProtoExtensionSchema {
}
