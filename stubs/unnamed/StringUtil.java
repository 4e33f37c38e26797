package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the collections library's immutable list (under this name in the files): an
 * unmodifiable view over a range of an array that nothing changes afterwards.
 */
public class StringUtil extends AbstractList implements RandomAccess {
  private static final StringUtil EMPTY = new StringUtil(new Object[0], 0, 0);

  final Object[] array;
  final int offset;
  final int length;

  StringUtil(Object[] array, int offset, int length) {
    this.array = array;
    this.offset = offset;
    this.length = length;
  }

  public static StringUtil empty() {
    return EMPTY;
  }

  @Override
  public Object get(int index) {
    if (index < 0 || index >= length) {
      throw new IndexOutOfBoundsException("index " + index + " of size " + length);
    }
    return array[offset + index];
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public StringUtil subList(int fromIndex, int toIndex) {
    if (fromIndex < 0 || toIndex > length || fromIndex > toIndex) {
      throw new IndexOutOfBoundsException(fromIndex + ".." + toIndex + " of size " + length);
    }
    return new StringUtil(array, offset + fromIndex, toIndex - fromIndex);
  }

  public StringUtil reverse() {
    Object[] reversed = new Object[length];
    for (int i = 0; i < length; i++) {
      reversed[i] = array[offset + length - 1 - i];
    }
    return new StringUtil(reversed, 0, length);
  }

  public ReadOnlyIterator unmodifiableIterator() {
    return new ReadOnlyIterator() {
      int next;

      @Override
      public boolean hasNext() {
        return next < length;
      }

      @Override
      public Object next() {
        if (!hasNext()) {
          ThrowUtils.throwNoSuchElement();
        }
        return array[offset + next++];
      }
    };
  }

  @Override
  public java.util.Iterator iterator() {
    return unmodifiableIterator();
  }

  public Object[] internalArray() {
    return array;
  }

  public int internalArrayStart() {
    return offset;
  }

  public int internalArrayEnd() {
    return offset + length;
  }

  public int copyIntoArray(Object[] dst, int dstOffset) {
    System.arraycopy(array, offset, dst, dstOffset, length);
    return dstOffset + length;
  }

  public boolean isPartialView() {
    return offset != 0 || length != array.length;
  }

  // The members below are the ones that the copied media code calls.

  public static StringUtil copyOf(java.util.Collection elements) {
    // Guava's ImmutableList.copyOf throws NullPointerException on any null element, but this
    // stub's copyOf keeps nulls, as does sortedCopyOf below.
    return new StringUtil(elements.toArray(), 0, elements.size());
  }

  public static StringUtil sortedCopyOf(java.util.Comparator comparator, java.util.Collection elements) {
    Object[] array = elements.toArray();
    java.util.Arrays.sort(array, comparator);
    return new StringUtil(array, 0, array.length);
  }

  public static StringUtil ofSingle(Object element) {
    return new StringUtil(new Object[] {Checks.checkNotNull(element)}, 0, 1);
  }

  public static StringUtil ofPair(Object first, Object second) {
    return new StringUtil(new Object[] {Checks.checkNotNull(first), Checks.checkNotNull(second)}, 0, 2);
  }

  public static StringUtil singletonList(Object element) {
    return ofSingle(element);
  }

  public static StringUtil emptyList() {
    return EMPTY;
  }

  public java.util.Iterator elementIterator() {
    return unmodifiableIterator();
  }

  /** Collects elements in order and builds the list once. */
  public static final class Builder {
    private final java.util.ArrayList elements = new java.util.ArrayList();

    public Builder add(Object element) {
      elements.add(Checks.checkNotNull(element));
      return this;
    }

    public StringUtil build() {
      return copyOf(elements);
    }
  }
}
