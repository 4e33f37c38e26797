package unnamed;

/** Stand-in for the kotlin stdlib's createCoroutineUnintercepted: a continuation that, once resumed, runs block. */
public final class Continuations {
    private Continuations() {
    }

    /**
     * Any block is run directly; kotlin, given a compiled suspend lambda, calls its create method
     * instead.
     */
    public static Continuation bind(Continuation2 block, Object receiver, Continuation completion) {
        return new Continuation() {
            private boolean started;

            @Override public ContextElement getContext() {
                return completion.getContext();
            }

            @Override public void resumeWith(Object result) {
                if (started) {
                    throw new IllegalStateException("This coroutine had already completed");
                }
                started = true;
                Object outcome;
                try {
                    Results.rethrowIfFailure(result);
                    outcome = block.invoke(receiver, completion);
                    if (outcome == SuspendMarkers.getCoroutineSuspended()) {
                        return;
                    }
                } catch (Throwable e) {
                    outcome = Results.wrapFailure(e);
                }
                completion.resumeWith(outcome);
            }
        };
    }
}
