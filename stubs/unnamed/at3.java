package unnamed;

import java.util.AbstractSet;

/**
 * Stand-in for the obfuscated copy of the collections library's immutable set base. c() is the
 * set as a list, made once by S(); every change throws.
 */
public abstract class at3 extends AbstractSet {
  private transient xs3 asList;

  /** Internal array end. */
  public abstract int B();

  /** Whether the set is a partial view. */
  public abstract boolean J();

  /** Internal array start. */
  public abstract int C();

  /** Iterator that refuses remove. */
  public abstract x1a L_2();

  /** Makes the list view. */
  public abstract xs3 S();

  /** Whether hashCode is cheap. */
  public abstract boolean T();

  /** Copies the elements into buffer at offset and returns the offset after them. */
  public abstract int i(Object[] buffer, int offset);

  /** The internal array. */
  public abstract Object[] p();

  public xs3 c() {
    xs3 result = asList;
    if (result == null) {
      result = asList = S();
    }
    return result;
  }

  @Override
  public final boolean add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
