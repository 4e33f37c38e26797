package unnamed;

import java.util.Arrays;

/** A list of ints that grows as values are put past its end. */
public class OccupancyGrid {
  private int[] values;
  private int size;

  public OccupancyGrid(int capacity) {
    this.values = new int[capacity];
  }

  public int size() {
    return size;
  }

  public int get(int index) {
    if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
    return values[index];
  }

  public int getOr(int index, int fallback) {
    return index < size ? values[index] : fallback;
  }

  public void set(int index, int value) {
    if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
    values[index] = value;
  }

  /** Sets the value at index, growing the list (new entries 0) when index is past its end. */
  public void put(int index, int value) {
    if (index >= values.length) values = Arrays.copyOf(values, Math.max(index + 1, values.length * 2));
    if (index >= size) size = index + 1;
    values[index] = value;
  }
}
