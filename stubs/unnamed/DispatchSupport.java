package unnamed;

/** Stand-in for the coroutines library's default yield dispatch, which is a plain dispatch. */
public final class DispatchSupport {
    private DispatchSupport() {
    }

    public static void dispatch(TaskDispatcher dispatcher, CoroutineContext.ContextElement context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }
}
