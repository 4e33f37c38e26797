package unnamed;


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

    /** This handler, its result dropped once owner is destroyed. */
    default ResultHandler wrap(HandlerOwner owner) {
      return ResultHandlers.wrap(this, owner);
    }

    /** This handler, its result dropped once context is destroyed. */
    default ResultHandler bindContext(ResultContext context) {
      return ResultHandlerDefaults.bindContext(this, context);
    }

    /** This handler, run through executor. */
    default ResultHandler withExecutor(ResultExecutor executor) {
      return CallbackWrapper.wrap(this, executor);
    }

    /** This handler, then callback with the result. */
    default ResultHandler withCallback(DataCallback callback) {
      return CallbackWrapper.wrap(this, callback);
    }

    /** This handler, reached only by the answers that filter accepts. */
    default ResultHandler withFilter(ResultFilter filter) {
      return ResultHandlerDefaults.withFilter(this, filter);
    }

    /** This handler, reached only while target is alive. */
    default ResultHandler bindTo(CallbackTarget target) {
      return CallbackWrapper.bind(this, target);
    }

    default ResultHandler withInterceptor(ResultInterceptor interceptor) {
      return ResultHandlers.withInterceptor(this, interceptor);
    }

    default ResultHandler transform(ResultTransform transform) {
      return ResultHandlers.transform(this, transform);
    }

    /** This handler, whose failures also reach context as a cancellation. */
    default ResultHandler withLifecycle(unnamed.ResultHandler context) {
      return CallbackWrapper.wrap(this, context);
    }

    /** The same as withLifecycle, under the name that handlers override. */
    default ResultHandler wrap(unnamed.ResultHandler context) {
      return withLifecycle(context);
    }

    /** This handler, then listener with the request's status. */
    default ResultHandler withListener(ResultListener listener) {
      return ResultHandlerDefaults.withListener(this, listener);
    }

    /** This handler, reached only while owner is alive. */
    default ResultHandler bind(ResultOwner owner) {
      return CallbackWrapper.bind(this, owner);
    }

    /** This handler, then consumer with the result. */
    default ResultHandler wrap(Consumer2 consumer) {
      return ResultHandlers.wrapWithConsumer(this, consumer);
    }

    /** This handler, then hook with the same answer. */
    default ResultHandler withHook(ResultHook hook) {
      return CallbackWrapper.wrap(this, hook);
    }

    /** This handler, then next with the same answer. */
    default ResultHandler andThen(ResultCallback next) {
      return CallbackWrapper.wrap(this, next);
    }

    /** This handler, then next with the same answer. */
    default ResultHandler chain(ResultCallback next) {
      return ResultHandlerDefaults.chain(this, next);
    }

    /** This handler, run on context's main thread. */
    default ResultHandler bindTo(AccountContext context) {
      return CallbackWrapper.bindTo(this, context);
    }

    /** This handler, then onResult with the result when there is one. */
    default ResultHandler withCallback(Consumer2 onResult) {
      return ResultHandlers.withCallback(this, onResult);
    }

    /** This handler for answers; a failed request goes to fallback instead. */
    default ResultHandler withFallback(FallbackHandler fallback) {
      return CallbackWrapper.withFallback(this, fallback);
    }
  }

  /** A request that failed, with the error text that the client or the code gives. */
  public static class RequestException extends Exception {
    public RequestException(String message) {
      super(message);
    }
  }

  private final int accountId;
  private final Client client;
  private final UiHandler ui = new UiHandler(this);
  private final Map<Long, TdApi.Chat> chats = new HashMap<>();
  private long myUserId;
  private final DataCache dataCache = new DataCache();
  private TopicCache forumTopics;
  private final MessageListeners messages = new MessageListeners();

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

  public final android.os.Handler getHandler() {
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

  /** The account's text composition styles, as the client holds them now. */
  public final TdApi.TextCompositionStyle[] getCompositionStyles() {
    TdApi.Object result = client.execute(new TdApi.GetTextCompositionStyles());
    return result instanceof TdApi.TextCompositionStyles ? ((TdApi.TextCompositionStyles) result).styles : new TdApi.TextCompositionStyle[0];
  }

  /** The main thread's handler: results arrive there, and callers post UI work to it. */
  public final UiHandler ui() {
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

  /** The listeners of user and supergroup changes. */
  public final DataCache getMessages() {
    return dataCache;
  }

  /** The listeners of chat title and photo changes (the same cache). */
  public final DataCache getNotifications() {
    return dataCache;
  }

  private void onUpdate(TdApi.Object update) {
    if (update instanceof TdApi.UpdateChatTitle) {
      TdApi.Chat chat = cachedChat(((TdApi.UpdateChatTitle) update).chatId);
      if (chat != null) {
        chat.title = ((TdApi.UpdateChatTitle) update).title;
      }
    }
    dataCache.onUpdate(update);
    forumTopics().onUpdate(update);
    listeners.onUpdate(update);
    if (update instanceof TdApi.UpdateChatViewAsTopics) {
      TdApi.UpdateChatViewAsTopics u = (TdApi.UpdateChatViewAsTopics) update;
      TdApi.Chat chat = cachedChat(u.chatId);
      if (chat != null) {
        chat.viewAsTopics = u.viewAsTopics;
      }
    }
  }

  /** Who is told when a message of this account changes. */
  public final MessageListeners messages() {
    return messages;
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

  /** The sender that chatId stands for: its user for a private chat, else the chat. */
  public final TdApi.MessageSender avatarOf(long chatId) {
    TdApi.Chat chat = chat(chatId);
    if (chat != null && chat.type instanceof TdApi.ChatTypePrivate) {
      return new TdApi.MessageSenderUser(((TdApi.ChatTypePrivate) chat.type).userId);
    }
    return new TdApi.MessageSenderChat(chatId);
  }

  /** The link that opens a premium gift code, under the link prefix option. */
  public final String giftCodeLink(String code) {
    TdApi.OptionValue prefix = option("link_prefix");
    return (prefix instanceof TdApi.OptionValueString ? ((TdApi.OptionValueString) prefix).value : "https://example.invalid/") + "giftcode/" + code;
  }

  /** The chat's title, or "" when the chat is unknown. */
  public final String chatTitle(long chatId) {
    TdApi.Chat chat = chat(chatId);
    return chat != null && chat.title != null ? chat.title : "";
  }

  private MessageActions messageActions;

  /** What this account shares with the others, such as the media player. */
  public final GlobalContext context() {
    return GlobalContext.instance();
  }

  /** The message's properties, loaded from the client at once; none when it can't be had. */
  public final TdApi.MessageProperties getMessageProperties(TdApi.Message message) {
    TdApi.Object result = client.execute(new TdApi.GetMessageProperties(message.chatId, message.id));
    return result instanceof TdApi.MessageProperties ? (TdApi.MessageProperties) result : new TdApi.MessageProperties();
  }

  /** Whether a chat's media previews name their sender: in every chat but a private one. */
  public final boolean needsSenderInfo(long chatId) {
    TdApi.Chat chat = chat(chatId);
    return chat != null && !(chat.type instanceof TdApi.ChatTypePrivate);
  }

  /** The user, loaded from the client at once; null when there is none. */
  public final TdApi.User getUser(long userId) {
    TdApi.Object result = client.execute(new TdApi.GetUser(userId));
    return result instanceof TdApi.User ? (TdApi.User) result : null;
  }

  /** The account's users, under the name that lists of members ask for them by. */
  public final AccountContext getUserManager() {
    return this;
  }

  /** Opens chats with the account's users. */
  public final UiHandler getMessageSender() {
    return ui;
  }

  public final MessageActions getMessageActions() {
    if (messageActions == null) {
      messageActions = new MessageActions(this);
    }
    return messageActions;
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

  // Web apps, bots and sharing

  private AccountConfig config;
  private final ContentConverter contentConverter = new ContentConverter();

  /** The account's server settings; test servers when the client's option "test_mode" is set. */
  public final AccountConfig config() {
    if (config == null) {
      TdApi.Object testMode = client.execute(new TdApi.GetOption("test_mode"));
      config = new AccountConfig(testMode instanceof TdApi.OptionValueBoolean && ((TdApi.OptionValueBoolean) testMode).value);
      TdApi.Object pinnedMax = client.execute(new TdApi.GetOption("pinned_forum_topic_count_max"));
      config.topicLimit = pinnedMax instanceof TdApi.OptionValueInteger ? (int) ((TdApi.OptionValueInteger) pinnedMax).value : 0;
    }
    return config;
  }

  public final TdApi.Chat getChat(long chatId) {
    return chat(chatId);
  }

  public final ContentConverter getContentConverter() {
    return contentConverter;
  }

  /**
   * A line that tells what content will be sent to chat: a text's text, a caption, or null when
   * the content has none.
   */
  public final CharSequence describeContent(TdApi.Chat chat, TdApi.InputMessageContent content) {
    TdApi.FormattedText text = null;
    if (content instanceof TdApi.InputMessageText) {
      text = ((TdApi.InputMessageText) content).text;
    } else if (content instanceof TdApi.InputMessagePhoto) {
      text = ((TdApi.InputMessagePhoto) content).caption;
    } else if (content instanceof TdApi.InputMessageVideo) {
      text = ((TdApi.InputMessageVideo) content).caption;
    } else if (content instanceof TdApi.InputMessageDocument) {
      text = ((TdApi.InputMessageDocument) content).caption;
    }
    return text != null && text.text != null && !text.text.isEmpty() ? text.text : null;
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
    return value instanceof TdApi.OptionValueInteger ? (int) ((TdApi.OptionValueInteger) value).value : defaultValue;
  }

  private boolean boolOption(String name) {
    TdApi.OptionValue value = option(name);
    return value instanceof TdApi.OptionValueBoolean && ((TdApi.OptionValueBoolean) value).value;
  }

  /** The client keeps chats from folders archived on request, and the list shows the archive on request. */
  public final boolean hasExtendedArchiveSettings() {
    return boolOption("has_extended_archive_settings");
  }

  public final boolean canArchiveAndMuteNewChatsFromUnknownUsers() {
    return boolOption("can_archive_and_mute_new_chats_from_unknown_users");
  }

  /** The longest bio that the server takes. */
  public final int maxBioLength() {
    return intOption("bio_length_max", 70);
  }

  /** The text that edit-description edits: a group's description, a bot's short description, else the user's bio. */
  public final String descriptionText(long chatId) {
    long userId = chatId == 0 ? myUserId() : chatUserId(chatId);
    TdApi.Object info = client.execute(userId != 0 ? new TdApi.GetUserFullInfo(userId) : ChatIds.toSupergroupId(chatId) != 0 ? new TdApi.GetSupergroupFullInfo(ChatIds.toSupergroupId(chatId)) : new TdApi.GetBasicGroupFullInfo(-chatId));
    if (info instanceof TdApi.SupergroupFullInfo) return ((TdApi.SupergroupFullInfo) info).description;
    if (info instanceof TdApi.BasicGroupFullInfo) return ((TdApi.BasicGroupFullInfo) info).description;
    if (!(info instanceof TdApi.UserFullInfo)) return "";
    TdApi.UserFullInfo user = (TdApi.UserFullInfo) info;
    return user.botInfo != null ? user.botInfo.shortDescription : user.bio != null ? user.bio.text : "";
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

  // Requests answered with TdApi.Ok: an error is logged under what the request was for and shown.

  /** The answer to a request about path: an error is shown unless silent. */
  public static void handleOk(AccountContext client, boolean silent, String path, TdApi.Ok ok, TdApi.Error error) {
    if (error != null) {
      ErrorReporter.report(path, ": ", error.message);
      if (!silent) {
        ErrorHelper.showError(error);
      }
    }
  }

  /** The answer to the request under requestKey: an error is shown; listener, if any, gets the answer. */
  public static void handleOkResult(String requestKey, RequestContext listener, TdApi.Ok ok, TdApi.Error error) {
    handleOk(null, false, requestKey, ok, error);
    if (listener != null) {
      listener.onResult(ok, error);
    }
  }

  // Language packs

  private final Map<String, TdApi.LanguagePackInfo> languagePacks = new HashMap<>();

  /** The language pack's info as the client last gave it, or null. */
  public final synchronized TdApi.LanguagePackInfo languagePackInfo(String languagePackId) {
    return languagePacks.get(languagePackId);
  }

  /** Keeps the language pack's info that the client gave; an error is shown. */
  public static void handleLanguagePackInfo(AccountContext manager, String languagePackId, TdApi.LanguagePackInfo info, TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
      return;
    }
    synchronized (manager) {
      manager.languagePacks.put(languagePackId, info);
    }
  }

  /** Hands the strings of keys in languageCode to owner; an error is shown. */
  public static void handleLanguagePackStrings(ResultOwner owner, String[] keys, String languageCode, TdApi.LanguagePackStrings strings, TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
    } else {
      owner.onLanguagePackStrings(languageCode, keys, strings);
    }
  }

  /** The answer to a request about chatId: an error is shown when notify is set. */
  public static void onOkResult(AccountContext client, long chatId, boolean notify, RequestContext callback, TdApi.Ok ok, TdApi.Error error) {
    handleOk(client, !notify, "chat " + chatId, ok, error);
    if (callback != null) {
      callback.onResult(ok, error);
    }
  }

  // Forum topic screens: the chat's rights, notification scope and members

  private final SupergroupCache supergroups = new SupergroupCache();

  /** Who follows which supergroup's changes. */
  public final SupergroupCache cache() {
    return supergroups;
  }

  /** A chat is a forum when it has the General topic. */
  public final boolean isForumChat(long chatId) {
    return chat(chatId) != null && client.execute(new TdApi.GetForumTopic(chatId, 1)) instanceof TdApi.ForumTopic;
  }

  public final boolean isForum(long chatId) {
    return isForumChat(chatId);
  }

  public final boolean canAccessChat(TdApi.Chat chat) {
    return chat != null;
  }

  /** The signed-in user's status in chatId, or null when the client knows none. */
  public final TdApi.ChatMemberStatus chatStatus(long chatId) {
    TdApi.Object member = client.execute(new TdApi.GetChatMember(chatId, new TdApi.MessageSenderUser(myUserId())));
    return member instanceof TdApi.ChatMember ? ((TdApi.ChatMember) member).status : null;
  }

  /** The chat's admins may add members. */
  public final boolean canInviteUsers(TdApi.Chat chat) {
    return chat != null && chatStatus(chat.id) instanceof TdApi.ChatMemberStatusAdministrator;
  }

  /** The notification scope whose settings chatId follows: the client keeps one scope, the group chats'. */
  public final TdApi.NotificationSettingsScope chatNotificationScope(long chatId) {
    return new TdApi.NotificationSettingsScopeGroupChats();
  }

  /** How long chatId's scope mutes its chats, in seconds; 0 when not muted. */
  public final int scopeMuteFor(long chatId) {
    TdApi.Object settings = client.execute(new TdApi.GetScopeNotificationSettings(chatNotificationScope(chatId)));
    return settings instanceof TdApi.ScopeNotificationSettings ? ((TdApi.ScopeNotificationSettings) settings).muteFor : 0;
  }

  /** The client stand-in runs in this process, so it is always reachable. */
  public final boolean isConnected() {
    return true;
  }

  /** A user sender's full name. */
  public final String senderName(TdApi.MessageSender sender) {
    if (sender instanceof TdApi.MessageSenderUser) {
      TdApi.User user = getUser(((TdApi.MessageSenderUser) sender).userId);
      return user == null ? "" : MimeTypes.getUserName(user);
    }
    return "";
  }

  public interface MemberStatusCallback {
    void onResult(boolean ok, TdApi.Error error, TdApi.FailedToAddMember failed);
  }

  /** Changes member's status in chatId from oldStatus to status. */
  public final void setMemberStatus(long chatId, TdApi.MessageSender member, TdApi.ChatMemberStatus status, TdApi.ChatMemberStatus oldStatus, MemberStatusCallback callback) {
    client.send(new TdApi.SetChatMemberStatus(chatId, member, status), result -> callback.onResult(
      result instanceof TdApi.Ok, result instanceof TdApi.Error ? (TdApi.Error) result : null, null));
  }

  private FileDownloader files;

  /** The downloader of this account's files. */
  public final FileDownloader files() {
    if (files == null) {
      files = new FileDownloader(this);
    }
    return files;
  }

  private final Map<String, IconEntry> iconEntries = new HashMap<>();

  /** The icon of a reaction, made and loaded once. */
  public final IconEntry getIconEntry(TdApi.ReactionType type) {
    String key = type instanceof TdApi.ReactionTypeCustomEmoji ? String.valueOf(((TdApi.ReactionTypeCustomEmoji) type).customEmojiId) : type instanceof TdApi.ReactionTypeEmoji ? ((TdApi.ReactionTypeEmoji) type).emoji : type.getClass().getName();
    IconEntry entry = iconEntries.get(key);
    if (entry == null) {
      entry = new IconEntry(this, type);
      iconEntries.put(key, entry);
    }
    return entry;
  }

  /** The key under which this account keeps its local files. */
  public final String storageKey() {
    return "account" + accountId;
  }

  /** Whether the account has the premium subscription, as the client's option says. */
  public final boolean isPremium() {
    TdApi.Object value = client.execute(new TdApi.GetOption("is_premium"));
    return value instanceof TdApi.OptionValueBoolean && ((TdApi.OptionValueBoolean) value).value;
  }

  private UploadManager uploadManager;

  public final UploadManager uploadManager() {
    if (uploadManager == null) {
      uploadManager = new UploadManager();
    }
    return uploadManager;
  }
}
