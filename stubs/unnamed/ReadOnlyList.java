package unnamed;

/** Stand-in for the collections library's immutable list under this second name; the same as {@link StringUtil}. */
public class ReadOnlyList extends StringUtil {
  ReadOnlyList(Object[] array) {
    super(array, 0, array.length);
  }

  public static ReadOnlyList of(Object element) {
    return new ReadOnlyList(new Object[] {Checks.checkNotNull(element)});
  }

  /** A copy of elements; nulls are refused. */
  public static ReadOnlyList copyOf(Object[] elements) {
    Object[] copy = elements.clone();
    for (Object element : copy) {
      Checks.checkNotNull(element);
    }
    return new ReadOnlyList(copy);
  }
}
