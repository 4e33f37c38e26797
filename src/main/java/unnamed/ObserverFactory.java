package unnamed;

public abstract class ObserverFactory {
  /**
   * A new observer is built on each call; nothing is cached.
   */
  public static final LifecycleObserver createObserver (Lifecycle lifecycle) {
    return new LifecycleObserverImpl(lifecycle);
  }

  /**
   * Creates an observer; when bit 0 of the mask is set, the lifecycle is replaced with null.
   */
  public static LifecycleObserver createObserverWithDefaults (Lifecycle lifecycle, int lifecycleMode, Object logger) {
    return createObserver((lifecycleMode & 1) != 0 ? null : lifecycle);
  }
}
