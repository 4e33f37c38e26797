/*
 * Single test with no arguments that answers true or false.
 */
package unnamed;

public interface Check {
  boolean check ();
}
