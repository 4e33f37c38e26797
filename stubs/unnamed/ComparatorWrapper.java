package unnamed;

import java.util.Comparator;

/** Stand-in for the collections library's ordering over a plain comparator. */
public final class ComparatorWrapper extends ComparatorChain {
  public final Comparator comparator;

  public ComparatorWrapper(Comparator comparator) {
    this.comparator = Checks.checkNotNull(comparator);
  }

  @Override
  public int compare(Object first, Object second) {
    return comparator.compare(first, second);
  }
}
