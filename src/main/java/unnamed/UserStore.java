package unnamed;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The users that an account has loaded, fetched from its client when first asked for. */
public final class UserStore {
  private final Client client;
  private final Map<Long, TdApi.User> users = new HashMap<>();

  public UserStore(Client client) {
    this.client = client;
  }

  /** The user, or null when the client has none with userId. */
  public synchronized TdApi.User getUser(long userId) {
    TdApi.User user = users.get(userId);
    if (user == null) {
      TdApi.Object result = client.execute(new TdApi.GetUser(userId));
      if (result instanceof TdApi.User) {
        user = (TdApi.User) result;
        users.put(userId, user);
      }
    }
    return user;
  }

  /** The users of userIds that exist, in that order. */
  public ArrayList<TdApi.User> getUsers(long[] userIds) {
    ArrayList<TdApi.User> result = new ArrayList<>(userIds.length);
    for (long userId : userIds) {
      TdApi.User user = getUser(userId);
      if (user != null) {
        result.add(user);
      }
    }
    return result;
  }
}
