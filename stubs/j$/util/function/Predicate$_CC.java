// Stand-in for the desugared runtime's companion of java.util.function.Predicate: its default methods as
// static ones, written over java.util.function.Predicate's test (callers override and/negate/or with these).
package j$.util.function;

import java.util.Objects;
import java.util.function.Predicate;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Predicate$_CC {
  private Predicate$_CC() { }

  public static Predicate $default$and(Predicate self, Predicate other) {
    Objects.requireNonNull(other);
    return t -> self.test(t) && other.test(t);
  }

  public static Predicate $default$negate(Predicate self) {
    return t -> !self.test(t);
  }

  public static Predicate $default$or(Predicate self, Predicate other) {
    Objects.requireNonNull(other);
    return t -> self.test(t) || other.test(t);
  }
}
