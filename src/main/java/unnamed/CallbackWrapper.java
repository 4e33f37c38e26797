package unnamed;

/** Wrappers that change how a request's result handler is run. */
public final class CallbackWrapper {
  private CallbackWrapper() { }

  /** handler; a failed request is also reported to context as a cancellation. */
  public static AccountContext.ResultHandler wrap(AccountContext.ResultHandler handler, ResultHandler context) {
    return (object, error) -> {
      handler.onResult(object, error);
      if (error != null) {
        context.onCancellation(new AccountContext.RequestException(error.message));
      }
    };
  }
}
