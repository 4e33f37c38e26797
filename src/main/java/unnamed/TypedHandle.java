/*
 * Marker type that adds nothing to BaseFunction.
 */
package unnamed;

public interface TypedHandle extends BaseFunction {
}
