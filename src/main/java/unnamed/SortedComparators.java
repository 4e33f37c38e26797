package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

/**
 * Functions involving the {@code Comparator} returned from {@code SortedSet#comparator()}.
 */
public abstract class SortedComparators {

	/**
	 * Returns the {@code comparator} of the {@link SortedSet} object; if it's {@code null}, returns the natural-order
	 * comparator.
	 *
	 * @return the {@code Comparator} object
	 */
	public static <E> Comparator<? super E> comparatorOrNatural(SortedSet<E> sortedSet) {
		Comparator<? super E> elementComparator = sortedSet.comparator();
		// A null comparator means natural ordering, so callers always get a comparator to compare
		// against and never have to handle null.
		return (elementComparator != null) ? elementComparator : ComparatorChain.<E>natural();
	}

	/**
	 * Returns true if {@code type} is of type {@code SortedSet} or {@code SortedIterable}, and its comparator is the
	 * same as {@code comparator}.
	 */
	public static boolean hasSameComparator(Comparator<?> c, Iterable<?> type) {
		Checks.checkNotNull(c);
		Checks.checkNotNull(type);
		Comparator<?> duplicateComparator;
		if (type instanceof SortedSet<?>) {
			SortedSet<?> set = (SortedSet<?>) type;
			duplicateComparator = comparatorOrNatural(set);
		} else if (type instanceof SortedIterable<?>) {
			SortedIterable<?> iter = (SortedIterable<?>) type;
			duplicateComparator = iter.comparator();
		} else {
			// Any other iterable carries no known ordering, so it never matches.
			return false;
		}
		// Matching goes by equals, so two distinct comparator instances match only if their equals
		// says so.
		return c.equals(duplicateComparator);
	}
}
