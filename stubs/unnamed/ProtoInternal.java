package unnamed;

/** Stand-in for protobuf-lite's Internal helpers: null checks and byte-array hashing. */
public final class ProtoInternal {
  private ProtoInternal() {}

  public static Object checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** Content hash of a byte array; an empty array hashes to 1, never 0. */
  public static int hashBytes(byte[] bytes) {
    int h = bytes.length;
    for (byte b : bytes) {
      h = h * 31 + b;
    }
    return h == 0 ? 1 : h;
  }
}
