package unnamed;

/** Stand-in for protobuf-lite's ByteString as the text escaper takes it; ByteString2 is one. */
public interface Bytes extends ByteSequence {
}
