package unnamed;

import java.util.Set;

/**
 * Stand-in for the collections library's immutable set construction: no elements give
 * {@link ArrayImmutableSet#EMPTY_SET}, one distinct element a {@link SingletonSet}, more an
 * {@link ArrayImmutableSet} with a linear-probing table. Nulls are refused, duplicates dropped.
 */
public final class ImmutableSetFactory {
  private ImmutableSetFactory() {}

  public static Set of(Object[] elements) {
    int n = elements.length;
    if (n == 0) {
      return ArrayImmutableSet.EMPTY_SET;
    }
    if (n == 1) {
      return new SingletonSet(elements[0]);
    }
    int tableSize = Integer.highestOneBit(n - 1) << 1;
    while (tableSize * 0.7 < n) {
      tableSize <<= 1;
    }
    Object[] table = new Object[tableSize];
    int mask = tableSize - 1;
    Object[] uniques = new Object[n];
    int size = 0;
    int hashCode = 0;
    for (Object element : elements) {
      Checks.checkNotNull(element);
      for (int i = sk3.c(element); ; i++) {
        int slot = i & mask;
        Object present = table[slot];
        if (present == null) {
          table[slot] = element;
          uniques[size++] = element;
          hashCode += element.hashCode();
          break;
        }
        if (present.equals(element)) {
          break;
        }
      }
    }
    if (size == 1) {
      return new SingletonSet(uniques[0]);
    }
    return new ArrayImmutableSet(uniques, hashCode, table, mask, size);
  }
}
