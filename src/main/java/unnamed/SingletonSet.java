/*
 * Read-only set holding exactly one non-null element, answering each query directly from that
 * element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends ReadOnlySet {

    public final transient Object element;

    public SingletonSet(Object definiteContainer) {
        this.element = Checks.checkNotNull(definiteContainer);
    }


    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ReadOnlyIterator createIterator() {
        return IteratorUtils.singletonIterator(this.element);
    }

    @Override
    public ReadOnlyList asList() {
        return ReadOnlyList.of(element);
    }

    @Override
    public boolean contains(Object object) {
        // Uses the element's equals, so a null argument gives false rather than a match.
        return this.element.equals(object);
    }

    @Override
    public final int hashCode() {
        // Follows Set's rule that the hash is the sum of the element hashes.
        return this.element.hashCode();
    }

    @Override
    public int copyIntoArray(Object[] referent, int prefLength) {
        // Writes at the given offset and returns the next free index; for example, offset 3 fills
        // index 3 and returns 4.
        referent[prefLength] = this.element;
        return prefLength + 1;
    }

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        String definiteContainer = this.element.toString();
        return new StringBuilder(definiteContainer.length() + 2).append('[').append(definiteContainer).append(']').toString();
    }

}
