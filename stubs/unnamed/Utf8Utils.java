package unnamed;

/**
 * Stand-in for protobuf-lite's Utf8 state helper: the state of a multi-byte sequence cut off by
 * the limit. The lead byte is at index - 1 and limit - index (0 to 2) of its trailing bytes are
 * present; -1 when one of them is already malformed.
 */
public final class Utf8Utils {
  private Utf8Utils() {}

  public static int validateTrailing(byte[] bytes, int index, int limit) {
    int lead = bytes[index - 1];
    int present = limit - index;
    if (lead > (byte) 0xF4) {
      return -1;
    }
    int state = lead;
    for (int i = 0; i < present; i++) {
      byte trailing = bytes[index + i];
      if (trailing > (byte) 0xBF) {
        return -1;
      }
      state ^= trailing << (8 * (i + 1));
    }
    return state;
  }
}
