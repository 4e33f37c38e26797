/*
 * Throws IndexOutOfBoundsException whose message joins prefix, index, separator and size; capacity
 * presizes the builder.
 */
package unnamed;

public final class IndexErrors {
   public static void throwIndexError (int capacity, Object prefix, int index, Object separator, int size) {
      throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(prefix).append(index).append(separator).append(size).toString());
   }
}
