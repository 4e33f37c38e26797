// Stand-in for the Kotlin runtime's Char functions under their short name; hands on to kotlin.text.CharsKt.
package unnamed;

import java.util.Locale;

import kotlin.text.CharsKt;

public final class vq0 {
  private vq0() { }

  /** checkRadix: the radix, when Character's range holds it. */
  public static int a(int radix) {
    return CharsKt.checkRadix(radix);
  }

  /** isWhitespace. */
  public static boolean c(char c) {
    return CharsKt.isWhitespace(c);
  }

  /** titlecase in locale. */
  public static String d(char c, Locale locale) {
    return CharsKt.titlecase(c, locale);
  }
}
