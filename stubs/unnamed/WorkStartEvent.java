package unnamed;

import androidx.work.WorkerParameters;

/**
 * Stand-in for the work library's start-work runnable: starts the run on the repository when the
 * dispatcher runs it.
 */
public final class WorkStartEvent implements Runnable {
  public final WorkRepository repository;
  public final SinkWrapper sink;
  public final WorkerParameters.RuntimeExtras extras;

  public WorkStartEvent(WorkRepository repository, SinkWrapper sink, WorkerParameters.RuntimeExtras extras) {
    this.repository = repository;
    this.sink = sink;
    this.extras = extras;
  }

  @Override
  public void run() {
    repository.startWork(sink, extras);
  }
}
