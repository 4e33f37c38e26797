package unnamed;

/**
 * Stand-in for the collection library's LongSparseArray under the name its callers use (the
 * no-argument constructor); hands on to the served androidx.collection.LongSparseArray.
 */
public class LongKeyMap extends androidx.collection.LongSparseArray<Object> {
  public LongKeyMap() {
    super(10);
  }
}
