// Stand-in for the copied collections' immutable list factory; hands on to Guava's ImmutableList.
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ReadOnlyList {
  public static <E> List<E> copyOf(E[] elements) {
    return ImmutableList.copyOf(elements);
  }
}
