// Stand-in for the Kotlin runtime's range clamp under its short name (coerceAtLeast).
package unnamed;

public final class tb6 {
  private tb6() { }

  public static int b(int minimum, int value) {
    return Math.max(minimum, value);
  }
}
