// Stand-in for the Kotlin runtime's locale-free Char titlecase under its short name; hands on to kotlin.text.CharsKt.
package unnamed;

import kotlin.text.CharsKt;

public final class wq0 {
  private wq0() { }

  public static String g(char c) {
    return CharsKt.titlecase(c);
  }
}
