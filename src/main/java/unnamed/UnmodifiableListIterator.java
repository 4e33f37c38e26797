/*
 * Base list iterator whose add and set always throw UnsupportedOperationException; both are final,
 * so subclasses cannot allow them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
