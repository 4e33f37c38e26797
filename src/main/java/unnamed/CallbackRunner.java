/*
 * Adapts a CallbackHost callback into a TaskRunnable by invoking the callback when zzb runs.
 */
package unnamed;

public final class CallbackRunner extends TaskRunnable {
  public final CallbackHost.Callback callback;

  public CallbackRunner (CallbackHost task, CallbackHost.Callback callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void zzb () {
    callback.invoke();
  }
}
