package unnamed;

/** The dialog styles of a light and a dark theme. */
public final class BaseColors {
  private BaseColors() { }

  public static final int LIGHT = R.style.DialogLight;
  public static final int DARK = R.style.DialogDark;
}
