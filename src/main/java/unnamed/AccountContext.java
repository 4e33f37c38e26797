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
  public interface ResultHandler {
    void onResult(TdApi.Object object, TdApi.Error error);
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
  private TopicCache forumTopics;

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

  public final int getId() {
    return accountId;
  }

  /** The id of this account's session; one session a context here. */
  public final int getInstanceId() {
    return accountId;
  }

  public final Handler getHandler() {
    return ui;
  }

  /** The account's settings as the client's options hold them. */
  public final Config getConfig() {
    return new Config(client.execute(new TdApi.GetOption("use_test_dc")));
  }

  public static final class Config {
    private final boolean debug;

    Config(TdApi.Object useTestDc) {
      this.debug = useTestDc instanceof TdApi.OptionValueBoolean && ((TdApi.OptionValueBoolean) useTestDc).value;
    }

    /** Whether the account runs on the test servers. */
    public boolean isDebug() {
      return debug;
    }
  }

  /** The main thread's handler: results arrive there, and callers post UI work to it. */
  public final Handler ui() {
    return ui;
  }

  /** Sends function; handler gets the result, or the error with a null result. */
  public final void send(TdApi.Function<?> function, ResultHandler handler) {
    client.send(function, result -> {
      if (result instanceof TdApi.Chat) {
        putChat((TdApi.Chat) result);
      }
      if (handler != null) {
        if (result instanceof TdApi.Error) {
          handler.onResult(null, (TdApi.Error) result);
        } else {
          handler.onResult(result, null);
        }
      }
    });
  }

  private void onUpdate(TdApi.Object update) {
    forumTopics().onUpdate(update);
    if (update instanceof TdApi.UpdateChatViewAsTopics) {
      TdApi.UpdateChatViewAsTopics u = (TdApi.UpdateChatViewAsTopics) update;
      TdApi.Chat chat = cachedChat(u.chatId);
      if (chat != null) {
        chat.viewAsTopics = u.viewAsTopics;
      }
    }
  }

  /** The account's forum topics: their cache and requests. */
  public final synchronized TopicCache forumTopics() {
    if (forumTopics == null) {
      forumTopics = new TopicCache(this);
    }
    return forumTopics;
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
}
