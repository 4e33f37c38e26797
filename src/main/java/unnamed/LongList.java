/*
 * List of primitive longs built on LongCollection, adding varargs bulk add and remove and
 * conversion to a primitive array.
 */
package unnamed;

public class LongList extends LongCollection {
  public LongList(long[] array) {
    // Presizes the collection to the array length before copying the values.
    super(array.length);
    addAll(array);
  }

  public LongList() {
  }

  public LongList(int capacity) {
    super(capacity);
  }

  public void addAll(long... values) {
    for (long value : values) {
      add(value);
    }
  }

  public long first() {
    return (Long) getFirst();
  }

  public void removeAll(long... values) {
    for (long value : values) {
      remove(value);
    }
  }

  public long[] toArray() {
    return toPrimitiveArray();
  }
}
