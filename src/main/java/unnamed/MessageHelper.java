package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Message helpers around topics.
 */
public final class MessageHelper {
  private MessageHelper () {
  }

  /** The message's topic when the message belongs to chatId, else null. */
  public static TdApi.MessageTopic topicFor (long chatId, TdApi.Message message) {
    return message != null && message.chatId == chatId ? message.topicId : null;
  }
}
