package unnamed;

/** Runs a request's result handler, e.g. on another thread. */
public interface ResultExecutor {
  void execute(Runnable task);
}
