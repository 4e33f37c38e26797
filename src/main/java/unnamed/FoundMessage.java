package unnamed;

import org.drinkless.tdlib.TdApi;

/** A message that a search found. */
public class FoundMessage {
  public final TdApi.Message message;

  public FoundMessage(TdApi.Message message) {
    this.message = message;
  }
}
