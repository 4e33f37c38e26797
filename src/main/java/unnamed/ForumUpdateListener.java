/*
 * A callback set for screens that show chats and user lists: each method is a default no-op, so an
 * implementer overrides only the changes it shows. Every chat hook except
 * onChatActiveStoriesChanged names the chat by a leading chatId. These defaults don't call
 * ForumUpdateListenerDefaults, whose statics are empty as well.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** Listens to status changes of the users shown in a list (chat members, voters), and to the changes of a chat that a screen shows. */
public interface ForumUpdateListener {
  /**
   * Keyed by userId rather than a chat id, unlike the hooks that follow; uiOnly reaches the
   * implementer unchanged.
   */
  default void onUserStatusChanged (long userId, org.drinkless.tdlib.TdApi.UserStatus status, boolean uiOnly) { }
  /** The chat's view-as-topics mode changed. */
  default void T0 (long chatId, boolean isViewAsTopics) { }
  default void onChatUnreadCountersChanged(long chatId, int userCount, long ownJoinTimeLeft, int totalSize, long newJoinTime) { }
  default void onChatReadOutbox(long chatId, int unreadCount, boolean isMarkedAsUnread) { }
  default void onChatIsTranslatableChanged(long chatId, boolean value) { }
  default void onChatDefaultDisableNotificationChanged(long chatId, boolean value) { }
  default void onChatPositionChanged(long chatId, TdApi.ChatPosition position, boolean orderChanged, boolean sourceChanged, boolean pinStateChanged) { }
  default void onChatClientDataChanged(long chatId, String clientData) { }
  default void onChatIsMarkedUnread(long chatId, boolean isMarkedAsUnread) { }
  default void onChatMentionsChanged(long chatId, int unreadCount, boolean hasMentions) { }
  default void onChatAvailableReactionsChanged(long chatId, TdApi.ChatAvailableReactions availableReactions) { }
  default void onChatBlockListChanged(long chatId, TdApi.BlockList blockList) { }
  default void onChatCanSendChanged(long chatId, boolean value) { }
  default void onChatActionBarChanged(long chatId, TdApi.ChatActionBar actionBar) { }
  default void onChatRemovedFromList(long chatId, TdApi.ChatList chatList) { }
  default void onChatAddedToList(long chatId, TdApi.ChatList chatList) { }
  default void onChatPhotoChanged(long chatId, TdApi.ChatPhotoInfo photo) { }
  default void onChatEmojiStatusChanged(long chatId, TdApi.EmojiStatus emojiStatus) { }
  default void onChatDraftMessageChanged(long chatId, TdApi.DraftMessage draftMessage) { }
  default void onChatUnreadReactionCountChanged(long chatId, int count, boolean value) { }
  default void onChatHasScheduledMessagesChanged(long chatId, boolean value) { }
  /**
   * T0 above takes the same chat id and flag as this hook. Each has its own no-op default, so
   * overriding one leaves the other empty.
   */
  default void onChatViewAsTopicsChanged(long chatId, boolean value) { }
  default void onChatUnreadMentionCountChanged(long chatId, int count) { }
  default void onChatMessageAutoDeleteTimeChanged(long chatId, int time) { }
  default void onChatJoinRequests(long chatId, TdApi.ChatJoinRequestsInfo joinRequestsInfo) { }
  default void onChatReadInbox(long chatId, long messageId, int count, boolean value) { }
  default void onChatReplyMarkupChanged(long chatId, long messageId) { }
  default void onChatLastMessageChanged(long chatId, TdApi.Message message) { }
  default void onChatTopMessageChanged(long chatId, TdApi.Message message) { }
  /**
   * The only hook without a chatId argument; TdApi.ChatActiveStories carries its own chatId.
   */
  default void onChatActiveStoriesChanged(TdApi.ChatActiveStories activeStories) { }
  default void onChatMessageSenderChanged(long chatId, TdApi.MessageSender sender) { }
  default void onChatHasProtectedContentChanged(long chatId, boolean value) { }
  default void onChatVideoChatChanged(long chatId, TdApi.VideoChat videoChat) { }
  default void onChatBackgroundChanged(long chatId, TdApi.ChatBackground background) { }
  default void onChatBusinessBotManageBarChanged(long chatId, TdApi.BusinessBotManageBar businessBotManageBar) { }
  default void onChatThemeChanged(long chatId, TdApi.ChatTheme chatTheme) { }
  /**
   * This hook and onChatPermissionsChanged have no static counterpart in
   * ForumUpdateListenerDefaults, unlike the hooks from onChatUnreadCountersChanged to
   * onChatThemeChanged.
   */
  default void onChatTitleChanged(long chatId, String title) { }
  default void onChatPermissionsChanged(long chatId, TdApi.ChatPermissions permissions) { }
}
