/*
 * Runs a feature method call against a connected client and settles a shared TaskCompletionSource
 * with either the call's own result or a failure. Status failures go through the ExceptionFactory,
 * raw exceptions go straight to the source, and because trySetException is used, a failure
 * arriving after the task is already complete is dropped.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a feature method call and reports its outcome through a task completion source.
 */
public final class FeatureTaskCall extends ApiCall {
  public final TaskCompletionSource completionSource;
  public final FeatureMethodCall featureCall;
  public final ExceptionFactory errorMapper;

  public FeatureTaskCall(
      int priority,
      FeatureMethodCall methodCall,
      TaskCompletionSource taskCompletionSource,
      ExceptionFactory exceptionMapper) {
    super(priority);
    this.completionSource = taskCompletionSource;
    this.featureCall = methodCall;
    this.errorMapper = exceptionMapper;
    // Priority 2 combined with a call that auto-resolves missing features is rejected during
    // construction, before the object can be used.
    if (priority == 2 && methodCall.shouldAutoResolveMissingFeatures()) {
      Failures.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      throw null;
    }
  }

  @Override
  public final void failWithStatus(Status status) {
    completionSource.trySetException(errorMapper.create(status));
  }

  @Override
  public final void failWithException(Exception e) {
    completionSource.trySetException(e);
  }

  @Override
  public final void runCall(ClientConnection client) throws DeadObjectException {
    try {
      featureCall.run(client.getClient(), completionSource);
    } catch (DeadObjectException e) {
      throw e;
    } catch (RemoteException e) {
      failWithStatus(StatusErrors.fromRemoteException(e));
    } catch (RuntimeException e) {
      completionSource.trySetException(e);
    }
  }

  @Override
  public final void setResultState(TaskResultTracker jsonMap, boolean complete) {
    jsonMap.track(completionSource, complete);
  }

  @Override
  public final boolean isAutoResolve(ClientConnection client) {
    return featureCall.shouldAutoResolveMissingFeatures();
  }

  @Override
  public final FeatureDescriptor[] getRequiredFeatures(ClientConnection client) {
    return featureCall.getFeatures();
  }

}
