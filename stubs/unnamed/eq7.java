// Stand-in for the Kotlin runtime's String functions under their short name (replace, startsWith, equals);
// hands on to kotlin.text.StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class eq7 {
  private eq7() { }

  /** replace every oldValue by newValue; the mask's bit 4 takes ignoreCase false. */
  public static String A(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
    if ((mask & 4) != 0) ignoreCase = false;
    return StringsKt.replace(text, oldValue, newValue, ignoreCase);
  }

  /** startsWith prefix at startIndex. */
  public static boolean B(String text, String prefix, int startIndex, boolean ignoreCase) {
    return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
  }

  /** startsWith prefix; the mask's bit 2 takes ignoreCase false. */
  public static boolean E(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
    if ((mask & 2) != 0) ignoreCase = false;
    return StringsKt.startsWith(text, prefix, ignoreCase);
  }

  /** equals, null-safe, ignoring case when asked. */
  public static boolean u(String text, String other, boolean ignoreCase) {
    return StringsKt.equals(text, other, ignoreCase);
  }
}
