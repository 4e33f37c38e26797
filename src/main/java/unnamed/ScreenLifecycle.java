/*
 * A marker that extends Lifecycle and adds no members of its own.
 */
package unnamed;

public interface ScreenLifecycle extends Lifecycle {

}
