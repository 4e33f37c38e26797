package unnamed;

/** Stand-in for the activity library's system bar style: a colour for light and dark, and a scrim mode. */
public final class SystemBarStyle {
  public final int lightColor;
  public final int darkColor;
  public final int scrimMode;

  public SystemBarStyle(int lightColor, int darkColor, int scrimMode) {
    this.lightColor = lightColor;
    this.darkColor = darkColor;
    this.scrimMode = scrimMode;
  }

  public int getColor(boolean isDark) {
    return isDark ? darkColor : lightColor;
  }

  public int getScrimMode() {
    return scrimMode;
  }
}
