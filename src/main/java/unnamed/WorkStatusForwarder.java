/*
 * Turns work-status callbacks into events on an EventDispatcher. A result becomes a WorkStartEvent
 * and a retry a WorkRetryEvent, both carrying the shared repository and the sink. Completion,
 * cancellation and failure are passed to WorkStatusDefaults together with this listener.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.util.Objects;

/**
 * Default listener implementation that forwards work status events to the
 * {@link EventDispatcher}.
 */
public final class WorkStatusForwarder implements WorkStatusListener {
    public final WorkRepository repository;
    public final EventDispatcher dispatcher;

    /**
     * Creates a new instance.
     *
     * @param repository Work repository
     * @param dispatcher Event dispatcher
     */
    public WorkStatusForwarder(final WorkRepository repository,
                               final EventDispatcher dispatcher) {
        // Both dependencies are null-checked here, so the fields are never null afterwards.
        this.repository = Objects.requireNonNull(repository);
        this.dispatcher = Objects.requireNonNull(dispatcher);
    }

    @Override
    public void onResult(final SinkWrapper sink, final WorkerParameters.RuntimeExtras result) {
        // Only the sink is checked; the runtime extras go into the event as given.
        Objects.requireNonNull(sink);

        final WorkStartEvent workStartEvent =
                new WorkStartEvent(repository, sink, result);

        dispatcher.dispatch(workStartEvent);
    }

    @Override
    public void onCompleted(final SinkWrapper sinkWrapper) {
        // Hands this listener to the defaults helper, which can reach the repository and
        // dispatcher through the public fields.
        WorkStatusDefaults.onCompleted(this, sinkWrapper);
    }

    @Override
    public void onCancelled(final SinkWrapper sinkWrapper) {
        WorkStatusDefaults.onCancelled(this, sinkWrapper);
    }

    @Override
    public void onFailure(SinkWrapper sinkWrapper, int failureCount) {
        WorkStatusDefaults.onFailure(this, sinkWrapper, failureCount);
    }

    @Override
    public void onRetry(final SinkWrapper sink, final int nextFailureCount) {
        Objects.requireNonNull(sink);

        // The failure count is passed through unchanged, alongside a false flag.
        final WorkRetryEvent retryEvent = new WorkRetryEvent(
                repository,
                sink,
                false,
                nextFailureCount
        );

        dispatcher.dispatch(retryEvent);
    }
}
