package unnamed;

import org.drinkless.tdlib.TdApi;

/** A message as the chat shows it. */
public class UiContext {
  private final TdApi.Message message;

  public UiContext(TdApi.Message message) {
    this.message = message;
  }

  public TdApi.Message getMessage() {
    return message;
  }
}
