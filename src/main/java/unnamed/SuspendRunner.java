/*
 * Yields a coroutine once: after NullChecks.ensureActive on its context, it either returns Unit
 * immediately or has the intercepted DispatchingContinuation re-dispatch it and returns the
 * suspended marker.
 */
package unnamed;

public abstract class SuspendRunner {
   public static final Object runSuspend(final Continuation continuation) {
      CoroutineContext context = continuation.getContext();
      NullChecks.ensureActive(context);
      Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
      DispatchingContinuation dispatching;
      if (intercepted instanceof DispatchingContinuation) {
         dispatching = (DispatchingContinuation) intercepted;
      } else {
         dispatching = null;
      }

      Object result;
      Object value;
      // No DispatchingContinuation means nothing to re-dispatch through, so Unit is returned
      // without suspending.
      if (dispatching == null) {
         result = Unit.INSTANCE;
         value = result;
      } else if (DispatchedContinuationUtils.isDispatchNeeded(dispatching.dispatcher, context)) {
         Unit unit = Unit.INSTANCE;
         dispatching.dispatchYield(context, unit);
         value = unit;
         result = SuspendMarkers.getCoroutineSuspended();
      } else {
         // The node's enabled flag is read after dispatchYield runs with the node in the context;
         // if set, yieldUndispatched chooses between suspending and returning Unit, otherwise the
         // call suspends.
         SettingsNode yieldNode = new SettingsNode();
         CoroutineContext combined = context.plus(yieldNode);
         value = Unit.INSTANCE;
         dispatching.dispatchYield(combined, value);
         if (yieldNode.enabled) {
            if (DispatchedContinuationUtils.yieldUndispatched(dispatching)) {
               result = SuspendMarkers.getCoroutineSuspended();
            } else {
               result = value;
            }
         } else {
            result = SuspendMarkers.getCoroutineSuspended();
         }
      }

      if (result == SuspendMarkers.getCoroutineSuspended()) {
         CoroutineDebugProbes.probeCoroutineSuspended(continuation);
      }
      // value is Unit in every branch, so a call that does not suspend always returns Unit.
      if (result == SuspendMarkers.getCoroutineSuspended()) {
         return result;
      }
      return value;
   }
}
