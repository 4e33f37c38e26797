/*
 * Single-method interface that returns a value of unspecified type on demand.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
