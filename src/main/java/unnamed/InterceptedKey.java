/*
 * A coroutine context key that pairs a base key with a function mapping one context element to
 * another.
 */
package unnamed;

public abstract class InterceptedKey implements CoroutineContext.Key {
    public final ValueFunction interceptor;
    public final CoroutineContext.Key baseKey;

    public InterceptedKey(CoroutineContext.Key baseKey, ValueFunction interceptor) {
        this.interceptor = interceptor;
        // Chained keys always refer to the outermost base key
        this.baseKey = baseKey instanceof InterceptedKey ? ((InterceptedKey) baseKey).baseKey : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key key) {
        // For C wrapping InterceptedKey B wrapping A, C.baseKey is A, so C.isSubKey(A) is true and
        // C.isSubKey(B) is false.
        return key == this || baseKey == key;
    }

    public final CoroutineContext.Element invoke(CoroutineContext.Element context) {
        return (CoroutineContext.Element) interceptor.invoke(context);
    }
}
