package unnamed;

/** Binds a result handler to the target that it serves. */
public final class CallbackWrapper {
  private CallbackWrapper() { }

  /** A handler that passes answers on to handler only while target is alive. */
  public static AccountContext.ResultHandler bind(AccountContext.ResultHandler handler, CallbackTarget target) {
    return (result, error) -> {
      if (target.isCallbackTargetAlive()) {
        handler.onResult(result, error);
      }
    };
  }
}
