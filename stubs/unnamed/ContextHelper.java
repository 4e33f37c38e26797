package unnamed;

/**
 * Stand-in for the coroutines library's undispatched-completion lookup. Only an undispatched
 * coroutine gives a token, and none is started here, so the thread context is always restored.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static ContextUpdateToken updateContext(Resumable continuation, ContextElement context, Object oldValue) {
        return null;
    }
}
