package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Stand-in for the work library's task executor, under the name the copied WorkStatusForwarder
 * dispatches to: runs each event on the served executor's task thread.
 */
public class EventDispatcher {
  public final TaskExecutor executor;

  public EventDispatcher(TaskExecutor executor) {
    this.executor = executor;
  }

  public void dispatch(Runnable event) {
    executor.executeOnTaskThread(event);
  }
}
