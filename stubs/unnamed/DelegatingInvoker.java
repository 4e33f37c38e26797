package unnamed;

/** Stand-in for the kotlin stdlib's polymorphic context key under a second short name; the work is InterceptedKey's. */
public class DelegatingInvoker extends InterceptedKey {
    public DelegatingInvoker(CoroutineContext.Key baseKey, ValueFunction safeCast) {
        super(baseKey, safeCast);
    }

    public final boolean wraps(CoroutineContext.Key key) {
        return isSubKey(key);
    }

    public final CoroutineContext.ContextElement invokeInterceptor(CoroutineContext.Element element) {
        return (CoroutineContext.ContextElement) invoke(element);
    }
}
