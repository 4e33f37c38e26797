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
}
