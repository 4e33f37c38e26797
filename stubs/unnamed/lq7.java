// Stand-in for the Kotlin runtime's CharSequence.random(Random) under its short name: one character of the text,
// chosen by random; hands on to kotlin.text.StringsKt.
package unnamed;

import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class lq7 {
  private lq7() { }

  public static char K0(CharSequence text, Random random) {
    return StringsKt.random(text, random);
  }
}
