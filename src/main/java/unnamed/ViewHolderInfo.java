package unnamed;

import java.util.Arrays;

/** A growing list of ints, e.g. the ids or icons of a menu's buttons. */
public class ViewHolderInfo {
  private int[] values;
  private int size;

  public ViewHolderInfo(int capacity) {
    values = new int[Math.max(1, capacity)];
  }

  public void append(int value) {
    if (size == values.length) {
      values = Arrays.copyOf(values, size * 2);
    }
    values[size++] = value;
  }

  public int[] toArray() {
    return Arrays.copyOf(values, size);
  }
}
