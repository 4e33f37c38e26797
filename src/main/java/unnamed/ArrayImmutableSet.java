/*
 * Immutable hash set that keeps its members twice: packed in the elements array, which iteration,
 * copying and the list view read, and scattered in hashTable, which contains searches by linear
 * probing under hashMask. The hash code is stored at construction and returned as given. EMPTY_SET
 * uses one zero-length array for both roles with size, mask and hash all zero.
 */
package unnamed;

import java.util.Iterator;

/**
 * Immutable set backed by an element array and an open-addressing hash table.
 */
public final class ArrayImmutableSet extends at3 {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  public static final ArrayImmutableSet EMPTY_SET = new ArrayImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
  public final transient Object[] elements;
  public final transient int hashCodeValue;
  public final transient Object[] hashTable;
  public final transient int hashMask;
  public final transient int size;

  public ArrayImmutableSet(Object[] elements, int hashCodeValue, Object[] hashTable, int hashMask, int size) {
    this.elements = elements;
    this.hashCodeValue = hashCodeValue;
    this.hashTable = hashTable;
    this.hashMask = hashMask;
    this.size = size;
  }

  @Override
  public int B() {
    return size;
  }

  @Override
  public boolean J() {
    return false;
  }

  @Override
  public int C() {
    return 0;
  }

  @Override
  public x1a L_2() {
    return c().L_2();
  }

  @Override
  public xs3 S() {
    return xs3.N(this.elements, this.size);
  }

  @Override
  public boolean T() {
    return true;
  }

  @Override
  public boolean contains(Object object) {
    Object[] hashTable = this.hashTable;
    // Null is never a member, and an empty table such as EMPTY_SET's returns before probing, so a
    // zero-length array is never indexed.
    if (object == null || hashTable.length == 0) {
      return false;
    }
    int index = sk3.c(object);
    // Linear probing until an empty slot or a match
    while (true) {
      // The probe stops only at a null slot or an equal element, so the table must keep at least
      // one null slot for a lookup of an absent element to end.
      int i = index & hashMask;
      Object candidate = hashTable[i];
      if (candidate == null) {
        return false;
      }
      if (candidate.equals(object)) {
        return true;
      }
      index++;
    }
  }

  @Override
  public int hashCode() {
    return hashCodeValue;
  }

  @Override
  public int i(Object[] buffer, int offset) {
    // Copies exactly size elements and returns the next free position, e.g. offset 3 with size 4
    // returns 7.
    System.arraycopy(elements, 0, buffer, offset, size);
    return offset + size;
  }

  @Override
  public Iterator iterator() {
    return L_2();
  }

  @Override
  public Object[] p() {
    return elements;
  }

  @Override
  public int size() {
    return size;
  }
}
