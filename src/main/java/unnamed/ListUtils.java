package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** List helpers. */
public final class ListUtils {
  private ListUtils() { }

  /** The items that filter accepts, in order, as a new list. */
  public static <T> List<T> filter(List<T> items, Predicate<T> filter) {
    List<T> result = new ArrayList<>(items.size());
    for (T item : items) {
      if (filter.test(item)) {
        result.add(item);
      }
    }
    return result;
  }
}
