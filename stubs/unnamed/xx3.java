package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Kotlin runtime's null-safe equality check under its short name; hands on to
 * kotlin.jvm.internal.Intrinsics.areEqual.
 */
public final class xx3 {
  private xx3() {}

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
