/*
 * Hands the payload of each settings result to the wrapped TaskHandler, and does nothing when the
 * work finishes.
 */
package unnamed;

public final class TaskResultListener extends SettingsCallback {
   public final TaskHandler handler;

   public TaskResultListener(TaskHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onSettingsResult(SettingsResult result) {
      this.handler.handle(result.getPayload());
   }

   @Override
   public final void onFinished() {
   }
}
