package unnamed;

/** Stand-in for the collections library's by-key ordering: compares the extracted keys. */
public final class KeyComparator extends ComparatorChain {
  public final KeyExtractor keyExtractor;
  public final ComparatorChain ordering;

  public KeyComparator(KeyExtractor keyExtractor, ComparatorChain ordering) {
    this.keyExtractor = Checks.checkNotNull(keyExtractor);
    this.ordering = Checks.checkNotNull(ordering);
  }

  @Override
  public int compare(Object a, Object b) {
    return ordering.compare(keyExtractor.apply(a), keyExtractor.apply(b));
  }
}
