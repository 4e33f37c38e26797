package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/** Stand-in for the ML telemetry logger's app info helpers: the app's version name and a locale's language tag. */
public final class AppInfo {
  private AppInfo() {}

  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  public static String toLanguageTag(Locale locale) {
    return locale.toLanguageTag();
  }
}
