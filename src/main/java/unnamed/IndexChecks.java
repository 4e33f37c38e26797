/*
 * Builds and throws an IndexOutOfBoundsException whose message joins the parts without separators.
 */
package unnamed;

public final class IndexChecks {
  public static void throwOutOfBounds(String prefix, int index, Object source, int count) {
    throw new IndexOutOfBoundsException(new StringBuilder(prefix)
        .append(index).append(source).append(count).toString());
  }
}
