package unnamed;

/**
 * Stand-in for the work launcher's default methods: starting without runtime extras, and
 * stopping with the unknown reason (-512) or a given one, each handed on to the listener's own
 * onResult or onRetry.
 */
public final class WorkStatusDefaults {
  public static final int STOP_REASON_UNKNOWN = -512;

  private WorkStatusDefaults() {}

  public static void onCompleted(WorkStatusListener listener, SinkWrapper sink) {
    listener.onResult(sink, null);
  }

  public static void onCancelled(WorkStatusListener listener, SinkWrapper sink) {
    listener.onRetry(sink, STOP_REASON_UNKNOWN);
  }

  public static void onFailure(WorkStatusListener listener, SinkWrapper sink, int reason) {
    listener.onRetry(sink, reason);
  }
}
