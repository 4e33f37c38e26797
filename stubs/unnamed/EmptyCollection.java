package unnamed;

import java.util.Collection;
import java.util.Collections;

/** Stand-in for the kotlin stdlib's empty read-only collection; hands on to java.util.Collections. */
public final class EmptyCollection {
    public static final Collection INSTANCE = Collections.emptyList();

    private EmptyCollection() {
    }
}
