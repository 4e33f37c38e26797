package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the kotlin stdlib's empty read-only set; hands on to java.util.Collections. */
public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
