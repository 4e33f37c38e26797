package unnamed;

/** The window colours of a light and a dark theme. */
public final class BaseColors {
  private BaseColors() { }

  public static final int LIGHT = 0xFFFFFFFF;
  public static final int DARK = 0xFF1C2733;
}
