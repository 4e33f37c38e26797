// Stand-in for the Kotlin runtime's CharSequence text functions under their short name (blank test, split, trim,
// index and contains searches); hands on to kotlin.text.StringsKt.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class iq7 {
  private iq7() { }

  /** isBlank: empty or whitespace only. */
  public static boolean Y(CharSequence text) {
    return StringsKt.isBlank(text);
  }

  /** split on any of delimiters; the mask's bits 2 and 4 take ignoreCase false and limit 0. */
  public static List<String> x0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
    if ((mask & 2) != 0) ignoreCase = false;
    if ((mask & 4) != 0) limit = 0;
    return StringsKt.split(text, delimiters, ignoreCase, limit);
  }

  /** trim: without leading and trailing whitespace. */
  public static CharSequence H0(CharSequence text) {
    return StringsKt.trim(text);
  }

  /** contentEquals: same characters, ignoring case when asked. */
  public static boolean I(CharSequence text, CharSequence other, boolean ignoreCase) {
    return StringsKt.contentEquals(text, other, ignoreCase);
  }

  /** contains char; the mask's bit 2 takes ignoreCase false. */
  public static boolean J(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
    if ((mask & 2) != 0) ignoreCase = false;
    return StringsKt.contains(text, c, ignoreCase);
  }

  /** indexOf char from startIndex; the mask's bit 4 takes ignoreCase false. */
  public static int V(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
    if ((mask & 4) != 0) ignoreCase = false;
    return StringsKt.indexOf(text, c, startIndex, ignoreCase);
  }

  /** indexOf string from startIndex; the mask's bit 4 takes ignoreCase false. */
  public static int W(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask, Object marker) {
    if ((mask & 4) != 0) ignoreCase = false;
    return StringsKt.indexOf(text, s, startIndex, ignoreCase);
  }
}
