package unnamed;

/**
 * The theme in use: its id comes from the settings ("theme", 1 by default). An override theme, when
 * one is set, answers for its own id before the stored themes.
 */
public final class ThemeManager {
  private static final ThemeManager INSTANCE = new ThemeManager();
  private static ThemeSource overrideTheme;

  public static ThemeManager getInstance() {
    return INSTANCE;
  }

  public static ThemeSource getOverrideTheme() {
    return overrideTheme;
  }

  /** Custom theme ids run -2, -3, ...; their settings ids 1, 2, .... */
  public static int toCustomThemeId(int themeId) {
    return -themeId - 1;
  }

  /** The built-in theme that a theme is based on: a custom theme's property 2, else the id itself. */
  public static int resolveThemeId(int themeId) {
    return themeId > -2 ? themeId : (int) SettingsProvider.getInstance().getCustomThemeFloat(toCustomThemeId(themeId), 2);
  }

  /** The id under which a theme's settings are kept. */
  public static int resolveId(int themeId) {
    return themeId > -2 ? themeId : toCustomThemeId(themeId);
  }

  public int getThemeId() {
    return SettingsProvider.getInstance().getThemeId();
  }

  public ThemeSource getCurrentTheme() {
    return ThemeResolver.getThemeImpl(getThemeId(), true);
  }

  public boolean isDark() {
    return getCurrentTheme().getFloat(3) == 1f;
  }

  public boolean isSystem() {
    return SettingsProvider.getInstance().isSettingEnabled(SettingsProvider.FLAG_SYSTEM_THEME);
  }
}
