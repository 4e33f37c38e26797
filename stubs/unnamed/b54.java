package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Kotlin runtime's lazy(initializer) under its short name; hands on to
 * kotlin.LazyKt (synchronized, the initializer runs once).
 */
public final class b54 {
  private b54() {}

  public static x44 a(Function0 initializer) {
    final Lazy lazy = LazyKt.lazy(initializer);
    return lazy::getValue;
  }
}
