/*
 * Keeps one account's listeners in three groups and passes changes on to them. Settings listeners
 * hear of archive chat list settings, chat and message listeners are keyed by chat id, and topic
 * listeners hear every forum topic update. onUpdate picks the group by the update's type. Each
 * delivery loops over a copy of the list, and the chat, message and topic copies are taken under
 * this object's lock, so a listener can subscribe or unsubscribe from inside its own callback.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/** The screens of one account that follow its settings, and the changes that reach them. */
public final class AccountListeners {
  private final List<NotificationSettingsHandler> settingsListeners = new ArrayList<>();

  public void subscribeToSettingsUpdates(NotificationSettingsHandler listener) {
    // The contains check keeps one entry per listener, so subscribing twice still gives one call
    // per change, and a single unsubscribe removes it.
    if (!settingsListeners.contains(listener)) {
      settingsListeners.add(listener);
    }
  }

  public void unsubscribeFromSettingsUpdates(NotificationSettingsHandler listener) {
    settingsListeners.remove(listener);
  }

  /** Tells each subscribed screen of the saved archive settings. */
  public void notifyArchiveChatListSettingsChanged(TdApi.ArchiveChatListSettings settings) {
    // Looping over a snapshot lets a listener unsubscribe during its callback without a
    // ConcurrentModificationException on the live list.
    for (NotificationSettingsHandler listener : new ArrayList<>(settingsListeners)) {
      listener.updateArchiveChatListSettings(settings);
    }
  }

  // Forum topic screens: chat, message and topic changes

  private final java.util.Map<Long, List<ForumUpdateListener>> chatListeners = new java.util.HashMap<>();
  /**
   * A chat's list is created on its first subscription and stays in the map, possibly empty, after
   * the last unsubscribe.
   */
  private final java.util.Map<Long, List<MessageUpdateListener>> messageListeners = new java.util.HashMap<>();
  private final List<ForumTopicListener> topicListeners = new ArrayList<>();

  public synchronized void subscribeToChatUpdates(long chatId, ForumUpdateListener listener) {
    // There is no duplicate check here: a listener added twice for one chat gets each update
    // twice, and one unsubscribe removes only the first entry.
    chatListeners.computeIfAbsent(chatId, k -> new ArrayList<>()).add(listener);
  }

  public synchronized void unsubscribeFromChatUpdates(long chatId, ForumUpdateListener listener) {
    // An unknown chat id is a no-op.
    List<ForumUpdateListener> list = chatListeners.get(chatId);
    if (list != null) {
      list.remove(listener);
    }
  }

  public synchronized void subscribeToMessageUpdates(long chatId, MessageUpdateListener listener) {
    messageListeners.computeIfAbsent(chatId, k -> new ArrayList<>()).add(listener);
  }

  public synchronized void unsubscribeFromMessageUpdates(long chatId, MessageUpdateListener listener) {
    List<MessageUpdateListener> list = messageListeners.get(chatId);
    if (list != null) {
      list.remove(listener);
    }
  }

  public synchronized void subscribeToForumTopicUpdates(ForumTopicListener listener) {
    topicListeners.add(listener);
  }

  public synchronized void unsubscribeFromForumTopicUpdates(ForumTopicListener listener) {
    topicListeners.remove(listener);
  }

  /**
   * A chat with no listeners yields an empty list, so the loops in onUpdate run zero times;
   * callbacks then run outside the lock.
   */
  private synchronized <T> List<T> copy(java.util.Map<Long, List<T>> map, long chatId) {
    List<T> list = map.get(chatId);
    return list == null ? new ArrayList<>() : new ArrayList<>(list);
  }

  private synchronized List<ForumTopicListener> topicListeners() {
    return new ArrayList<>(topicListeners);
  }

  /** Hands the client's update on to the screens that follow its chat, messages or topics. */
  public void onUpdate(TdApi.Object update) {
    // Update types not matched below are ignored.
    if (update instanceof TdApi.UpdateChatTitle) {
      TdApi.UpdateChatTitle u = (TdApi.UpdateChatTitle) update;
      for (ForumUpdateListener listener : copy(chatListeners, u.chatId)) {
        listener.onChatTitleChanged(u.chatId, u.title);
      }
    } else if (update instanceof TdApi.UpdateChatViewAsTopics) {
      TdApi.UpdateChatViewAsTopics u = (TdApi.UpdateChatViewAsTopics) update;
      for (ForumUpdateListener listener : copy(chatListeners, u.chatId)) {
        listener.T0(u.chatId, u.viewAsTopics);
      }
    } else if (update instanceof TdApi.UpdateNewMessage) {
      // A new message is routed by the message's own chatId.
      TdApi.Message message = ((TdApi.UpdateNewMessage) update).message;
      for (MessageUpdateListener listener : copy(messageListeners, message.chatId)) {
        listener.onNewMessage(message);
      }
    } else if (update instanceof TdApi.UpdateDeleteMessages) {
      TdApi.UpdateDeleteMessages u = (TdApi.UpdateDeleteMessages) update;
      for (MessageUpdateListener listener : copy(messageListeners, u.chatId)) {
        listener.onMessagesDeleted(u.chatId, u.messageIds);
      }
    } else if (update instanceof TdApi.UpdateMessageContent) {
      TdApi.UpdateMessageContent u = (TdApi.UpdateMessageContent) update;
      for (MessageUpdateListener listener : copy(messageListeners, u.chatId)) {
        listener.onMessageContentChanged(u.chatId, u.messageId, u.newContent);
      }
    } else if (update instanceof TdApi.UpdateForumTopic) {
      // Topic updates reach every topic listener whatever the chat.
      for (ForumTopicListener listener : topicListeners()) {
        listener.onForumTopicUpdated((TdApi.UpdateForumTopic) update);
      }
    } else if (update instanceof TdApi.UpdateForumTopicInfo) {
      for (ForumTopicListener listener : topicListeners()) {
        listener.onForumTopicInfoChanged(((TdApi.UpdateForumTopicInfo) update).info);
      }
    }
  }
}
