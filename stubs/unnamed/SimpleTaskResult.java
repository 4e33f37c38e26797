package unnamed;

/** Stand-in for the data transport's generated backend response value: a status and a retry delay. */
public final class SimpleTaskResult extends TaskResult {
  public final ResultStatus status;
  public final long retryDelay;

  public SimpleTaskResult(ResultStatus status, long retryDelay) {
    this.status = status;
    this.retryDelay = retryDelay;
  }

  @Override
  public long getRetryDelay() {
    return retryDelay;
  }

  @Override
  public ResultStatus getStatus() {
    return status;
  }
}
