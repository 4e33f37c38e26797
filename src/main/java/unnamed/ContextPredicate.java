/*
 * Wraps a BaseActivity as a Predicate whose test casts each value to Item and asks
 * ContextUtils.isMatchingItem; a value that is not an Item throws ClassCastException.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.thunderdog.challegram.BaseActivity;

public final class ContextPredicate implements Predicate {
    public final BaseActivity context;

    public ContextPredicate(BaseActivity context) {
        this.context = context;
    }

    /**
     * and, negate and or forward to the Predicate$_CC default implementations.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ContextUtils.isMatchingItem(this.context, (Item) obj);
    }
}
