package unnamed;

import java.util.Comparator;

/** Stand-in for the collections library's compound ordering: the second comparator breaks ties of the first. */
public final class ComparatorCombiner extends ComparatorChain {
  public final Comparator first;
  public final Comparator second;

  public ComparatorCombiner(Comparator first, Comparator second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public int compare(Object a, Object b) {
    int result = first.compare(a, b);
    return result != 0 ? result : second.compare(a, b);
  }
}
