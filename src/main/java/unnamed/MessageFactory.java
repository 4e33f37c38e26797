package unnamed;

import org.drinkless.tdlib.TdApi;

/** Messages that the app builds itself, such as previews that no chat holds. */
public final class MessageFactory {
  private MessageFactory() {
  }

  public static TdApi.Message createMessage(long id, TdApi.MessageSender sender, TdApi.MessageContent content) {
    TdApi.Message message = new TdApi.Message();
    message.id = id;
    message.senderId = sender;
    message.content = content;
    return message;
  }
}
