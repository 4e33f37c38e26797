package unnamed;

/** Stand-in for the kotlin stdlib's intercepted(): the interceptor's wrapper of a continuation, or the continuation itself. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation instanceof InterceptedContinuation ? ((InterceptedContinuation) continuation).intercepted() : continuation;
    }
}
