package unnamed;

import androidx.work.WorkerParameters;

/**
 * Stand-in for the work library's work launcher interface, in the form that the copied
 * WorkStatusForwarder implements: start a work run, or stop it with a reason.
 */
public interface WorkStatusListener {
  void onResult(SinkWrapper sink, WorkerParameters.RuntimeExtras result);

  void onCompleted(SinkWrapper sink);

  void onCancelled(SinkWrapper sink);

  void onFailure(SinkWrapper sink, int failureCount);

  void onRetry(SinkWrapper sink, int nextFailureCount);
}
