package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (SharedPreferences "settings"): the theme in use, setting flags, custom
 * themes (name, colours, properties) and colour presets.
 */
public final class SettingsProvider {
  public static final long FLAG_SYSTEM_THEME = 1L << 5;

  /** Limits of a rich message that the editor checks before a preview or a send. */
  public final int maxRichBlockCount = 200;
  public final int maxRichTextLength = 32768;
  public final int maxRichNestingDepth = 8;
  public final int maxRichMediaCount = 50;
  public final int maxRichTableCellCount = 400;

  private static SettingsProvider instance;

  private SettingsProvider() { }

  public static synchronized SettingsProvider getInstance() {
    if (instance == null) {
      instance = new SettingsProvider();
    }
    return instance;
  }

  private static SharedPreferences prefs() {
    return AppContext.get().getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  public static SettingsProvider instance() {
    return getInstance();
  }

  private final java.util.List<TextStyle> textStyles = new java.util.ArrayList<>();

  /** Keeps a shared text style, whose texts follow the app's text settings. */
  public void addTextStyle(TextStyle style) {
    textStyles.add(style);
  }

  public int getThemeId() {
    return prefs().getInt("theme", 1);
  }

  public void setThemeId(int themeId) {
    prefs().edit().putInt("theme", themeId).apply();
  }

  public boolean isSettingEnabled(long flag) {
    return (prefs().getLong("flags", 0L) & flag) != 0;
  }

  public void setSettingEnabled(long flag, boolean enabled) {
    long flags = prefs().getLong("flags", 0L);
    prefs().edit().putLong("flags", enabled ? flags | flag : flags & ~flag).apply();
  }

  public String getCustomThemeName(int customId) {
    return prefs().getString("theme_" + customId + "_name", null);
  }

  /** A colour the custom theme doesn't set comes from the theme it is based on. */
  public int getCustomThemeInt(int customId, int colorId) {
    String key = "theme_" + customId + "_color_" + colorId;
    if (prefs().contains(key)) {
      return prefs().getInt(key, 0);
    }
    int baseId = (int) getCustomThemeFloat(customId, 2);
    return ThemeResolver.getThemeInt(baseId > 0 ? baseId : 1, colorId);
  }

  public float getCustomThemeFloat(int customId, int propertyId) {
    return prefs().getFloat("theme_" + customId + "_float_" + propertyId, 0f);
  }

  /** The custom theme, or null when none is stored under customId. */
  public ThemeSource loadCustomTheme(int customId) {
    if (!prefs().contains("theme_" + customId + "_float_2") && getCustomThemeName(customId) == null) {
      return null;
    }
    final int themeId = -customId - 1;
    return new ThemeSource() {
      @Override
      public int getId() {
        return themeId;
      }

      @Override
      public String getName() {
        return ThemeResolver.getThemeName(themeId);
      }

      @Override
      public int getColor(int colorId) {
        return getCustomThemeInt(customId, colorId);
      }

      @Override
      public float getFloat(int propertyId) {
        return getCustomThemeFloat(customId, propertyId);
      }
    };
  }

  /** The colours saved for a theme's colour key, comma-separated; null when none. */
  public int[] getColorPresets(int themeId, int key) {
    String value = prefs().getString("presets_" + themeId + "_" + key, null);
    if (value == null || value.isEmpty()) {
      return null;
    }
    String[] parts = value.split(",");
    int[] colors = new int[parts.length];
    for (int i = 0; i < parts.length; i++) {
      colors[i] = (int) Long.parseLong(parts[i].trim(), 16);
    }
    return colors;
  }

  // search-stats: shared media settings
  public boolean isCompactMediaEnabled() {
    return prefs().getBoolean("compact_media", false);
  }

  /** Whether round video messages go by their alternative title. */
  public boolean useAlternativeTitle() {
    return prefs().getBoolean("alternative_video_note_title", false);
  }

  /** Whether the media grid keeps three columns whatever the window's width. */
  public boolean useDefaultSpanCount() {
    return prefs().getBoolean("default_span_count", false);
  }

  // scanner: the code scanner overlay's settings
  /** How the camera preview fills the window; 3 scales found codes by the preview's width. */
  public int getCameraAspectMode() {
    return prefs().getInt("camera_aspect_mode", 0);
  }

  /** Whether the scanner shows its measures even when the caller doesn't ask for them. */
  public boolean isScannerDebugEnabled() {
    return prefs().getBoolean("scanner_debug", false);
  }

  /** Whether the scanner keeps going after a code is found. */
  public boolean isContinuousScanEnabled() {
    return prefs().getBoolean("continuous_scan", false);
  }
}
