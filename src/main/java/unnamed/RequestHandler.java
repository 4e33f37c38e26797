package unnamed;

import org.drinkless.tdlib.TdApi;

/** Keeps a session's value in step with the client: the value is set once the client answers Ok. */
public class RequestHandler {
  /** The client's answer to setting key to value: Ok sets it in session, an error is shown. */
  public static void handleResult(RequestHandler handler, AccountContext client, Session2 session, String key, String value, TdApi.Ok ok, TdApi.Error error) {
    if (error != null) {
      AccountContext.handleOk(client, false, key, null, error);
    } else {
      session.put(key, value);
    }
  }
}
