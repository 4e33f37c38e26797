package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the kotlin stdlib's array-as-list view; hands on to java.util.Arrays. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }
}
