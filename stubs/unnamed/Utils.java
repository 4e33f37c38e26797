// Stand-in for the kotlin helper that lists the non-null of two values (listOfNotNull).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
  public static List concat(Object first, Object second) {
    List list = new ArrayList(2);
    if (first != null) {
      list.add(first);
    }
    if (second != null) {
      list.add(second);
    }
    return list;
  }
}
