/*
 * Single-method function from one object to another, also typed as a Marker.
 */
package unnamed;

public interface ValueFunction extends Marker {
  Object invoke(Object value);
}
