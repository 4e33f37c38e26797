package unnamed;

import java.util.List;

/** Stand-in for the kotlin stdlib's lastIndex of a list: its size less one. */
public final class Utils {
    private Utils() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
