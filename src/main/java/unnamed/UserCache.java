/*
 * Keeps users by id for use on the main thread. getUser answers from the map and, when the user is
 * missing, asks the client; the reply is posted to the main handler and passed to onUserUpdated.
 * That is the same entry the message source calls once the constructor registers this cache with
 * it. onUserUpdated stores the user and tells the listeners added for that id. A failed load
 * stores nothing and tells no one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The users that a chat's messages show, by id: a user is loaded from the client on first use,
 * and listeners of an id hear when it arrives or changes.
 */
public class UserCache implements DataCache.UserListener {
  public interface UserListener {
    void onUserLoaded (TdApi.User user);

    default void onUserFullInfoLoaded (long userId, TdApi.UserFullInfo userFullInfo) {
      UserInfoDispatcher.onUserFullInfoLoaded(this, userId, userFullInfo);
    }
  }

  private final AccountContext account;
  private final Map<Long, TdApi.User> users = new HashMap<>();
  private final Map<Long, List<UserListener>> listeners = new HashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public UserCache (AccountContext account) {
    this.account = account;
    account.getMessages().addMessageListener(this);
  }

  /** The user if already loaded, else null (and its load starts). */
  public TdApi.User getUser (long userId) {
    TdApi.User user = users.get(userId);
    // Id 0 is never fetched. Until the reply arrives, every call for the id returns null and sends
    // another request.
    if (user == null && userId != 0) {
      account.send(new TdApi.GetUser(userId), (object, error) -> {
        if (object != null) {
          TdApi.User loaded = (TdApi.User) object;
          mainHandler.post(() -> onUserUpdated(loaded));
        }
      });
    }
    return user;
  }

  public void addUserListener (long userId, UserListener listener) {
    listeners.computeIfAbsent(userId, k -> new ArrayList<>()).add(listener);
  }

  public void removeUserListener (long userId, UserListener listener) {
    List<UserListener> list = listeners.get(userId);
    if (list != null) {
      list.remove(listener);
    }
  }

  public ChatSource getChatSource (long userId) {
    TdApi.User user = users.get(userId);
    return new ChatSource(userId, user != null ? MimeTypes.getUserName(user) : null);
  }

  @Override
  public void onUserUpdated (TdApi.User user) {
    users.put(user.id, user);
    List<UserListener> list = listeners.get(user.id);
    if (list != null) {
      // Iterates over a copy, so a listener may add or remove itself while it is being told.
      for (UserListener listener : new ArrayList<>(list)) {
        listener.onUserLoaded(user);
      }
    }
  }
}
