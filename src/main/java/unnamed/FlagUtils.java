package unnamed;

/** Bit flags packed into an int. */
public final class FlagUtils {
  private FlagUtils() { }

  public static boolean getFlag(int flags, int flag) {
    return (flags & flag) != 0;
  }

  public static int setFlag(int flags, int flag, boolean enabled) {
    return enabled ? flags | flag : flags & ~flag;
  }
}
