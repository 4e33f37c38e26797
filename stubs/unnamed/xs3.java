package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for the obfuscated copy of the collections library's immutable list: N wraps an array prefix. */
public abstract class xs3 extends AbstractList implements RandomAccess {
  /** The first length elements of array as an immutable list; the array is not copied. */
  public static xs3 N(final Object[] array, final int length) {
    return new xs3() {
      @Override
      public Object get(int index) {
        if (index < 0 || index >= length) {
          throw new IndexOutOfBoundsException("index " + index + " of size " + length);
        }
        return array[index];
      }

      @Override
      public int size() {
        return length;
      }
    };
  }

  /** Iterator that refuses remove. */
  public x1a L_2() {
    return new x1a() {
      int next;

      @Override
      public boolean hasNext() {
        return next < size();
      }

      @Override
      public Object next() {
        if (!hasNext()) {
          ThrowUtils.throwNoSuchElement();
        }
        return get(next++);
      }
    };
  }

  // Members below are the ones that the copied media code calls.

  /** A one-element immutable list. */
  public static xs3 X(Object element) {
    return N(new Object[] {Checks.checkNotNull(element)}, 1);
  }
}
