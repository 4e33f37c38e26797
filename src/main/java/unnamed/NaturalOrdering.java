package unnamed;

import java.io.Serializable;

/**
 * An ordering that uses the natural order of the values. The ordered type must implement the {@link
 * Comparable} interface. Comparison is performed using the {@link Comparable#compareTo(Object)}
 * method. {@code null} is not permitted.
 */
public final class NaturalOrdering extends ComparatorChain implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering();

    /**
     * Both arguments are cast to Comparable, so a value that is not Comparable throws
     * ClassCastException.
     */
    @Override public int compare (Object left, Object right) {
        return compareNonNull((Comparable) left, (Comparable) right);
    }

    @Override public ComparatorChain invert () {
        return ReversedNaturalOrder.INSTANCE;
    }

    @Override public String toString () {
        return "Ordering.natural()";
    }

    /**
     * Nulls are rejected before compareTo is called, so neither side is ever null there.
     */
    public int compareNonNull (Comparable left, Comparable right) {
        Checks.checkNotNull(left);
        Checks.checkNotNull(right);
        return left.compareTo(right);
    }

}
