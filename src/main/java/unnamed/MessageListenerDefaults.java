/*
 * Static handlers for message updates, one per kind of change, each taking the listener first and
 * then the chat and message ids or the message itself; every body is empty, so all arguments, null
 * ones included, are ignored.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** The default handlers of {@link MessageUpdateListener}: nothing to do. */
public final class MessageListenerDefaults {
  /**
   * The private constructor keeps other classes from creating instances, so the handlers are
   * reached only as static methods.
   */
  private MessageListenerDefaults() { }

  public static void onMessageInteractionInfoChanged(MessageUpdateListener listener, long chatId, long messageId, TdApi.MessageInteractionInfo interactionInfo) { }
  public static void onMessageReactionsRead(MessageUpdateListener listener, long chatId, long messageId) { }
  public static void onMessageViewed(MessageUpdateListener listener, long chatId, long messageId) { }
  public static void onMessageEdited(MessageUpdateListener listener, long chatId, long messageId, int editDate, TdApi.ReplyMarkup replyMarkup) { }
  public static void onMessageStickerChanged(MessageUpdateListener listener, long chatId, long messageId, TdApi.Sticker sticker) { }
  public static void onMessageReactionsChanged(MessageUpdateListener listener, long chatId, long messageId, boolean value, int count) { }
  public static void onMessageUnreadReactionsChanged(MessageUpdateListener listener, long chatId, long messageId, TdApi.UnreadReaction[] unreadReactions, int unreadReactionCount) { }
  public static void onMessageEphemeralContentChanged(MessageUpdateListener listener, long chatId, long messageId, TdApi.EphemeralMessageContent messageContent) { }
  /**
   * This handler names no change to the message, unlike the others, yet it also does nothing.
   */
  public static void resetInProgress(MessageUpdateListener listener, long chatId, long messageId) { }
  public static void onMessagePinnedChanged(MessageUpdateListener listener, long chatId, long messageId, boolean isPinned) { }
  public static void onMessageMentionRead(MessageUpdateListener listener, long chatId, long messageId) { }
  /**
   * Takes the failed message and its old id instead of a chat and message id pair; the error is
   * ignored too.
   */
  public static void onMessageSendFailed(MessageUpdateListener listener, TdApi.Message message, long oldMessageId, TdApi.Error error) { }
}
