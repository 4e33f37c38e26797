/*
 * Declares one accessor for an object's coroutine context.
 */
package unnamed;

public interface ContextHolder {
    CoroutineContext getContext();
}
