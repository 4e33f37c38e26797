/*
 * Gives access to a Pipeline through getSource.
 */
package unnamed;

public interface ValueProvider2 {
    Pipeline getSource();
}
