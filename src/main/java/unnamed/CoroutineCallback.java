/*
 * Callback contract for receiving, delivering and completing values through a ResultHandler,
 * handling errors and reporting whether it is active.
 */
package unnamed;

public interface CoroutineCallback extends CallbackBase {
    Object invoke(Object value, Object token, ResultHandler handler);

    Object handleError(Throwable th);

    boolean isActive();

    void deliver(Object value, ResultHandler handler);

    void complete(Object obj);
}
