package unnamed;

/**
 * Stand-in for the work library's stop-work runnable: stops the run with the reason on the
 * repository when the dispatcher runs it.
 */
public final class WorkRetryEvent implements Runnable {
  public final WorkRepository repository;
  public final SinkWrapper sink;
  public final boolean stopInForeground;
  public final int reason;

  public WorkRetryEvent(WorkRepository repository, SinkWrapper sink, boolean stopInForeground, int reason) {
    this.repository = repository;
    this.sink = sink;
    this.stopInForeground = stopInForeground;
    this.reason = reason;
  }

  @Override
  public void run() {
    repository.stopWork(sink, stopInForeground, reason);
  }
}
