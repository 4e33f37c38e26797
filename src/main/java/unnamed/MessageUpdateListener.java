/*
 * Every callback has an empty default body, so an implementer overrides only the message events it
 * needs and the rest are ignored. Most callbacks name a message by its chat id plus its message
 * id. The send outcomes and new messages pass the whole TdApi.Message instead.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** Listens to the messages of a chat: new, sent, edited, deleted. */
public interface MessageUpdateListener {
  default void onMessageInteractionInfoChanged(long chatId, long messageId, TdApi.MessageInteractionInfo interactionInfo) { }
  default void onMessageReactionsRead(long chatId, long messageId) { }
  default void onMessageViewed(long chatId, long messageId) { }
  default void onMessageEdited(long chatId, long messageId, int editDate, TdApi.ReplyMarkup replyMarkup) { }
  default void onMessageStickerChanged(long chatId, long messageId, TdApi.Sticker sticker) { }
  default void onMessageReactionsChanged(long chatId, long messageId, boolean value, int count) { }
  default void onMessageUnreadReactionsChanged(long chatId, long messageId, TdApi.UnreadReaction[] unreadReactions, int unreadReactionCount) { }
  default void onMessageEphemeralContentChanged(long chatId, long messageId, TdApi.EphemeralMessageContent messageContent) { }
  default void resetInProgress(long chatId, long messageId) { }
  default void onMessagePinnedChanged(long chatId, long messageId, boolean isPinned) { }
  default void onMessageMentionRead(long chatId, long messageId) { }
  /**
   * oldMessageId is the id the message was known by before this outcome, and message holds its new
   * state, so a listener that keys messages by id should look up the old id.
   */
  default void onMessageSendFailed(TdApi.Message message, long oldMessageId, TdApi.Error error) { }
  default void onNewMessage(TdApi.Message message) { }
  default void onMessageSendSucceeded(TdApi.Message message, long oldMessageId) { }
  /**
   * One call may list several messages of the same chat.
   */
  default void onMessagesDeleted(long chatId, long[] messageIds) { }
  default void onMessageContentChanged(long chatId, long messageId, TdApi.MessageContent newContent) { }
}
