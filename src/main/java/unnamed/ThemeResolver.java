/*
 * Maps integer theme ids to ThemeSource objects. Ids 1 to 11 are built-in themes, created on first
 * use and kept in a shared array at slot id - 1. Ids -1 and 0 are reported and give null. Ids of
 * -2 and below are custom themes whose values come from SettingsProvider after
 * ThemeManager.toCustomThemeId converts the id. The int and float lookups split on the same -2
 * boundary.
 */
package unnamed;

public abstract class ThemeResolver {
    public static ThemeSource[] themeCache;

    public static ThemeSource getTheme(int i) {
        if (i <= 0) {
            AssertionLog.report("themeId == ", i);
            return null;
        }
        ThemeSource[] cache = themeCache;
        if (cache == null) {
            // Double-checked creation: the lock guards only the allocation of the array, and the
            // slots are filled later without it.
            synchronized (ThemeResolver.class) {
                cache = themeCache;
                if (cache == null) {
                    cache = new ThemeSource[11];
                    themeCache = cache;
                }
            }
        }
        // Theme id 3, for example, uses slot 2, which is filled with a new BuiltInTheme3 on the
        // first request.
        ThemeSource themeSource = cache[i - 1];
        if (themeSource != null) {
            return themeSource;
        }
        // Passes a null provider. The default branch does not use it for ids 1 to 11, because each
        // of those returns before reaching it.
        ThemeSource created = createTheme(null, i);
        themeCache[i - 1] = created;
        return created;
    }

    public static int getThemeInt(int i, int i2) {
        if (i > -2) {
            return getThemeImpl(i, true).getColor(i2);
        }
        return SettingsProvider.getInstance().getCustomThemeInt(ThemeManager.toCustomThemeId(i), i2);
    }

    public static String getThemeName(int i) {
        if (i <= -2) {
            String name = SettingsProvider.getInstance().getCustomThemeName(ThemeManager.toCustomThemeId(i));
            // A custom theme with no name falls back to float property 2 of that theme, formatted
            // as text.
            return name != null ? name : ValueFormatter.format((int) getThemeFloat(i, 2));
        }
        return getThemeImpl(i, true).getName();
    }

    public static ThemeSource getThemeImpl(int i, boolean z) {
        return resolveTheme(SettingsProvider.getInstance(), i, z);
    }

    public static ThemeSource resolveTheme(SettingsProvider settingsProvider, int i, boolean z) {
        return i > -2 ? getTheme(i) : createTheme(settingsProvider, i);
    }

    public static float getThemeFloat(int i, int i2) {
        return resolveFloat(SettingsProvider.getInstance(), i, i2);
    }

    public static float resolveFloat(SettingsProvider settingsProvider, int i, int i2) {
        return i > -2 ? resolveTheme(settingsProvider, i, true).getFloat(i2) : settingsProvider.getCustomThemeFloat(ThemeManager.toCustomThemeId(i), i2);
    }

    public static ThemeSource createTheme(SettingsProvider settingsProvider, int i) {
        if (i == -1 || i == 0) {
            AssertionLog.report("themeId == ", i);
            return null;
        }
        switch (i) {
            case 1:
                return new BaseColorScheme();
            case 2:
                return new BuiltInTheme2();
            case 3:
                return new BuiltInTheme3();
            case 4:
                return new FirstItemWeightProvider();
            case 5:
                return new BuiltInTheme5();
            case 6:
                return new BuiltInTheme6();
            case 7:
                return new BuiltInTheme7();
            case 8:
                return new ColorTable();
            case 9:
                return new BuiltInTheme9();
            case 10:
                return new ThemeColorScheme();
            case 11:
                return new BuiltInTheme11();
            default:
                // Reached for ids of -2 and below. A converted id that is not positive is reported
                // and yields null; otherwise the provider loads the custom theme.
                int customId = ThemeManager.toCustomThemeId(i);
                if (customId <= 0) {
                    AssertionLog.report("themeId == ", i);
                    return null;
                }
                return settingsProvider.loadCustomTheme(customId);
        }
    }
}
