/*
 * True-or-false test applied to an arbitrary object value.
 */
package unnamed;

public interface Filter {
  boolean accept (Object value);
}
