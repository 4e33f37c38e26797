package unnamed;

import java.util.Objects;

/**
 * Stand-in for the kotlin stdlib's null-safe equality (Intrinsics.areEqual), as the HTTP
 * dispatcher calls it. (App files also read string ids under this short name; those belong to
 * their own area.)
 */
public final class Strings {
    private Strings() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

  /** The app's string resId for screen, as shown (app code names this class too). */
  public static String getFormattedString(DrawableTintCallback screen, int resId) {
    return LayoutDirection.getString(resId);
  }

  /** The format filled with args, as the app formats its texts; a null locale formats plainly. */
  public static String format(String format, java.util.Locale locale, Object... args) {
    return String.format(locale, format, args);
  }
}
