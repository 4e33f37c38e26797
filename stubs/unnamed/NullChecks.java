/*
 * Adds a cancellation check on the context's job to null checks that hand on to
 * Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.CancellationException;

/** Stand-in for the coroutines library's ensureActive(): throws when the context's job is cancelled. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void ensureActive(CoroutineContext context) {
        CoroutineContext.Element job = context.get(LifecycleObserverImpl.KEY);
        if (job instanceof LifecycleObserver && !((LifecycleObserver) job).isActive()) {
            throw new CancellationException("Job was cancelled");
        }
    }

    public static <T> T checkNotNull(T value) { return Objects.requireNonNull(value); }
    public static <T> T checkNotNull(T value, Object message) { return Objects.requireNonNull(value, String.valueOf(message)); }
    public static <T> T requireNonNull(T value) { return Objects.requireNonNull(value); }
    public static <T> T check(T value) { return Objects.requireNonNull(value); }

    /** Reports a missing value: always throws. */
    public static void fail(String message) { throw new NullPointerException(message); }
}
