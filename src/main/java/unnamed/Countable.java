/*
 * Declares a single count() method that returns an int.
 */
package unnamed;

public interface Countable {
  int count();
}
