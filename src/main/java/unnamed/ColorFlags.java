package unnamed;

/** Packs a colour mode (high 32 bits) and a value (low 32 bits: a theme colour id or a colour) into one long. */
public final class ColorFlags {
  private ColorFlags() { }

  public static long pack(int mode, int value) {
    return ((long) mode << 32) | (value & 0xFFFFFFFFL);
  }

  public static int getMode(long flag) {
    return (int) (flag >>> 32);
  }

  public static int getValue(long flag) {
    return (int) flag;
  }
}
