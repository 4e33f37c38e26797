package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the collections library's array-based builder base: appends into contents, which
 * is copied before it grows once forceCopy says a built list shares it.
 */
public abstract class ArrayBackedBuilder {
  public Object[] contents;
  public int size;
  public boolean forceCopy;

  public ArrayBackedBuilder(int initialCapacity) {
    this.contents = new Object[initialCapacity];
  }

  public void append(Object element) {
    Checks.checkNotNull(element);
    if (contents.length == size) {
      contents = Arrays.copyOf(contents, Math.max(size + 1, size + (size >> 1) + 1));
      forceCopy = false;
    } else if (forceCopy) {
      contents = contents.clone();
      forceCopy = false;
    }
    contents[size++] = element;
  }
}
