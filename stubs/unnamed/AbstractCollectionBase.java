package unnamed;

import java.util.AbstractCollection;

/** Stand-in for the kotlin stdlib's mutable collection base: the size comes from getSize(). */
public abstract class AbstractCollectionBase extends AbstractCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
