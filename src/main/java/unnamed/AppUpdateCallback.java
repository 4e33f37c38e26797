/*
 * Base callback for an update service request. Each result callback first removes its task source
 * from the service's connection manager, then logs the callback name, so the pending entry is
 * cleared whichever callback arrives.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AppUpdateCallback extends AppUpdateServiceCallbackBase {
  public final AppUpdateService manager;
  public final PlayCoreLogger logger;

  public final TaskCompletionSource taskSource;

  public AppUpdateCallback(AppUpdateService manager, PlayCoreLogger logger, TaskCompletionSource taskSource) {
    super();
    this.manager = manager;
    this.logger = logger;
    this.taskSource = taskSource;
  }

  @Override
  public void onRequestInfo(Bundle bundle) {
    // Unregistering comes before logging, so the pending task is released even if logging fails.
    this.manager.connectionManager.removePendingTask(this.taskSource);
    this.logger.log("onRequestInfo");
  }

  @Override
  public void onCompleteUpdate(Bundle bundle) {
    this.manager.connectionManager.removePendingTask(this.taskSource);
    this.logger.log("onCompleteUpdate");
  }
}
