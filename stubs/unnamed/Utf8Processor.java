package unnamed;

/** Stand-in for protobuf-lite's Utf8.Processor: validates and encodes UTF-8. */
public abstract class Utf8Processor {
  /** Returns 0 when the range is complete UTF-8, -1 when malformed, else the state of a cut-off sequence. */
  public abstract int validatePartialUtf8(int state, byte[] bytes, int index, int limit);

  /** Encodes the chars into out from offset; returns the position after the last byte written. */
  public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

  public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
    return validatePartialUtf8(0, bytes, index, limit) == 0;
  }
}
