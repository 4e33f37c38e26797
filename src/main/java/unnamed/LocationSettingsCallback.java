/*
 * Settles a TaskCompletionSource from a settings result: status code 0 completes it with
 * Boolean.TRUE, a null status fails it with a new status of code 8, and any other status fails it
 * with the exception StatusConverter builds.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsCallback extends SettingsCallback {
  public final TaskCompletionSource completion;

  /**
   * provider is not stored.
   */
  public LocationSettingsCallback(ApiClient provider, TaskCompletionSource taskCompletionSource) {
    completion = taskCompletionSource;
  }

  @Override
  public final void onSettingsResult(SettingsResult result) {
    Status status = result.getStatus();
    if (status == null) {
      this.completion.trySetException(
          new ApiStatusException(new Status(8, "Got null status from location service")));
    } else if (status.getStatusCode() == 0) {
      completion.setResult(Boolean.TRUE);
    } else {
      completion.trySetException(StatusConverter.toException(status));
    }
  }

  @Override
  public final void onReleased() {
  }
}
