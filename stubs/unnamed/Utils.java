package unnamed;

import java.util.List;

/** Stand-in for the kotlin stdlib's lastIndex of a list: its size less one. */
public final class Utils {
    private Utils() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

  // Members below are the ones that the copied media code calls.

  /** The non-null of two values, in order (kotlin's listOfNotNull). */
  public static List concat(Object first, Object second) {
    List list = new java.util.ArrayList(2);
    if (first != null) {
      list.add(first);
    }
    if (second != null) {
      list.add(second);
    }
    return list;
  }
}
