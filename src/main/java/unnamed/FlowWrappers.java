/*
 * Static factories that wrap a source, shared or not, in a decorator that carries the given
 * execution context.
 */
package unnamed;

public abstract class FlowWrappers {
    public static final Source wrapWithScheduler(Source receiver, ExecutionContext scheduler) {
        return new DelegatingTrack(receiver, scheduler);
    }

    public static final SharedSource wrapSharedWithScheduler(SharedSource sharedSource, ExecutionContext scheduler) {
        return new SharedSourceDecorator(sharedSource, scheduler);
    }
}
