package unnamed;

import java.util.Comparator;

/** Stand-in for the collections library's sorted iterable: iterates in its comparator's order. */
public interface SortedIterable<T> extends Iterable<T> {
  Comparator<? super T> comparator();
}
