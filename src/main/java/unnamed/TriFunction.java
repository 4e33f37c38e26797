/*
 * Function of three untyped arguments that returns an untyped result; extends Marker.
 */
package unnamed;

public interface TriFunction extends Marker {

    Object transform(Object first, Object second, Object third);
}
