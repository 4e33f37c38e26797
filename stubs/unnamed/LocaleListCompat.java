package unnamed;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

/** Stand-in for the library's locale list helper; hands on to androidx.core's ConfigurationCompat. */
public final class LocaleListCompat {
  private LocaleListCompat() {}

  public static ConfigLocaleList fromConfiguration(Configuration configuration) {
    return new ConfigLocaleList(ConfigurationCompat.getLocales(configuration));
  }
}
