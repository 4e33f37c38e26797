/*
 * A coroutine context element keyed by the shared ElementKey instance, with hooks to attach a
 * continuation or to wrap one in context. ElementHelper gives the lookup and removal logic that
 * implementers can call. A DelegatingInvoker key matches only when it wraps this element's key and
 * its interceptor returns non-null. Any other key matches only when it is the shared key itself.
 */
package unnamed;

import java.util.Objects;

public interface CoroutineElement extends CoroutineContext.ContextElement {
    final CoroutineElement.ElementKey key = CoroutineElement.ElementKey.instance;

    void attach(final Continuation continuation);

    Continuation plusContext(final Continuation continuation);

    public abstract static class ElementHelper {
        public static CoroutineContext.ContextElement findElement(CoroutineElement element, final CoroutineContext.Key key) {
            // getClass on key throws NullPointerException when key is null, so it works as a null
            // check.
            key.getClass();
            if (key instanceof DelegatingInvoker) {
                final DelegatingInvoker delegatingInvoker = (DelegatingInvoker)key;
                if (delegatingInvoker.wraps(element.getKey())) {
                    final CoroutineContext.ContextElement invokeInterceptor = delegatingInvoker.invokeInterceptor(element);
                    if (Objects.nonNull(invokeInterceptor)) {
                        return invokeInterceptor;
                    }
                }
                return null;
            }
            if (CoroutineElement.key == key) {
                // The same null check, this time on the element, before it is returned.
                element.getClass();
                return element;
            }
            return null;
        }

        // Returns the empty context when the key matches this element, otherwise the element itself.
        public static CoroutineContext removeKey(final CoroutineElement coroutineElement, final CoroutineContext.Key key) {
            final CoroutineElement coroutineElement2 = coroutineElement;
            key.getClass();
            if (key instanceof DelegatingInvoker) {
                final DelegatingInvoker delegatingInvoker = (DelegatingInvoker)key;
                // The element is removed only when both the wrap test passes and the interceptor
                // gives a non-null result.
                if (!delegatingInvoker.wraps(coroutineElement.getKey()) || delegatingInvoker.invokeInterceptor(coroutineElement) == null) {
                    return coroutineElement2;
                }
            }
            else if (CoroutineElement.key != key) {
                return coroutineElement2;
            }
            return (CoroutineContext)EmptyCoroutineContext.instance;
        }
    }

    final class ElementKey implements CoroutineContext.Key
    {
        public static final ElementKey instance = new ElementKey();
    }
}
