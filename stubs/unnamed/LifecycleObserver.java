package unnamed;

/** Stand-in for the coroutines library's completable job. */
public interface LifecycleObserver extends Lifecycle {
    boolean isActive();

    void cancel();
}
