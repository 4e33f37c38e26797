package unnamed;

import com.google.android.gms.common.api.Status;

/** The shared bodies of AccountContext.ResultHandler's default methods. */
public final class ResultHandlerDefaults {
  private ResultHandlerDefaults() { }

  /** A handler that passes on to handler only the answers that filter accepts. */
  public static AccountContext.ResultHandler withFilter(AccountContext.ResultHandler handler, ResultFilter filter) {
    return (result, error) -> {
      if (filter.accept(result, error)) {
        handler.onResult(result, error);
      }
    };
  }

  /** A handler that passes answers on to handler, then tells listener the request's status. */
  public static AccountContext.ResultHandler withListener(AccountContext.ResultHandler handler, ResultListener listener) {
    return (result, error) -> {
      handler.onResult(result, error);
      listener.onResult(new UpdateMessage(error == null ? Status.RESULT_SUCCESS : new Status(error.code, error.message), null));
    };
  }

  /** handler, then next with the same answer. */
  public static AccountContext.ResultHandler chain(AccountContext.ResultHandler handler, AccountContext.ResultHandler next) {
    return CallbackWrapper.wrap(handler, next);
  }

  /** handler, its answers dropped once context is destroyed. */
  public static AccountContext.ResultHandler bindContext(AccountContext.ResultHandler handler, ResultContext context) {
    return ResultHandlers.wrap(handler, context);
  }
}
