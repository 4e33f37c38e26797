package unnamed;

import java.util.Arrays;

/** Stand-in for a growable list of primitive ints (the members that its subclass calls). */
public class PrimitiveIntList {
  public int[] data;
  public int size;

  public PrimitiveIntList() {
    this(10);
  }

  public PrimitiveIntList(int initialCapacity) {
    data = new int[initialCapacity];
  }

  public void add(int value) {
    if (size == data.length) {
      data = Arrays.copyOf(data, Math.max(4, size * 2));
    }
    data[size++] = value;
  }

  /** A copy of the values in order. */
  public int[] getArray() {
    return Arrays.copyOf(data, size);
  }

  public boolean contains(int value) {
    for (int i = 0; i < size; i++) {
      if (data[i] == value) {
        return true;
      }
    }
    return false;
  }
}
