package unnamed;

import org.drinkless.tdlib.TdApi;

/** Receives the messages that a search found for a screen, and places message menus at a row. */
public class ChatMessageCallbacks {
  /** Where a message menu opens: at the list row of the sender it is for. */
  public static class ItemLayout {
    public int senderPosition = -1;
    /** Where in the message list a web app was opened from: the message's row, or -1. */
    public int position = -1;

    public ItemLayout setSender(int position) {
      this.senderPosition = position;
      return this;
    }
  }

  /** Gets a premium limit that the client gave, or the error. */
  public interface LimitCallback {
    void onPremiumLimit(int requestId, TdApi.PremiumLimit limit, TdApi.Error error);
  }

  public DrawableTintCallback request;
  public TdApi.FoundMessages foundMessages;
  public TdApi.Error error;

  public static void onFoundMessages(ChatMessageCallbacks handler, DrawableTintCallback request, TdApi.FoundMessages messages, TdApi.Error error) {
    handler.request = request;
    handler.foundMessages = messages;
    handler.error = error;
  }

  public static void onPremiumLimitResult(ChatMessageCallbacks callbacks, int requestId, LimitCallback callback, TdApi.PremiumLimit limit, TdApi.Error error) {
    callback.onPremiumLimit(requestId, limit, error);
  }
}
