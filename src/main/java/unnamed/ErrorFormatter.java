package unnamed;

import org.drinkless.tdlib.TdApi;

/** A request's error as the user reads it. */
public final class ErrorFormatter {
  private ErrorFormatter() { }

  public static String toDisplayString(TdApi.Error error) {
    return error.code != 0 ? error.message + " (" + error.code + ")" : error.message;
  }
}
