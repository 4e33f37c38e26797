/*
 * Predicate that captures an item and a timestamp and tests each candidate by passing both, with
 * the candidate, to ItemMatcher.matches. The and, negate and or methods delegate to the
 * Predicate$_CC default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ItemMatchPredicate implements Predicate {

    public final DrawableTintCallback item;
    public final long timestamp;

    public ItemMatchPredicate(DrawableTintCallback item, long timestamp) {
        this.item = item;
        this.timestamp = timestamp;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // An argument that is not a DrawableTintCallback makes the cast throw ClassCastException.
        return ItemMatcher.matches(this.item, this.timestamp, (DrawableTintCallback)object);
    }
}
