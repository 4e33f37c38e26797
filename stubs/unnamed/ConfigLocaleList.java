package unnamed;

import java.util.Locale;

/** Stand-in for the library's locale list; hands on to androidx.core's LocaleListCompat. */
public final class ConfigLocaleList {
  public final androidx.core.os.LocaleListCompat locales;

  public ConfigLocaleList(androidx.core.os.LocaleListCompat locales) {
    this.locales = locales;
  }

  public int size() {
    return locales.size();
  }

  public Locale localeAt(int index) {
    return locales.get(index);
  }
}
