package unnamed;

import java.util.Arrays;

/** Stand-in for a growable list of primitive longs (the members that its subclass calls). */
public class LongCollection {
  public long[] data;
  public int size;

  public LongCollection() {
    this(10);
  }

  public LongCollection(int initialCapacity) {
    data = new long[initialCapacity];
  }

  public void add(long value) {
    if (size == data.length) {
      data = Arrays.copyOf(data, Math.max(4, size * 2));
    }
    data[size++] = value;
  }

  /** Removes the first occurrence of value; false if there is none. */
  public boolean remove(long value) {
    for (int i = 0; i < size; i++) {
      if (data[i] == value) {
        System.arraycopy(data, i + 1, data, i, size - i - 1);
        size--;
        return true;
      }
    }
    return false;
  }

  /** Whether value is in the list. */
  public boolean contains(long value) {
    for (int i = 0; i < size; i++) {
      if (data[i] == value) {
        return true;
      }
    }
    return false;
  }

  /** The same as contains, under the second name that callers use. */
  public boolean has(long value) {
    return contains(value);
  }

  /** The first value, or null when empty. */
  public Long getFirst() {
    return size == 0 ? null : data[0];
  }

  /** A copy of the values in order. */
  public long[] toPrimitiveArray() {
    return Arrays.copyOf(data, size);
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public void forEach(java.util.function.LongConsumer action) {
    for (int i = 0; i < size; i++) {
      action.accept(data[i]);
    }
  }
}
