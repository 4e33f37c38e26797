package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in its shared preferences. */
public final class SettingsProvider {
  private static SettingsProvider instance;

  private final SharedPreferences prefs;

  private SettingsProvider(Context context) {
    prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  public static synchronized SettingsProvider instance() {
    if (instance == null) {
      instance = new SettingsProvider(AppContext.get());
    }
    return instance;
  }

  /** How the camera preview fits the screen; 3 scales found codes by the preview's width. */
  public int getCameraAspectMode() {
    return prefs.getInt("camera_aspect_mode", 0);
  }

  /** Whether the code scanner shows its measures. */
  public boolean isScannerDebugEnabled() {
    return prefs.getBoolean("scanner_debug", false);
  }

  /** Whether the code scanner goes on after a code is found. */
  public boolean isContinuousScanEnabled() {
    return prefs.getBoolean("continuous_scan", false);
  }
}
