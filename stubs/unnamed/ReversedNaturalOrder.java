package unnamed;

/** Stand-in for the collections library's reversed natural ordering; nulls are refused. */
public final class ReversedNaturalOrder extends ComparatorChain {
  public static final ReversedNaturalOrder INSTANCE = new ReversedNaturalOrder();

  @Override
  public int compare(Object left, Object right) {
    Checks.checkNotNull(left);
    if (left == right) {
      return 0;
    }
    return ((Comparable) right).compareTo(left);
  }

  @Override
  public ComparatorChain invert() {
    return NaturalOrdering.NATURAL;
  }
}
