/*
 * Predicate that admits a FilterEntry when FilterController.isIncluded reports it included in the
 * stored set. and, negate and or use the j$ desugared defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class SetFilterPredicate implements Predicate {
    public final Set set;

    public SetFilterPredicate(Set set) {
        this.set = set;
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
    public final boolean test(Object obj) {
        return FilterController.isIncluded(this.set, (FilterEntry) obj);
    }
}
