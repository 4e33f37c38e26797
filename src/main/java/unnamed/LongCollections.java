/*
 * Unboxes a collection of Long into a long array in iteration order; any other element type throws
 * ClassCastException, and a null element throws NullPointerException.
 */
package unnamed;

import java.util.Collection;

/** Conversions of boxed long collections. */
public final class LongCollections {
  private LongCollections() {
  }

  public static long[] toLongArray(Collection<?> values) {
    long[] result = new long[values.size()];
    int i = 0;
    for (Object value : values) {
      result[i++] = (Long) value;
    }
    return result;
  }
}
