package unnamed;

/** Wrappers around a result handler. */
public final class ResultHandlers {
  private ResultHandlers() { }

  /** A handler that lets interceptor see each answer first and passes on those it doesn't keep. */
  public static AccountContext.ResultHandler withInterceptor(AccountContext.ResultHandler handler, ResultInterceptor interceptor) {
    return (result, error) -> {
      if (!interceptor.intercept(result, error)) {
        handler.onResult(result, error);
      }
    };
  }

  /** A handler that passes results on through transform; errors go on as they are. */
  public static AccountContext.ResultHandler transform(AccountContext.ResultHandler handler, ResultTransform transform) {
    return (result, error) -> handler.onResult(error == null ? transform.apply(result) : null, error);
  }
}
