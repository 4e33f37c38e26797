/*
 * Fluent comparator base class. natural returns the shared NaturalOrdering, and of reuses an
 * existing chain or wraps a plain Comparator. andThen adds a tie-breaker after null-checking it,
 * onResultOf compares extracted keys with this ordering, and invert reverses it; each of these
 * builds a new chain object around this one.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorChain implements Comparator {
  public static ComparatorChain natural() {
    return NaturalOrdering.NATURAL;
  }

  public static ComparatorChain of(Comparator comparator) {
    return comparator instanceof ComparatorChain ? (ComparatorChain) comparator : new ComparatorWrapper(comparator);
  }

  @Override
  public abstract int compare(Object first, Object second);

  public ComparatorChain andThen(Comparator comparator) {
    return new ComparatorCombiner(this, Checks.checkNotNull(comparator));
  }

  public ComparatorChain onResultOf(KeyExtractor keyExtractor) {
    return new KeyComparator(keyExtractor, this);
  }

  public ComparatorChain invert() {
    return new ReverseComparator(this);
  }

}
