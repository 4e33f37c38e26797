/*
 * Holds the comparator and the cached descending view for subclasses that supply the element array
 * and the range views.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.NavigableSet;

/**
 * Stand-in for the collections library's immutable sorted set base: the navigable views go to
 * the *Impl methods of the subclass, every change throws.
 */
public abstract class BaseSortedSet extends AbstractSet<Object> implements NavigableSet<Object>, SortedIterable<Object> {
  public final transient Comparator<Object> comparator;
  private transient BaseSortedSet descendingSet;

  public BaseSortedSet(Comparator<Object> comparator) {
    this.comparator = comparator;
  }

  public static RegularSortedSet emptySet(Comparator comparator) {
    if (ComparatorChain.natural().equals(comparator)) {
      return RegularSortedSet.EMPTY;
    }
    return new RegularSortedSet(StringUtil.empty(), comparator);
  }

  @Override
  public Comparator<Object> comparator() {
    return comparator;
  }

  public int compareElements(Object a, Object b) {
    return comparator.compare(a, b);
  }

  public abstract ReadOnlyIterator unmodifiableIterator();

  public abstract Object[] internalArray();

  public abstract int internalArrayStart();

  public abstract int internalArrayEnd();

  public abstract int copyIntoArray(Object[] dst, int offset);

  public abstract boolean isPartialView();

  public abstract StringUtil asList();

  public abstract BaseSortedSet createDescendingSet();

  public abstract BaseSortedSet tailSetImpl(Object fromElement, boolean inclusive);

  public abstract BaseSortedSet headSetImpl(Object toElement, boolean inclusive);

  public abstract BaseSortedSet subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive);

  @Override
  public BaseSortedSet descendingSet() {
    // Unlike the library, which also points the new descending set back at this one, the cache
    // here is one-way, so descendingSet().descendingSet() builds a new set instead of returning
    // this.
    BaseSortedSet result = descendingSet;
    if (result == null) {
      result = descendingSet = createDescendingSet();
    }
    return result;
  }

  @Override
  public BaseSortedSet headSet(Object toElement) {
    return headSet(toElement, false);
  }

  @Override
  public BaseSortedSet headSet(Object toElement, boolean inclusive) {
    return headSetImpl(Checks.checkNotNull(toElement), inclusive);
  }

  @Override
  public BaseSortedSet tailSet(Object fromElement) {
    return tailSet(fromElement, true);
  }

  @Override
  public BaseSortedSet tailSet(Object fromElement, boolean inclusive) {
    return tailSetImpl(Checks.checkNotNull(fromElement), inclusive);
  }

  @Override
  public BaseSortedSet subSet(Object fromElement, Object toElement) {
    return subSet(fromElement, true, toElement, false);
  }

  @Override
  public BaseSortedSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
    Checks.checkNotNull(fromElement);
    Checks.checkNotNull(toElement);
    if (comparator.compare(fromElement, toElement) > 0) {
      throw new IllegalArgumentException("fromElement is above toElement");
    }
    return subSetImpl(fromElement, fromInclusive, toElement, toInclusive);
  }

  @Override
  public final Object pollFirst() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object pollLast() {
    throw new UnsupportedOperationException();
  }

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
