/*
 * Holds three copy-on-write listener lists and routes each client update to one of them by its
 * type: user and user full-info updates to user listeners, supergroup and supergroup full-info
 * updates to supergroup listeners, and chat title and photo updates to chat listeners.
 * Registration is by instanceof, so one object can join several lists in one call, and removal
 * clears it from each list of that pair. The copy-on-write lists let a listener remove itself, or
 * another register, while an update is being delivered.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account's listeners of user, supergroup and chat changes: AccountContext hands each update
 * from the client on to the listeners that were added for it.
 */
public class DataCache {
  public interface UserListener {
    void onUserUpdated (TdApi.User user);

    /**
     * Defaults to nothing, so a listener that wants only the basic update overrides one method.
     */
    default void onUserFullInfoUpdated (long userId, TdApi.UserFullInfo userFull) { }
  }

  public interface SupergroupListener {
    void onSupergroupUpdated (TdApi.Supergroup supergroup);

    default void onSupergroupFullInfo (long supergroupId, TdApi.SupergroupFullInfo supergroupFull) { }
  }

  public interface ChatDataListener {
    default void onChatTitleChanged (long chatId, String title) { }

    default void onChatPhotoInfo (long chatId, TdApi.ChatPhotoInfo photoInfo) { }
  }

  /**
   * Each loop in onUpdate walks a snapshot of the list as it was when the loop began.
   */
  private final List<UserListener> userListeners = new CopyOnWriteArrayList<>();
  private final List<SupergroupListener> supergroupListeners = new CopyOnWriteArrayList<>();
  private final List<ChatDataListener> chatListeners = new CopyOnWriteArrayList<>();

  /** Adds listener for user and supergroup changes, as far as it implements their listeners. */
  public void addMessageListener (Object listener) {
    // Both checks run independently, so an object that implements both interfaces lands in both
    // lists; adding it twice means it is told twice.
    if (listener instanceof UserListener) userListeners.add((UserListener) listener);
    if (listener instanceof SupergroupListener) supergroupListeners.add((SupergroupListener) listener);
  }

  public void removeMessageListener (Object listener) {
    // Removes one occurrence from each list; an object that is not in a list leaves that list as
    // it is.
    userListeners.remove(listener);
    supergroupListeners.remove(listener);
  }

  /** Adds listener for chat title and photo changes. */
  public void addNotificationListener (Object listener) {
    if (listener instanceof ChatDataListener) chatListeners.add((ChatDataListener) listener);
  }

  public void removeNotificationListener (Object listener) {
    chatListeners.remove(listener);
  }

  /** Hands update on to the listeners that it concerns. */
  public void onUpdate (TdApi.Object update) {
    // Any other update type falls through and is ignored.
    if (update instanceof TdApi.UpdateUser) {
      for (UserListener l : userListeners) l.onUserUpdated(((TdApi.UpdateUser) update).user);
    } else if (update instanceof TdApi.UpdateChatTitle) {
      TdApi.UpdateChatTitle u = (TdApi.UpdateChatTitle) update;
      for (ChatDataListener l : chatListeners) l.onChatTitleChanged(u.chatId, u.title);
    } else if (update instanceof TdApi.UpdateUserFullInfo) {
      TdApi.UpdateUserFullInfo u = (TdApi.UpdateUserFullInfo) update;
      for (UserListener l : userListeners) l.onUserFullInfoUpdated(u.userId, u.userFullInfo);
    } else if (update instanceof TdApi.UpdateSupergroup) {
      for (SupergroupListener l : supergroupListeners) l.onSupergroupUpdated(((TdApi.UpdateSupergroup) update).supergroup);
    } else if (update instanceof TdApi.UpdateSupergroupFullInfo) {
      TdApi.UpdateSupergroupFullInfo u = (TdApi.UpdateSupergroupFullInfo) update;
      for (SupergroupListener l : supergroupListeners) l.onSupergroupFullInfo(u.supergroupId, u.supergroupFullInfo);
    } else if (update instanceof TdApi.UpdateChatPhoto) {
      TdApi.UpdateChatPhoto u = (TdApi.UpdateChatPhoto) update;
      for (ChatDataListener l : chatListeners) l.onChatPhotoInfo(u.chatId, u.photo);
    }
  }
}
