package unnamed;

import org.drinkless.tdlib.TdApi;

/** A message as the chat's lists hold it. */
public class MessageWrapper {
  public final TdApi.Message message;

  public MessageWrapper(TdApi.Message message) {
    this.message = message;
  }
}
