package unnamed;

/** Stand-in for the coroutines library's thread-local event loop holder. */
public final class LoopHolder {
    public static final ThreadLocal<UnconfinedLoop> threadLocal = ThreadLocal.withInitial(UnconfinedLoop::new);

    private LoopHolder() {
    }
}
