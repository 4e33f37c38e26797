package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

import java.util.HashMap;
import java.util.Map;

/**
 * One account: the messaging client that its requests go to, the chats it has seen, and the UI
 * thread that results come back on.
 */
public class AccountContext {
  /** Receives a request's result, or its error (then object is null). */
  public interface ResultHandler<T extends TdApi.Object> {
    void onResult(T object, TdApi.Error error);
  }

  /** A request that failed, with the error text that the client or the code gives. */
  public static class RequestException extends Exception {
    public RequestException(String message) {
      super(message);
    }
  }

  private final int accountId;
  private final Client client;
  private final Handler ui = new Handler(Looper.getMainLooper());
  private final Map<Long, TdApi.Chat> chats = new HashMap<>();
  private long myUserId;

  public AccountContext(int accountId) {
    this.accountId = accountId;
    this.client = Client.create(this::onUpdate, null, null);
  }

  public final int accountId() {
    return accountId;
  }

  public final Client client() {
    return client;
  }

  /** The main thread's handler: results arrive there, and callers post UI work to it. */
  public final Handler ui() {
    return ui;
  }

  /** Sends function; handler gets the result, or the error with a null result. */
  @SuppressWarnings("unchecked")
  public final <T extends TdApi.Object> void send(TdApi.Function<? extends T> function, ResultHandler<T> handler) {
    client.send(function, result -> {
      if (result instanceof TdApi.Chat) {
        putChat((TdApi.Chat) result);
      }
      if (handler != null) {
        if (result instanceof TdApi.Error) {
          handler.onResult(null, (TdApi.Error) result);
        } else {
          handler.onResult((T) result, null);
        }
      }
    });
  }

  private void onUpdate(TdApi.Object update) {
    if (update instanceof TdApi.UpdateChatViewAsTopics) {
      TdApi.UpdateChatViewAsTopics u = (TdApi.UpdateChatViewAsTopics) update;
      TdApi.Chat chat = cachedChat(u.chatId);
      if (chat != null) {
        chat.viewAsTopics = u.viewAsTopics;
      }
    }
  }

  private synchronized void putChat(TdApi.Chat chat) {
    chats.put(chat.id, chat);
  }

  /** The chat if this account has loaded it, else null. */
  public final synchronized TdApi.Chat cachedChat(long chatId) {
    return chats.get(chatId);
  }

  /** The chat, loaded from the client at once when not yet known; null when there is none. */
  public final TdApi.Chat chat(long chatId) {
    TdApi.Chat chat = cachedChat(chatId);
    if (chat == null && chatId != 0) {
      TdApi.Object result = client.execute(new TdApi.GetChat(chatId));
      if (result instanceof TdApi.Chat) {
        chat = (TdApi.Chat) result;
        putChat(chat);
      }
    }
    return chat;
  }

  /** The chat's title, or "" when the chat is unknown. */
  public final String chatTitle(long chatId) {
    TdApi.Chat chat = chat(chatId);
    return chat != null && chat.title != null ? chat.title : "";
  }

  /** The signed-in user's id, or 0 when the client has none. */
  public final long myUserId() {
    if (myUserId == 0) {
      TdApi.Object me = client.execute(new TdApi.GetMe());
      if (me instanceof TdApi.User) {
        myUserId = ((TdApi.User) me).id;
      }
    }
    return myUserId;
  }

  // Settings screens: the account's listeners, local settings and the options they read.

  private final AccountListeners listeners = new AccountListeners();

  public final AccountListeners listeners() {
    return listeners;
  }

  /** The app's local settings. */
  public final SettingsProvider settings() {
    return SettingsProvider.getInstance();
  }

  private TdApi.OptionValue option(String name) {
    TdApi.Object value = client.execute(new TdApi.GetOption(name));
    return value instanceof TdApi.OptionValue ? (TdApi.OptionValue) value : null;
  }

  private int intOption(String name, int defaultValue) {
    TdApi.OptionValue value = option(name);
    return value instanceof TdApi.OptionValueInteger ? ((TdApi.OptionValueInteger) value).value : defaultValue;
  }

  private boolean boolOption(String name) {
    TdApi.OptionValue value = option(name);
    return value instanceof TdApi.OptionValueBoolean && ((TdApi.OptionValueBoolean) value).value;
  }

  /** The client keeps chats from folders archived on request, and the list shows the archive on request. */
  public final boolean hasExtendedArchiveSettings() {
    return true;
  }

  public final boolean canArchiveAndMuteNewChatsFromUnknownUsers() {
    return boolOption("can_archive_and_mute_new_chats_from_unknown_users");
  }

  /** The longest bio that the server takes. */
  public final int maxBioLength() {
    return intOption("bio_length_max", 70);
  }

  /** The user of a private chat, else 0. */
  public final long chatUserId(long chatId) {
    TdApi.Chat chat = chat(chatId);
    return chat != null && chat.type instanceof TdApi.ChatTypePrivate ? ((TdApi.ChatTypePrivate) chat.type).userId : 0;
  }

  /** The chat with the signed-in user. */
  public final boolean isSelfChat(long chatId) {
    long userId = chatUserId(chatId);
    return userId != 0 && userId == myUserId();
  }

  /** A private chat with a bot. */
  public final boolean isBotChat(long chatId) {
    long userId = chatUserId(chatId);
    if (userId == 0) {
      return false;
    }
    TdApi.Object user = client.execute(new TdApi.GetUser(userId));
    return user instanceof TdApi.User && ((TdApi.User) user).type instanceof TdApi.UserTypeBot;
  }

  // User pickers: the loaded users, and the contact search.

  private UserStore userStore;

  public final synchronized UserStore getUserStore() {
    if (userStore == null) {
      userStore = new UserStore(client);
    }
    return userStore;
  }

  /** Searches the contacts for query (null or empty: all of them), at most limit; handler gets TdApi.Users. */
  public final void sendRequest(String query, int limit, Client.ResultHandler handler) {
    client.send(new TdApi.SearchContacts(query, limit), handler);
  }
}
