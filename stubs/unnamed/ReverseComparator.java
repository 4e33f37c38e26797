package unnamed;

/** Stand-in for the collections library's reversed ordering. */
public final class ReverseComparator extends ComparatorChain {
  public final ComparatorChain forward;

  public ReverseComparator(ComparatorChain forward) {
    this.forward = Checks.checkNotNull(forward);
  }

  @Override
  public int compare(Object a, Object b) {
    return forward.compare(b, a);
  }

  @Override
  public ComparatorChain invert() {
    return forward;
  }
}
