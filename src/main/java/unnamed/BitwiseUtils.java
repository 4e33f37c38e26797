package unnamed;

/** Bit flag helpers. */
public final class BitwiseUtils {
  private BitwiseUtils() { }

  public static int setFlag(int flags, int flag, boolean enabled) {
    return enabled ? flags | flag : flags & ~flag;
  }
}
