package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumVerifier, of which the files' implementations call no member. */
public interface Factory {
}
