package unnamed;

/** Stand-in for the collections library's immutable list as its builder makes it; the same as {@link StringUtil}. */
public class ArrayBackedList extends StringUtil {
  ArrayBackedList(Object[] array, int length) {
    super(array, 0, length);
  }

  /** The first length elements of array, which the caller no longer changes. */
  public static ArrayBackedList fromArray(Object[] array, int length) {
    return new ArrayBackedList(array, length);
  }
}
