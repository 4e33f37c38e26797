/*
 * Holds a static no-op for each chat-change hook of ForumUpdateListener from
 * onChatUnreadCountersChanged to onChatThemeChanged, 34 in all. Each takes the listener first and
 * then that hook's parameters unchanged. No body reads its arguments, so a call has no effect
 * whatever is passed, null included. There is no static for onUserStatusChanged, T0,
 * onChatTitleChanged or onChatPermissionsChanged, and the interface's own defaults are empty
 * bodies that don't call these.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** The default handlers of {@link ForumUpdateListener}'s chat changes: nothing to do. */
public final class ForumUpdateListenerDefaults {
  /**
   * Private, so the class is never instantiated and its members are reached only statically.
   */
  private ForumUpdateListenerDefaults() { }

  public static void onChatUnreadCountersChanged(ForumUpdateListener listener, long chatId, int userCount, long ownJoinTimeLeft, int totalSize, long newJoinTime) { }
  /**
   * An override that forwards here, such as onChatReadOutbox(chatId, 3, false) calling
   * ForumUpdateListenerDefaults.onChatReadOutbox(this, chatId, 3, false), behaves the same as
   * keeping the interface default.
   */
  public static void onChatReadOutbox(ForumUpdateListener listener, long chatId, int unreadCount, boolean isMarkedAsUnread) { }
  public static void onChatIsTranslatableChanged(ForumUpdateListener listener, long chatId, boolean value) { }
  public static void onChatDefaultDisableNotificationChanged(ForumUpdateListener listener, long chatId, boolean value) { }
  /**
   * Takes all three position flags, though nothing here branches on them.
   */
  public static void onChatPositionChanged(ForumUpdateListener listener, long chatId, TdApi.ChatPosition position, boolean orderChanged, boolean sourceChanged, boolean pinStateChanged) { }
  public static void onChatClientDataChanged(ForumUpdateListener listener, long chatId, String clientData) { }
  public static void onChatIsMarkedUnread(ForumUpdateListener listener, long chatId, boolean isMarkedAsUnread) { }
  public static void onChatMentionsChanged(ForumUpdateListener listener, long chatId, int unreadCount, boolean hasMentions) { }
  public static void onChatAvailableReactionsChanged(ForumUpdateListener listener, long chatId, TdApi.ChatAvailableReactions availableReactions) { }
  public static void onChatBlockListChanged(ForumUpdateListener listener, long chatId, TdApi.BlockList blockList) { }
  public static void onChatCanSendChanged(ForumUpdateListener listener, long chatId, boolean value) { }
  public static void onChatActionBarChanged(ForumUpdateListener listener, long chatId, TdApi.ChatActionBar actionBar) { }
  public static void onChatRemovedFromList(ForumUpdateListener listener, long chatId, TdApi.ChatList chatList) { }
  public static void onChatAddedToList(ForumUpdateListener listener, long chatId, TdApi.ChatList chatList) { }
  public static void onChatPhotoChanged(ForumUpdateListener listener, long chatId, TdApi.ChatPhotoInfo photo) { }
  public static void onChatEmojiStatusChanged(ForumUpdateListener listener, long chatId, TdApi.EmojiStatus emojiStatus) { }
  public static void onChatDraftMessageChanged(ForumUpdateListener listener, long chatId, TdApi.DraftMessage draftMessage) { }
  public static void onChatUnreadReactionCountChanged(ForumUpdateListener listener, long chatId, int count, boolean value) { }
  public static void onChatHasScheduledMessagesChanged(ForumUpdateListener listener, long chatId, boolean value) { }
  public static void onChatViewAsTopicsChanged(ForumUpdateListener listener, long chatId, boolean value) { }
  public static void onChatUnreadMentionCountChanged(ForumUpdateListener listener, long chatId, int count) { }
  public static void onChatMessageAutoDeleteTimeChanged(ForumUpdateListener listener, long chatId, int time) { }
  public static void onChatJoinRequests(ForumUpdateListener listener, long chatId, TdApi.ChatJoinRequestsInfo joinRequestsInfo) { }
  public static void onChatReadInbox(ForumUpdateListener listener, long chatId, long messageId, int count, boolean value) { }
  public static void onChatReplyMarkupChanged(ForumUpdateListener listener, long chatId, long messageId) { }
  public static void onChatLastMessageChanged(ForumUpdateListener listener, long chatId, TdApi.Message message) { }
  public static void onChatTopMessageChanged(ForumUpdateListener listener, long chatId, TdApi.Message message) { }
  /**
   * Like its interface hook, this takes no chatId; the chat comes inside activeStories.
   */
  public static void onChatActiveStoriesChanged(ForumUpdateListener listener, TdApi.ChatActiveStories activeStories) { }
  public static void onChatMessageSenderChanged(ForumUpdateListener listener, long chatId, TdApi.MessageSender sender) { }
  public static void onChatHasProtectedContentChanged(ForumUpdateListener listener, long chatId, boolean value) { }
  public static void onChatVideoChatChanged(ForumUpdateListener listener, long chatId, TdApi.VideoChat videoChat) { }
  public static void onChatBackgroundChanged(ForumUpdateListener listener, long chatId, TdApi.ChatBackground background) { }
  public static void onChatBusinessBotManageBarChanged(ForumUpdateListener listener, long chatId, TdApi.BusinessBotManageBar businessBotManageBar) { }
  /**
   * The last mirrored hook. Title and permission changes have no static here, so an implementation
   * that forwards those has nothing in this class to call.
   */
  public static void onChatThemeChanged(ForumUpdateListener listener, long chatId, TdApi.ChatTheme chatTheme) { }
}
