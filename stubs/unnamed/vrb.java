package unnamed;

/** Stand-in for protobuf-lite's Parser under its short obfuscated name. */
public interface vrb extends Parser {
}
