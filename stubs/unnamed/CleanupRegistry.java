package unnamed;

/** Stand-in for the cleaner whose registrations are {@link CleanupReference}s. */
public final class CleanupRegistry {
  private CleanupRegistry() {}

  /** A registered cleanup action that runs at most once. */
  public interface Cleanable {
    void clean();
  }
}
