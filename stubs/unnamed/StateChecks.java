// Stand-in for media library state assertions; hands on to androidx.media3.common.util.Assertions.
package unnamed;

public final class StateChecks {
  public static <T> T checkStateNotNull(T reference) {
    return androidx.media3.common.util.Assertions.checkStateNotNull(reference);
  }

  public static void check(boolean expression) {
    androidx.media3.common.util.Assertions.checkState(expression);
  }
}
