package unnamed;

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
}
