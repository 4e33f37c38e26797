package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the coroutines library's Android handler dispatcher: posts blocks to a Handler's
 * looper; its immediate variant runs them in place when already on that looper.
 */
public final class HandlerDispatcher extends MainDispatcher {
    private final Handler handler;
    private final boolean invokeImmediately;
    private HandlerDispatcher immediate;

    public HandlerDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public synchronized MainDispatcher getImmediate() {
        if (invokeImmediately) {
            return this;
        }
        if (immediate == null) {
            immediate = new HandlerDispatcher(handler, true);
        }
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext.ContextElement context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext.ContextElement context, Runnable runnable) {
        // A refused post throws here, whereas the coroutines library instead cancels the context's
        // job with this exception and runs the block on its IO dispatcher.
        if (!handler.post(runnable)) {
            throw new java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public String toString() {
        String name = nameOf();
        if (name != null) {
            return name;
        }
        return invokeImmediately ? handler + ".immediate" : handler.toString();
    }
}
