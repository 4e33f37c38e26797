// Stand-in for the Kotlin runtime's default random source under its short name; hands on to kotlin.random.Random.
package unnamed;

import kotlin.random.Random;

public final class pb6 {
  private pb6() { }

  public static final Random a = Random.Default;
}
