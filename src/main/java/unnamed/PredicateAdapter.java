/*
 * Adapts Item.matches to a raw java.util.function.Predicate; any argument that is not an Item
 * throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    @Override
    public final boolean test(Object obj) {
        return ((Item) obj).matches();
    }
}
