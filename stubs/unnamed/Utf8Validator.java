package unnamed;

/** Stand-in for protobuf-lite's Utf8.isValidUtf8, handing on to the Utf8Codec processor. */
public final class Utf8Validator {
  private static final Utf8Processor PROCESSOR = new Utf8Codec();

  private Utf8Validator() {}

  public static boolean isValid(byte[] bytes, int index, int limit) {
    return PROCESSOR.isValidUtf8(bytes, index, limit);
  }
}
