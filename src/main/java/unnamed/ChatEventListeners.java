/*
 * Static no-op handlers, one per kind of chat update. Each takes the ForumUpdateListener plus the
 * update's values and returns without using any of them, so calling one has no effect on the
 * listener or on shared state. The class is abstract and has no instance members, so it only holds
 * these methods.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class ChatEventListeners {
  /**
   * Ignores both the chat id and the new chat list.
   */
  public static void onChatList (ForumUpdateListener listener, long chatId, TdApi.ChatList chatList) { }
  /**
   * The message argument is received and dropped.
   */
  public static void onChatMessage (ForumUpdateListener listener, long chatId, TdApi.Message clearedNotificationsMessage) { }
  public static void onChatTheme (ForumUpdateListener listener, long chatId, TdApi.ChatTheme chatTheme) { }
  public static void onChatTitle (ForumUpdateListener listener, long chatId, String chatTitle) { }
  public static void onChatPinnedMessage (ForumUpdateListener listener, long chatId, TdApi.Message pinnedMessage) { }
  /**
   * Drops the unread count together with the mention flag.
   */
  public static void onChatUnreadCountChanged (ForumUpdateListener listener, long chatId, int unreadMessageCount, boolean unreadMention) { }
  public static void onChatUnreadMentionCount (ForumUpdateListener listener, long chatId, int unreadMentionCount, boolean show) { }
  public static void onChatUnreadReactionCount (ForumUpdateListener listener, long chatId, int unreadReactionCount, boolean show) { }
  public static void onChatVideoChat (ForumUpdateListener listener, long chatId, TdApi.VideoChat videoChat) { }
  public static void onChatHasScheduledMessages (ForumUpdateListener listener, long chatId, boolean hasScheduledMessages) { }
  /**
   * Message counts arrive as int and chat counts as long; all four are discarded.
   */
  public static void onChatCounters (ForumUpdateListener listener, long chatId, int unreadMessageCount, long unreadChatCount, int unreadUnmutedMessageCount, long unreadUnmutedChatCount) { }
  public static void onChatActionBar (ForumUpdateListener listener, long chatId, TdApi.ChatActionBar actionBar) { }
  /**
   * Unlike its neighbours it takes no chat id, only the activeStories object, and it does nothing
   * with that either.
   */
  public static void onChatActiveStories (ForumUpdateListener listener, TdApi.ChatActiveStories activeStories) { }
  /**
   * Same parameters as onChatList and equally empty.
   */
  public static void onChatListInfo (ForumUpdateListener listener, long chatId, TdApi.ChatList chatList) { }
  public static void onChatAvailableReactions (ForumUpdateListener listener, long chatId, TdApi.ChatAvailableReactions availableReactions) { }
  public static void onChatBackground (ForumUpdateListener listener, long chatId, TdApi.ChatBackground background) { }
  /**
   * Takes a BlockList for the chat and ignores it.
   */
  public static void onBlockList (ForumUpdateListener listener, long chatId, TdApi.BlockList blockList) { }
  public static void onBusinessBotManageBar (ForumUpdateListener listener, long chatId, TdApi.BusinessBotManageBar businessBotManageBar) { }
  public static void onChatNote (ForumUpdateListener listener, long chatId, String note) { }
  public static void onChatHasPinnedMessages (ForumUpdateListener listener, long chatId, boolean hasPinnedMessages) { }
  public static void onChatMessageSender (ForumUpdateListener listener, long chatId, TdApi.MessageSender messageSender) { }
  /**
   * The draft object is never read, so a null draft is accepted as well.
   */
  public static void onChatDraftMessage (ForumUpdateListener listener, long chatId, TdApi.DraftMessage draftMessage) { }
  public static void onChatEmojiStatus (ForumUpdateListener listener, long chatId, TdApi.EmojiStatus emojiStatus) { }
  public static void onChatIsBlocked (ForumUpdateListener listener, long chatId, boolean isBlocked) { }
  public static void onChatHasProtectedContent (ForumUpdateListener listener, long chatId, boolean hasProtectedContent) { }
  public static void onChatCanBeReported (ForumUpdateListener listener, long chatId, boolean canBeReported) { }
  public static void onChatIsTranslatable (ForumUpdateListener listener, long chatId, boolean isTranslatable) { }
  public static void onChatIsMarkedAsUnread (ForumUpdateListener listener, long chatId, boolean isMarkedAsUnread) { }
  /**
   * The time-to-live value is ignored along with the chat id.
   */
  public static void onChatMessageTtl (ForumUpdateListener listener, long chatId, int messageTtl) { }
  public static void onChatUnreadMentions (ForumUpdateListener listener, long chatId, int unreadMentionCount) { }
  /**
   * Join request info is dropped without being inspected.
   */
  public static void onChatJoinRequests (ForumUpdateListener listener, long chatId, TdApi.ChatJoinRequestsInfo requestsInfo) { }
  public static void onChatPermissions (ForumUpdateListener listener, long chatId, TdApi.ChatPermissions permissions) { }
  public static void onChatPhoto (ForumUpdateListener listener, long chatId, TdApi.ChatPhotoInfo photo) { }
  /**
   * Receives the position plus three boolean flags and ignores every one.
   */
  public static void onChatPosition (ForumUpdateListener listener, long chatId, TdApi.ChatPosition position, boolean canOpenMiniAppDirectly, boolean areTagsEnabled, boolean areForumTabsEnabled) { }
  /**
   * The message id, navigation id and tab flag are all discarded.
   */
  public static void onChatMessageReadState (ForumUpdateListener listener, long chatId, long tabSelectedMessageId, int navigationId, boolean isTabSelected) { }
  /**
   * Last in the list and, like every method here, empty.
   */
  public static void onChatLastReadOutbox (ForumUpdateListener listener, long chatId, long lastReadOutboxMesageId) { }
}
