/*
 * Read-only byte iterator base: next() boxes nextByte(), and remove() always throws.
 */
package unnamed;

public abstract class AbstractReadOnlyIterator implements ByteIterator2 {
    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
