package unnamed;

/** Wrappers around a request's result handler. */
public final class ResultHandlers {
  private ResultHandlers() { }

  /** handler, with its result dropped when owner is destroyed by the time the result comes. */
  public static AccountContext.ResultHandler wrap(AccountContext.ResultHandler handler, HandlerOwner owner) {
    return (object, error) -> {
      if (!owner.isDestroyed()) {
        handler.onResult(object, error);
      }
    };
  }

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

  /** handler, then consumer with the result when there is one. */
  public static AccountContext.ResultHandler wrapWithConsumer(AccountContext.ResultHandler handler, Consumer2 consumer) {
    return CallbackWrapper.wrap(handler, consumer);
  }

  /** handler, then onResult with the result when there is one. */
  public static AccountContext.ResultHandler withCallback(AccountContext.ResultHandler handler, Consumer2 onResult) {
    return CallbackWrapper.wrap(handler, onResult);
  }
}
