package unnamed;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder under its short obfuscated name. */
public interface rqb extends MessageLiteOrBuilder {
}
