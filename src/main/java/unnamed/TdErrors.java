package unnamed;

import org.drinkless.tdlib.TdApi;

/** Kinds of the client's errors. */
public final class TdErrors {
  private TdErrors() { }

  /** The requested object does not exist (any more). */
  public static boolean isNotFound(TdApi.Error error) {
    return error != null && (error.code == 404 || (error.code == 400 && error.message != null && error.message.toLowerCase(java.util.Locale.ROOT).contains("not found")));
  }
}
