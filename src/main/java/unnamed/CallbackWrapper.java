package unnamed;

/** Wrappers that change how a request's result handler is run. */
public final class CallbackWrapper {
  private CallbackWrapper() { }

  /** handler, run through executor. */
  public static AccountContext.ResultHandler wrap(AccountContext.ResultHandler handler, ResultExecutor executor) {
    return (object, error) -> executor.execute(() -> handler.onResult(object, error));
  }

  /** handler, then callback with the result when there is one. */
  @SuppressWarnings("unchecked")
  public static AccountContext.ResultHandler wrap(AccountContext.ResultHandler handler, DataCallback callback) {
    return (object, error) -> {
      handler.onResult(object, error);
      if (object != null) {
        callback.handle(object);
      }
    };
  }

  /** A handler that passes answers on to handler only while target is alive. */
  public static AccountContext.ResultHandler bind(AccountContext.ResultHandler handler, CallbackTarget target) {
    return (result, error) -> {
      if (target.isCallbackTargetAlive()) {
        handler.onResult(result, error);
      }
    };
  }

  /** handler; a failed request is also reported to context as a cancellation. */
  public static AccountContext.ResultHandler wrap(AccountContext.ResultHandler handler, ResultHandler context) {
    return (object, error) -> {
      handler.onResult(object, error);
      if (error != null) {
        context.onCancellation(new AccountContext.RequestException(error.message));
      }
    };
  }

  /** handler, run on context's main thread. */
  public static AccountContext.ResultHandler bindTo(AccountContext.ResultHandler handler, AccountContext context) {
    return (result, error) -> context.ui().post(() -> handler.onResult(result, error));
  }

  /** handler, then next with the same answer. */
  public static AccountContext.ResultHandler wrap(AccountContext.ResultHandler handler, AccountContext.ResultHandler next) {
    return (result, error) -> {
      handler.onResult(result, error);
      next.onResult(result, error);
    };
  }

  /** handler for answers; a failed request goes to fallback instead. */
  @SuppressWarnings("unchecked")
  public static AccountContext.ResultHandler withFallback(AccountContext.ResultHandler handler, FallbackHandler fallback) {
    return (result, error) -> {
      if (error != null) {
        fallback.onFailure(error);
      } else {
        handler.onResult(result, null);
      }
    };
  }
}
