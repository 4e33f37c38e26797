/*
 * Sorted set over a list already in comparator order, with every lookup done by
 * Collections.binarySearch on that list. Two bound helpers turn a search result into an insertion
 * index, and from that come floor, ceiling, lower, higher and the head, tail and sub-range views.
 * Those views wrap a sublist of the same backing list instead of copying it. When the other
 * collection is sorted by the same comparator, containsAll and equals take a linear merge path;
 * otherwise they fall back to general checks.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class RegularSortedSet extends BaseSortedSet {
  /**
   * Shared instance with an empty list and the natural comparator.
   */
  public static final RegularSortedSet EMPTY = new RegularSortedSet(StringUtil.empty(), ComparatorChain.natural());

  /**
   * Must be sorted by the comparator without duplicates; binary search and navigation give wrong
   * answers otherwise.
   */
  public final transient StringUtil elements;

  public RegularSortedSet(StringUtil elements, Comparator<Object> comparator) {
    super(comparator);
    this.elements = elements;
  }

  @Override
  public ReadOnlyIterator descendingIterator() {
    return elements.reverse().unmodifiableIterator();
  }

  @Override
  public Object[] internalArray() {
    return elements.internalArray();
  }

  @Override
  public int copyIntoArray(Object[] other, int startIndex) {
    return elements.copyIntoArray(other, startIndex);
  }

  @Override
  public StringUtil asList() {
    return elements;
  }

  /**
   * A null or an element of an incomparable type both give false instead of throwing.
   */
  @Override
  public boolean contains(Object o) {
    if (o == null) {
      return false;
    }
    try {
      return (this.searchIndex(o) >= 0);
    } catch (ClassCastException e) {
      return false;
    }
  }

  /**
   * Count-based collections are first reduced to their distinct elements. The merge advances this
   * side while its element is smaller, advances the target side on a match, and fails on a larger
   * one. Example: this {1,3,5} with targets {3,5}: 1<3 advance, 3 matches so take 5, 3<5 advance,
   * 5 matches and targets run out, so the result is true. Targets of size 0 or 1 go to the
   * superclass check.
   */
  @Override
  public boolean containsAll(Collection<?> targets) {
    if (targets instanceof CountedCollection) {
      targets = ((CountedCollection) targets).elementSet();
    }
    if (SortedComparators.hasSameComparator(this.comparator(), targets)) {
      if (targets.size() > 1) {
        // Both are sorted by the same comparator, so walk them side by side
        Iterator<?> thisIter = this.unmodifiableIterator(), thatIter = targets.iterator();
        // An empty set cannot contain a target that has more than one element.
        if (!thisIter.hasNext()) {
          return false;
        }
        Object oThatElement = thatIter.next();
        Object oThisElement = thisIter.next();
        while (true) {
          try {
            int cmp = this.compareElements(oThisElement, oThatElement);
            if (cmp < 0) {
              if (thisIter.hasNext()) {
                oThisElement = thisIter.next();
                continue;
              }
              return false;
            }
            if (cmp == 0) {
              if (thatIter.hasNext()) {
                oThatElement = thatIter.next();
                continue;
              }
              return true;
            }
            if (cmp > 0) {
              return false;
            }
          } catch (NullPointerException|ClassCastException ignored) {

          }
          return false;
        }
      }
    }
    return super.containsAll(targets);
  }

  /**
   * With equal sizes and the same comparator, elements are compared pairwise in order, and the
   * result is true once this side runs out. A null or unequal element, or an incomparable one,
   * ends with false. Otherwise containsAll is enough, because the sizes already match.
   */
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Set)) {
      return false;
    } else {
      Set<?> that = (Set) object;
      if (this.size() != that.size()) {
        return false;
      } else if (this.isEmpty()) {
        return true;
      } else if (SortedComparators.hasSameComparator(this.comparator, that)) {
        Iterator<?> otherIterator = that.iterator();

        try {
          Iterator<?> thisIterator = this.unmodifiableIterator();

          Object element;
          Object otherElement;
          do {
            if (!thisIterator.hasNext()) {
              return true;
            }

            element = thisIterator.next();
            otherElement = otherIterator.next();
          } while(otherElement != null && this.compareElements(element, otherElement) == 0);
        } catch (ClassCastException | NoSuchElementException exception) {
        }
      } else {
        return this.containsAll(that);
      }
    }

    return false;
  }

  @Override
  public Object first() {
    if (!this.isEmpty()) {
      return this.elements.get(0);
    }
    ThrowUtils.throwNoSuchElement();
    return null;
  }

  @Override
  public Object last() {
    if (!this.isEmpty()) {
      return this.elements.get(this.size() - 1);
    }
    ThrowUtils.throwNoSuchElement();
    return null;
  }

  @Override
  public int size() {
    return this.elements.size();
  }

  @Override
  public Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  public ReadOnlyIterator unmodifiableIterator() {
    return this.elements.unmodifiableIterator();
  }

  /**
   * Negative binary search results, which are encoded insertion points, collapse to -1.
   */
  public int indexOf(Object target) {
    if (target == null) {
      return -1;
    }

    try {
      int position = Collections.binarySearch(this.elements, target, this.getComparator());

      return position >= 0 ? position : -1;
    } catch (ClassCastException e) {
      return -1;
    }
  }

  public Comparator<Object> getComparator() {
    return this.comparator;
  }

  /**
   * The raw binarySearch result: the index if found, otherwise -(insertion point)-1.
   */
  public final int searchIndex(Object key) {
    return Collections.binarySearch(this.elements, key, this.getComparator());
  }

  @Override
  public int internalArrayStart() {
    return this.elements.internalArrayStart();
  }

  @Override
  public int internalArrayEnd() {
    return this.elements.internalArrayEnd();
  }

  @Override
  public boolean isPartialView() {
    return this.elements.isPartialView();
  }

  /**
   * The inclusive upper bound counts the elements less than or equal to e, and subtracting one
   * gives the last of them. With {10,20,30}: floor(25) finds -3, which becomes 2, minus one gives
   * 1, so 20; floor(5) gives -1, so null.
   */
  @Override
  public Object floor(Object e) {
    final int i = upperBoundIndex(e, true) - 1;
    return i == -1 ? null : elements.get(i);
  }

  @Override
  public Object ceiling(Object e) {
    final int i = lowerBoundIndex(e, true);
    return i == size() ? null : elements.get(i);
  }

  /**
   * Exclusive bound drops an exact match: lower(20) on {10,20,30} gives 1 minus 1, which is 0, so
   * 10.
   */
  @Override
  public Object lower(Object e) {
    final int i = upperBoundIndex(e, false) - 1;
    return i == -1 ? null : elements.get(i);
  }

  /**
   * higher(20) on {10,20,30} gives lowerBoundIndex 2, so 30; 30 itself gives 3, which equals size,
   * so null.
   */
  @Override
  public Object higher(Object e) {
    final int i = lowerBoundIndex(e, false);
    return i == size() ? null : elements.get(i);
  }

  /**
   * The list and the comparator are reversed together, so the list stays in comparator order.
   */
  @Override public BaseSortedSet createDescendingSet() {
    Comparator<Object> reversed = Collections.reverseOrder(comparator);
    if (isEmpty()) {
      return BaseSortedSet.emptySet(reversed);
    }
    return new RegularSortedSet(elements.reverse(), reversed);
  }

  @Override
  public BaseSortedSet tailSetImpl(Object fromElement, boolean inclusive) {
    return this.subSet(lowerBoundIndex(fromElement, inclusive), size());
  }

  @Override
  public BaseSortedSet headSetImpl(Object toElement, boolean inclusive) {
    return this.subSet(0, upperBoundIndex(toElement, inclusive));
  }

  @Override
  public BaseSortedSet subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
    // The head bound is computed on the tail view, so its indices are relative to that view.
    return tailSetImpl(fromElement, fromInclusive).headSetImpl(toElement, toInclusive);
  }

  /**
   * First index whose element is at least the key (inclusive) or greater than it (exclusive);
   * ~index turns a miss into its insertion point. A null key is rejected by checkNotNull.
   */
  public int lowerBoundIndex(Object toElement, boolean inclusive) {
    int index = Collections.binarySearch(elements, Checks.checkNotNull(toElement), (Comparator<? super Object>) comparator());
    if (index >= 0) {
      return inclusive ? index : index + 1;
    } else {
      return ~index;
    }
  }

  /**
   * Count of elements below the key, or at most equal to it when inclusive.
   */
  public int upperBoundIndex(Object fromElement, boolean inclusive) {
    int index = Collections.binarySearch(elements, Checks.checkNotNull(fromElement), (Comparator<? super Object>) comparator());
    if (index >= 0) {
      return inclusive ? index + 1 : index;
    } else {
      return ~index;
    }
  }

  /**
   * The full range returns this, and an empty or inverted range returns the shared empty set for
   * the comparator. Any other range wraps a sublist view.
   */
  public RegularSortedSet subSet(int fromIndex, int toIndex) {
    if (fromIndex == 0 && toIndex == size()) {
      return this;
    } else if (fromIndex < toIndex) {
      return new RegularSortedSet(elements.subList(fromIndex, toIndex), comparator);
    } else {
      return BaseSortedSet.emptySet(comparator);
    }
  }
}
