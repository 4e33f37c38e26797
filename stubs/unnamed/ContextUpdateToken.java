package unnamed;

/** Stand-in for the coroutines library's undispatched-completion token, which tells whether thread context may be restored. */
public interface ContextUpdateToken {
    boolean isReusable();
}
