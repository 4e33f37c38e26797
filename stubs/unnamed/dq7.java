// Stand-in for the Kotlin runtime's number parsing under its short name; hands on to kotlin.text.StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class dq7 {
  private dq7() { }

  /** toIntOrNull: the decimal int, or null when the text isn't one. */
  public static Integer m(String text) {
    return StringsKt.toIntOrNull(text);
  }

  /** toLongOrNull: the decimal long, or null when the text isn't one. */
  public static Long o(String text) {
    return StringsKt.toLongOrNull(text);
  }
}
