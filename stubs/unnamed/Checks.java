// Stand-in for media library argument assertions; hands on to androidx.media3.common.util.Assertions.
package unnamed;

public final class Checks {
  public static void checkArgument(boolean expression) {
    androidx.media3.common.util.Assertions.checkArgument(expression);
  }
}
