// Stand-in for the desugared runtime's companion of java.util.function.Consumer: its default method as
// a static one, written over java.util.function.Consumer's accept (callers override andThen with it).
package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Consumer$_CC {
  private Consumer$_CC() { }

  public static Consumer $default$andThen(Consumer self, Consumer after) {
    Objects.requireNonNull(after);
    return t -> {
      self.accept(t);
      after.accept(t);
    };
  }
}
