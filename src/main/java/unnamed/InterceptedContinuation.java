/*
 * Continuation base that lazily wraps itself through the interceptor found in its context under
 * CoroutineElement.key and caches the result. intercepted() must run before releaseIntercepted(),
 * which hands a real wrapper back to the interceptor and then marks the cache with a sentinel.
 */
package unnamed;

public abstract class InterceptedContinuation extends ContinuationImpl {
    private transient Continuation intercepted;
    private final ContextElement _context;

    public InterceptedContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public ContextElement getContext() {
        ContextElement context = this._context;
        return context;
    }

    public final Continuation intercepted() {
        Continuation candidate;
        Continuation continuation1 = this.intercepted;
        if (continuation1 == null) {
            CoroutineElement interceptor = (CoroutineElement) getContext().get(CoroutineElement.key);
            // Falls back to this when there is no interceptor or it returns null, so the cache is
            // never null after the first call.
            if (interceptor == null || (candidate = interceptor.plusContext(this)) == null) {
                candidate = this;
            }
            continuation1 = candidate;
            this.intercepted = continuation1;
        }
        return continuation1;
    }

    @Override
    public void releaseIntercepted() {
        Continuation localContinuation = this.intercepted;
        // Only a wrapper distinct from this is handed back, because the self fallback has nothing
        // to release.
        if (localContinuation != null && localContinuation != this) {
            ContextElement.Element element = getContext().get(CoroutineElement.key);
            ((CoroutineElement) element).attach(localContinuation);
        }
        // The cache is marked with the sentinel rather than null, so a later intercepted() returns
        // the sentinel instead of wrapping again.
        this.intercepted = Sentinel.VALUE;
    }

    public InterceptedContinuation(Continuation continuation, ContextElement context) {
        super(continuation);
        this._context = context;
    }
}
