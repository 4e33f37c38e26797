/*
 * Stand-in for the desugared-runtime companion of java.util.function.Consumer's default methods;
 * hands on to java.util.function.Consumer.
 */
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
  private Consumer$_CC() { }

  /** Consumer.andThen for consumers whose own andThen calls here. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static Consumer $default$andThen(Consumer self, Consumer after) {
    if (after == null) {
      throw new NullPointerException();
    }
    return value -> {
      self.accept(value);
      after.accept(value);
    };
  }
}
