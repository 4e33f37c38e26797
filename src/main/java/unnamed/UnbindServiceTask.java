/*
 * Releases one use of a shared service connection held by a ServiceBinder, all under the binder's
 * lock. Only the last user unbinds and clears the binder's service and connection. afterUnbind
 * runs unless the task returned early.
 */
package unnamed;

public final class UnbindServiceTask extends BaseTask {
   public final ServiceBinder binder;

   public UnbindServiceTask(ServiceBinder binder) {
      this.binder = binder;
   }

   @Override
   public final void run() {
      synchronized(ServiceBinder.getLock(this.binder)) {
         // A count of 3 drops to 2 and the task returns. A count of 1 drops to 0, and a count of 0
         // is left as it is; both fall through to unbinding.
         if (ServiceBinder.getCallCount(this.binder).get() > 0 && ServiceBinder.getCallCount(this.binder).decrementAndGet() > 0) {
            ServiceBinder.getLogger(this.binder).d("Leaving the connection open for other ongoing calls.");
            return;
         }

         if (ServiceBinder.getService(this.binder) != null) {
            ServiceBinder.getLogger(this.binder).d("Unbind from service.");
            ServiceBinder.getContext(this.binder).unbindService(ServiceBinder.getConnection(this.binder));
            ServiceBinder.setBound(this.binder, false);
            ServiceBinder.setService(this.binder, null);
            ServiceBinder.setConnection(this.binder, null);
         }

         ServiceBinder.afterUnbind(this.binder);
      }
   }
}
