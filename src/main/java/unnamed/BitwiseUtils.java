package unnamed;

/** Bit flag helpers; see FlagUtils. */
public final class BitwiseUtils {
  private BitwiseUtils() { }

  public static int setFlag(int flags, int flag, boolean enabled) {
    return FlagUtils.setFlag(flags, flag, enabled);
  }
}
