package unnamed;

import java.util.AbstractSet;

/** Stand-in for the collections library's immutable set base: every change throws. */
public abstract class ReadOnlySet extends AbstractSet {
  public abstract ReadOnlyIterator createIterator();

  public abstract boolean isPartialView();

  public abstract int copyIntoArray(Object[] dst, int offset);

  public abstract ReadOnlyList asList();

  /**
   * Empty addAll or removeAll returns false here; Guava's immutable sets throw.
   */
  @Override
  public final boolean add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
