package unnamed;

/**
 * Only OK results carry a caller-chosen retry delay; both error factories fix it at -1.
 */
public abstract class TaskResult {

  public enum ResultStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR
  }

  public abstract long getRetryDelay();

  public abstract ResultStatus getStatus();

  /**
   * Creates a success result with the given retry delay.
   */
  public static TaskResult success(final long retryDelay) {
    return new SimpleTaskResult(ResultStatus.OK, retryDelay);
  }

  /**
   * Creates a transient error result.
   */
  public static TaskResult transientError() {
    return new SimpleTaskResult(ResultStatus.TRANSIENT_ERROR, -1L);
  }

  /**
   * Creates a fatal error result.
   */
  public static TaskResult fatal() {
    return new SimpleTaskResult(ResultStatus.FATAL_ERROR, -1L);
  }
}
