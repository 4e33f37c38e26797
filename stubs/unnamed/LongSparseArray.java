package unnamed;

/**
 * Stand-in for the collection library's Kotlin LongSparseArray as its callers build it (the
 * default-arguments constructor); hands on to the served androidx.collection.LongSparseArray.
 */
public class LongSparseArray extends androidx.collection.LongSparseArray<Object> {
  public LongSparseArray(int initialCapacity, int defaultsMask, Object marker) {
    super((defaultsMask & 1) != 0 ? 10 : initialCapacity);
  }

  public LongSparseArray(int initialCapacity) {
    super(initialCapacity);
  }
}
