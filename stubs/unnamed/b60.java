// Stand-in for the argument failure helper (short name) that the copied resampler reports through.
package unnamed;

public final class b60 {
  public static void a(String message) {
    throw new IllegalArgumentException(message);
  }
}
