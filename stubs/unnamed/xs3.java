// Stand-in for the collections library's one-element immutable list under a short name; hands on to Guava.
package unnamed;

import java.util.List;

public final class xs3 {
  public static <E> List<E> X(E element) {
    return com.google.common.collect.ImmutableList.of(element);
  }
}
