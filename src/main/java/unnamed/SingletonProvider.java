/*
 * Memoizes the first result of a wrapped provider so that every later get returns that same
 * object, using double-checked locking over a volatile field. ensureSingleton returns an already
 * wrapped provider unchanged, so wrapping twice never adds a second layer.
 */
package unnamed;

public final class SingletonProvider implements Provider {
    /**
     * A private sentinel marks the empty state, so a null returned by the delegate is still cached
     * as a result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider delegate;

    public SingletonProvider(Provider provider) {
        this.instance = UNINITIALIZED;
        this.delegate = provider;
    }

    public static Provider ensureSingleton(Provider provider) {
        if (provider instanceof SingletonProvider) {
            return provider;
        } else {
            return new SingletonProvider(provider);
        }
    }

    @Override
    public final Object get() {
        var obj = this.instance;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    // synchronized is reentrant, so if the delegate calls back into get on this
                    // thread, the inner call can store a value before this one returns.
                    obj = this.delegate.get();
                    Object current = this.instance;
                    // A recursive store is accepted when it is the same object. A different object
                    // means two instances were built, and that throws.
                    if (current != UNINITIALIZED && current != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + obj + ". This is likely due to a circular dependency.");
                    }

                    this.instance = obj;
                    // Dropping the delegate releases it once the value is fixed. Later calls never
                    // reach it because instance is no longer the sentinel.
                    this.delegate = null;
                }
            }
        }

        return obj;
    }
}
