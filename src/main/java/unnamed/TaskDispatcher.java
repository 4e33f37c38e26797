/*
 * Base coroutine dispatcher element. Subclasses supply dispatch, and this class adds context-key
 * lookup and removal, wrapping of continuations in DispatchingContinuation, and
 * bounded-parallelism views. The nested DispatcherKey lets a context element be found and narrowed
 * to a TaskDispatcher.
 */
package unnamed;

public abstract class TaskDispatcher extends ContextElementBase implements CoroutineElement {

    public static final DispatcherKey Key = new DispatcherKey(null);

    public TaskDispatcher() {
        super(CoroutineElement.key);
    }

    /**
     * Stands in for default arguments: bit 2 of mask means the name was left out, so it becomes
     * null. A non-null handler reports an unsupported super call and returns null.
     */
    public static TaskDispatcher limitedParallelismWithDefaults(TaskDispatcher dispatcher, int parallelism, String name, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                name = null;
            }
            return dispatcher.limitedParallelism(parallelism, name);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: limitedParallelism");
        return null;
    }

    @Override
    public final Continuation plusContext(Continuation continuation) {
        return new DispatchingContinuation(this, continuation);
    }

    /**
     * Returns true by default, so every context asks for dispatch unless a subclass overrides
     * this.
     */
    public boolean isDispatchNeeded(ContextElement context) {
        return true;
    }

    @Override
    public CoroutineContext minusKey(ContextElement.Key key) {
        return CoroutineElement.ElementHelper.removeKey(this, key);
    }

    /**
     * Checks parallelism with ParallelismChecks before wrapping this dispatcher in a
     * BoundedDispatcher under the given name.
     */
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismChecks.check(parallelism);
        return new BoundedDispatcher(this, parallelism, name);
    }

    @Override
    public ContextElement.Element get(ContextElement.Key key) {
        return CoroutineElement.ElementHelper.findElement(this, key);
    }

    public abstract void dispatch(ContextElement context, Runnable runnable);

    public void dispatchYield(ContextElement context, Runnable runnable) {
        DispatchSupport.dispatch(this, context, runnable);
    }

    @Override
    public final void attach(Continuation continuation) {
        // getClass() throws on a null continuation; the cast means only continuations made by
        // plusContext belong here.
        continuation.getClass();
        ((DispatchingContinuation) continuation).release();
    }

    @Override
    public String toString() {
        return DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this);
    }

    public static final class DispatcherKey extends DelegatingInvoker {
        public DispatcherKey() {
            super(CoroutineElement.key, element -> asDispatcher((ContextElement.Element) element));
        }

        /**
         * Returns null for any element that is not a TaskDispatcher.
         */
        public static TaskDispatcher asDispatcher(ContextElement.Element element) {
            if (element instanceof TaskDispatcher) {
                return (TaskDispatcher) element;
            }
            return null;
        }

        public DispatcherKey(ConstructorMarker marker) {
            this();
        }
    }
}
