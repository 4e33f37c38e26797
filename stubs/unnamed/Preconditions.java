// Stand-in for the copied libraries' precondition helper; hands on to Guava's Preconditions.
package unnamed;

public final class Preconditions {
  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }

  public static void checkArgument(boolean expression) {
    com.google.common.base.Preconditions.checkArgument(expression);
  }
}
