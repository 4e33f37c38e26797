package unnamed;

/**
 * The shared defaults of Counter: the base theme's ids (BaseColorScheme) and the colours that a
 * set's own ids resolve to in its theme.
 */
public final class CounterUtils {
  private CounterUtils() { }

  /** The colour of colorId in the set's theme. */
  static int resolve(Counter set, int colorId) {
    return set.getCurrentWindow().getColor(colorId);
  }

  public static int getPriority(Counter set, boolean pressed) {
    return 27;
  }

  public static int getThreshold(Counter set, boolean pressed) {
    return pressed ? set.getPriority(true) : 0;
  }

  /** The pressed link's id at a fifth of its alpha, as ninthKind fixes it. */
  public static int getLimit(Counter set, boolean pressed) {
    int colorId = set.getThreshold(pressed);
    return colorId == 0 ? 0 : ColorUtils.withAlphaFactor(0.2f, resolve(set, colorId));
  }

  public static int getMinimum(Counter set, boolean pressed) {
    return resolve(set, set.getPriority(pressed));
  }

  public static int getSizeOrDefault(Counter set, boolean pressed) {
    return pressed ? set.getPriority(true) : 4;
  }

  public static int getBalance(Counter set, boolean pressed) {
    return resolve(set, set.getSizeOrDefault(pressed));
  }

  public static ThemeSource getDefaultWindow(Counter set) {
    return null;
  }

  public static ThemeSource getCurrentWindow(Counter set) {
    ThemeSource own = set.getDefaultWindow();
    return own != null ? own : ThemeManager.getInstance().getCurrentTheme();
  }

  public static int getLength(Counter set) {
    return 23;
  }

  public static int getCount(Counter set) {
    return 33;
  }

  public static int getCapacity(Counter set) {
    return 0;
  }

  public static int getWidth(Counter set) {
    return resolve(set, set.getCount());
  }

  public static int getIndex(Counter set) {
    return resolve(set, set.getFlags());
  }
}
