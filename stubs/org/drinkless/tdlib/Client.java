// Stand-in for the messaging client library's Client (org.drinkless.tdlib.Client) together with the server
// behind it, which can't be had here. It keeps an in-memory store (options, users, supergroups, chats, forum
// topics, messages, files and a few settings), loads it from the JSON data file that the system property
// "tdlib.data" names (else the example file tdlib-data.json on the class path), answers each request it knows
// from that store, changes the store on requests that change things and sends the matching updates to the
// update handler. Requests it can't serve get a TdApi.Error. Results and updates are delivered on the main
// Looper, in the order they were produced.
package org.drinkless.tdlib;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Answers each request synchronously, under this object's lock, from in-memory maps that the
 * constructor fills once, while the real TDLib client passes requests to its native library and
 * receives the server's answers later. Requests that change something write to the maps and add
 * updates to a list, and send posts those updates and then the result. All store changes live only
 * in this object: a new Client reloads the data file from scratch.
 */
public final class Client {
  /** Receives a request's result, or an update. */
  public interface ResultHandler {
    void onResult(TdApi.Object object);
  }

  /** Receives what a result or update handler threw. */
  public interface ExceptionHandler {
    void onException(Throwable e);
  }

  /** The type that result loaders receive beside a result; the code names it and calls nothing on it. */
  public static final class e {
  }

  private final ResultHandler updateHandler;
  private final ExceptionHandler updateExceptionHandler;
  private final ExceptionHandler defaultExceptionHandler;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private long myUserId;
  private final Map<String, TdApi.OptionValue> options = new LinkedHashMap<>();
  private final Map<Long, TdApi.User> users = new LinkedHashMap<>();
  private final Map<Long, TdApi.Supergroup> supergroups = new LinkedHashMap<>();
  private final Map<Long, TdApi.Chat> chats = new LinkedHashMap<>();
  private final Map<Long, TreeMap<Long, TdApi.Message>> messages = new HashMap<>();
  private final Map<Long, TreeMap<Integer, TdApi.ForumTopic>> topics = new HashMap<>();
  private final Map<Integer, TdApi.File> files = new LinkedHashMap<>();
  private final Map<String, TdApi.LinkPreview> linkPreviews = new LinkedHashMap<>();
  private final Map<Long, List<TdApi.ChatMember>> members = new HashMap<>();
  private final Map<Long, TdApi.Sticker> customEmojiStickers = new HashMap<>();
  private final Map<Long, TdApi.StickerSet> stickerSets = new HashMap<>();
  private final Map<String, TdApi.ScopeNotificationSettings> scopeSettings = new HashMap<>();
  private final Map<String, TdApi.TextCompositionStyle> styles = new LinkedHashMap<>();
  private final Map<String, String> texts = new HashMap<>();
  private final Map<String, TdApi.RichMessage> richMessages = new HashMap<>();
  private final Map<String, TdApi.GiveawayInfo> giveaways = new HashMap<>();
  private final Map<String, TdApi.PremiumGiftCodeInfo> giftCodes = new HashMap<>();
  /** Voters of each poll option, keyed "chatId:messageId:optionId" (messages area). */
  private final Map<String, List<TdApi.MessageSender>> pollVoters = new HashMap<>();
  private TdApi.ArchiveChatListSettings archiveSettings = new TdApi.ArchiveChatListSettings();
  // search-stats: a message's viewers and statistics, by "chatId:messageId"
  private final Map<String, TdApi.MessageViewers> messageViewers = new HashMap<>();
  private final Map<String, TdApi.MessageStatistics> messageStatistics = new HashMap<>();

  private Client(ResultHandler updateHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
    this.updateHandler = updateHandler;
    this.updateExceptionHandler = updateExceptionHandler;
    this.defaultExceptionHandler = defaultExceptionHandler;
    try {
      // A data file that does not parse makes create throw IllegalStateException on the caller's
      // thread, before any request can be sent.
      load(ClientData.load());
    } catch (JSONException e) {
      throw new IllegalStateException("Bad data file", e);
    }
  }

  /** Creates a client over the store that the data file describes; updates go to updateHandler. */
  public static Client create(ResultHandler updateHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
    return new Client(updateHandler, updateExceptionHandler, defaultExceptionHandler);
  }

  public void send(TdApi.Function<?> query, ResultHandler resultHandler) {
    send(query, resultHandler, null);
  }

  /** Answers query from the store; the result reaches resultHandler later, on the main Looper. */
  public void send(TdApi.Function<?> query, ResultHandler resultHandler, ExceptionHandler exceptionHandler) {
    List<TdApi.Object> updates = new ArrayList<>();
    TdApi.Object result = execute(query, updates);
    for (TdApi.Object update : updates) {
      deliver(updateHandler, update, updateExceptionHandler);
    }
    deliver(resultHandler, result, exceptionHandler);
  }

  /** Answers query at once, on the calling thread; updates that it causes still go to the update handler. */
  public TdApi.Object execute(TdApi.Function<?> query) {
    List<TdApi.Object> updates = new ArrayList<>();
    TdApi.Object result = execute(query, updates);
    for (TdApi.Object update : updates) {
      deliver(updateHandler, update, updateExceptionHandler);
    }
    return result;
  }

  private void deliver(ResultHandler handler, TdApi.Object object, ExceptionHandler exceptionHandler) {
    if (handler == null) return;
    // Handlers run on the Android main thread here. The real client calls them on its own receiver
    // thread, so code that passes here may behave differently against the real library.
    mainHandler.post(() -> {
      try {
        handler.onResult(object);
      } catch (Throwable t) {
        ExceptionHandler h = exceptionHandler != null ? exceptionHandler : defaultExceptionHandler;
        // With neither an exception handler for the request nor a default one, the throwable is
        // rethrown inside the posted task, on the main thread. The real client ignores it in that
        // case.
        if (h == null) throw t;
        h.onException(t);
      }
    });
  }

  // Store loading

  private void load(JSONObject data) throws JSONException {
    myUserId = data.optLong("myUserId");
    JSONObject opts = data.optJSONObject("options");
    if (opts != null) {
      for (Iterator<String> it = opts.keys(); it.hasNext(); ) {
        String name = it.next();
        java.lang.Object v = opts.get(name);
        options.put(name, v instanceof Boolean ? new TdApi.OptionValueBoolean((Boolean) v)
          : v instanceof Number ? new TdApi.OptionValueInteger(((Number) v).intValue())
          : new TdApi.OptionValueString(v.toString()));
      }
    }
    for (TdApi.Object o : list(data, "users")) users.put(((TdApi.User) o).id, (TdApi.User) o);
    for (TdApi.Object o : list(data, "supergroups")) supergroups.put(((TdApi.Supergroup) o).id, (TdApi.Supergroup) o);
    for (TdApi.Object o : list(data, "chats")) chats.put(((TdApi.Chat) o).id, (TdApi.Chat) o);
    for (TdApi.Object o : list(data, "messages")) putMessage((TdApi.Message) o);
    for (TdApi.Object o : list(data, "forumTopics")) {
      TdApi.ForumTopic topic = (TdApi.ForumTopic) o;
      chatTopics(topic.info.chatId).put(topic.info.forumTopicId, topic);
    }
    for (TdApi.Object o : list(data, "files")) files.put(((TdApi.File) o).id, (TdApi.File) o);
    loadWebApps(data);
    for (TdApi.Object o : list(data, "linkPreviews")) linkPreviews.put(((TdApi.LinkPreview) o).url, (TdApi.LinkPreview) o);
    JSONArray memberList = data.optJSONArray("members");
    for (int i = 0; memberList != null && i < memberList.length(); i++) {
      JSONObject m = memberList.getJSONObject(i);
      TdApi.ChatMember member = (TdApi.ChatMember) ClientData.toObject(m.getJSONObject("member"), TdApi.ChatMember.class);
      members.computeIfAbsent(m.getLong("chatId"), k -> new ArrayList<>()).add(member);
    }
    JSONObject emoji = data.optJSONObject("customEmojiStickers");
    if (emoji != null) {
      for (Iterator<String> it = emoji.keys(); it.hasNext(); ) {
        String id = it.next();
        customEmojiStickers.put(Long.parseLong(id), (TdApi.Sticker) ClientData.toObject(emoji.getJSONObject(id), TdApi.Sticker.class));
      }
    }
    JSONObject sets = data.optJSONObject("stickerSets");
    if (sets != null) {
      for (Iterator<String> it = sets.keys(); it.hasNext(); ) {
        String id = it.next();
        stickerSets.put(Long.parseLong(id), (TdApi.StickerSet) ClientData.toObject(sets.getJSONObject(id), TdApi.StickerSet.class));
      }
    }
    for (TdApi.Object o : list(data, "textCompositionStyles")) styles.put(((TdApi.TextCompositionStyle) o).name, (TdApi.TextCompositionStyle) o);
    JSONArray keyed = data.optJSONArray("richMessages");
    for (int i = 0; keyed != null && i < keyed.length(); i++) {
      JSONObject m = keyed.getJSONObject(i);
      richMessages.put(m.getLong("chatId") + ":" + m.getLong("messageId"), (TdApi.RichMessage) ClientData.toObject(m.getJSONObject("message"), TdApi.RichMessage.class));
    }
    keyed = data.optJSONArray("giveaways");
    for (int i = 0; keyed != null && i < keyed.length(); i++) {
      JSONObject m = keyed.getJSONObject(i);
      giveaways.put(m.getLong("chatId") + ":" + m.getLong("messageId"), (TdApi.GiveawayInfo) ClientData.toObject(m.getJSONObject("info"), null));
    }
    JSONObject codes = data.optJSONObject("giftCodes");
    if (codes != null) {
      for (Iterator<String> it = codes.keys(); it.hasNext(); ) {
        String code = it.next();
        giftCodes.put(code, (TdApi.PremiumGiftCodeInfo) ClientData.toObject(codes.getJSONObject(code), TdApi.PremiumGiftCodeInfo.class));
      }
    }
    keyed = data.optJSONArray("pollVoters");
    for (int i = 0; keyed != null && i < keyed.length(); i++) {
      JSONObject m = keyed.getJSONObject(i);
      List<TdApi.MessageSender> voters = new ArrayList<>();
      for (TdApi.Object o : list(m, "voters")) voters.add((TdApi.MessageSender) o);
      pollVoters.put(m.getLong("chatId") + ":" + m.getLong("messageId") + ":" + m.getInt("optionId"), voters);
    }
    // search-stats: {"chatId", "messageId", "viewers": MessageViewers} and {"chatId", "messageId", "statistics": MessageStatistics}
    keyed = data.optJSONArray("messageViewers");
    for (int i = 0; keyed != null && i < keyed.length(); i++) {
      JSONObject m = keyed.getJSONObject(i);
      messageViewers.put(m.getLong("chatId") + ":" + m.getLong("messageId"), (TdApi.MessageViewers) ClientData.toObject(m.getJSONObject("viewers"), TdApi.MessageViewers.class));
    }
    keyed = data.optJSONArray("messageStatistics");
    for (int i = 0; keyed != null && i < keyed.length(); i++) {
      JSONObject m = keyed.getJSONObject(i);
      messageStatistics.put(m.getLong("chatId") + ":" + m.getLong("messageId"), (TdApi.MessageStatistics) ClientData.toObject(m.getJSONObject("statistics"), TdApi.MessageStatistics.class));
    }
    // edit-description: {"chatId", "info": SupergroupFullInfo or BasicGroupFullInfo} and {"userId", "info": UserFullInfo}
    keyed = data.optJSONArray("fullInfos");
    for (int i = 0; keyed != null && i < keyed.length(); i++) {
      JSONObject m = keyed.getJSONObject(i);
      TdApi.Object info = ClientData.toObject(m.getJSONObject("info"), null);
      if (info instanceof TdApi.SupergroupFullInfo) putText("chat_description:" + m.getLong("chatId"), ((TdApi.SupergroupFullInfo) info).description);
      if (info instanceof TdApi.BasicGroupFullInfo) putText("chat_description:" + m.getLong("chatId"), ((TdApi.BasicGroupFullInfo) info).description);
      TdApi.UserFullInfo user = info instanceof TdApi.UserFullInfo ? (TdApi.UserFullInfo) info : null;
      if (user != null && user.bio != null) putText("bio:" + m.getLong("userId"), user.bio.text);
      if (user != null && user.botInfo != null) {
        putText("bot_short_description:" + m.getLong("userId") + ":", user.botInfo.shortDescription);
        putText("bot_description:" + m.getLong("userId") + ":", user.botInfo.description);
      }
    }
    loadChatFolderInviteLinks(data);
    loadChatInviteLinks(data);
    loadWritingTables(data);
    if (data.has("archiveChatListSettings")) {
      archiveSettings = (TdApi.ArchiveChatListSettings) ClientData.toObject(data.getJSONObject("archiveChatListSettings"), TdApi.ArchiveChatListSettings.class);
    }
  }

  /** Keeps a starting text that the data file gives; one it leaves out reads empty. */
  private void putText(String key, String text) {
    if (text != null) texts.put(key, text);
  }

  private static List<TdApi.Object> list(JSONObject data, String key) throws JSONException {
    List<TdApi.Object> result = new ArrayList<>();
    JSONArray array = data.optJSONArray(key);
    for (int i = 0; array != null && i < array.length(); i++) {
      result.add(ClientData.toObject(array.getJSONObject(i), null));
    }
    return result;
  }

  private TreeMap<Integer, TdApi.ForumTopic> chatTopics(long chatId) {
    return topics.computeIfAbsent(chatId, k -> new TreeMap<>());
  }

  private TreeMap<Long, TdApi.Message> chatMessages(long chatId) {
    return messages.computeIfAbsent(chatId, k -> new TreeMap<>());
  }

  private void putMessage(TdApi.Message message) {
    chatMessages(message.chatId).put(message.id, message);
  }

  // Requests

  private static TdApi.Error error(int code, String message) {
    return new TdApi.Error(code, message);
  }

  private static final TdApi.Ok OK = new TdApi.Ok();

  /**
   * Being synchronized, requests from any thread are answered one at a time, and every store map
   * is read and written under this lock.
   */
  private synchronized TdApi.Object execute(TdApi.Function<?> query, List<TdApi.Object> updates) {
    if (query == null) return error(400, "Request is empty");
    switch (query.getConstructor()) {
      case TdApi.GetOption.CONSTRUCTOR: {
        TdApi.OptionValue value = options.get(((TdApi.GetOption) query).name);
        return value != null ? value : new TdApi.OptionValueEmpty();
      }
      case TdApi.GetMe.CONSTRUCTOR:
        return found(users.get(myUserId), "User not found");
      case TdApi.GetUser.CONSTRUCTOR:
        return found(users.get(((TdApi.GetUser) query).userId), "User not found");
      case TdApi.GetSupergroup.CONSTRUCTOR:
        return found(supergroups.get(((TdApi.GetSupergroup) query).supergroupId), "Supergroup not found");
      case TdApi.GetChat.CONSTRUCTOR:
        return found(chats.get(((TdApi.GetChat) query).chatId), "Chat not found");
      case TdApi.GetChats.CONSTRUCTOR: {
        int limit = ((TdApi.GetChats) query).limit;
        List<Long> ids = new ArrayList<>(chats.keySet());
        long[] result = new long[Math.max(0, Math.min(limit, ids.size()))];
        for (int i = 0; i < result.length; i++) result[i] = ids.get(i);
        return new TdApi.Chats(chats.size(), result);
      }
      case TdApi.DeleteChat.CONSTRUCTOR: {
        long chatId = ((TdApi.DeleteChat) query).chatId;
        if (chats.remove(chatId) == null) return error(400, "Chat not found");
        messages.remove(chatId);
        topics.remove(chatId);
        members.remove(chatId);
        return OK;
      }
      case TdApi.ToggleChatViewAsTopics.CONSTRUCTOR: {
        TdApi.ToggleChatViewAsTopics q = (TdApi.ToggleChatViewAsTopics) query;
        TdApi.Chat chat = chats.get(q.chatId);
        if (chat == null) return error(400, "Chat not found");
        if (chat.viewAsTopics != q.viewAsTopics) {
          chat.viewAsTopics = q.viewAsTopics;
          updates.add(new TdApi.UpdateChatViewAsTopics(q.chatId, q.viewAsTopics));
        }
        return OK;
      }
      case TdApi.SetChatDescription.CONSTRUCTOR: {
        TdApi.SetChatDescription q = (TdApi.SetChatDescription) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        if (q.description != null && q.description.length() > 255) return error(400, "CHAT_ABOUT_TOO_LONG");
        texts.put("chat_description:" + q.chatId, q.description);
        return OK;
      }
      case TdApi.SetBio.CONSTRUCTOR:
        texts.put("bio:" + myUserId, ((TdApi.SetBio) query).bio);
        return OK;
      case TdApi.SetBotInfoDescription.CONSTRUCTOR: {
        TdApi.SetBotInfoDescription q = (TdApi.SetBotInfoDescription) query;
        if (!users.containsKey(q.botUserId)) return error(400, "Bot not found");
        texts.put("bot_description:" + q.botUserId + ":" + q.language, q.description);
        return OK;
      }
      case TdApi.GetSupergroupFullInfo.CONSTRUCTOR: {
        long supergroupId = ((TdApi.GetSupergroupFullInfo) query).supergroupId;
        if (!supergroups.containsKey(supergroupId)) return error(400, "Supergroup not found");
        TdApi.SupergroupFullInfo info = new TdApi.SupergroupFullInfo();
        // Only the description is filled, read from the texts map under the chat id that -1000000
        // - supergroupId gives (supergroupId 5 reads "chat_description:-1000005"). Every other
        // field of the full info keeps its default, where the server fills them.
        info.description = texts.getOrDefault("chat_description:" + (-1000000L - supergroupId), "");
        return info;
      }
      case TdApi.GetBasicGroupFullInfo.CONSTRUCTOR: {
        // The basic group's chat is looked up under the negated group id (basicGroupId 7 is chat
        // -7), and only its description is filled in.
        long chatId = -((TdApi.GetBasicGroupFullInfo) query).basicGroupId;
        if (!chats.containsKey(chatId) || !(chats.get(chatId).type instanceof TdApi.ChatTypeBasicGroup)) return error(400, "Basic group not found");
        TdApi.BasicGroupFullInfo info = new TdApi.BasicGroupFullInfo();
        info.description = texts.getOrDefault("chat_description:" + chatId, "");
        return info;
      }
      case TdApi.GetUserFullInfo.CONSTRUCTOR: {
        long userId = ((TdApi.GetUserFullInfo) query).userId;
        if (!users.containsKey(userId)) return error(400, "User not found");
        TdApi.UserFullInfo info = new TdApi.UserFullInfo();
        // Only the bio and, for bots, the two descriptions stored under an empty language are
        // filled; the other fields stay at their defaults.
        info.bio = new TdApi.FormattedText(texts.getOrDefault("bio:" + userId, ""), new TdApi.TextEntity[0]);
        if (users.get(userId).type instanceof TdApi.UserTypeBot) {
          info.botInfo = new TdApi.BotInfo();
          info.botInfo.shortDescription = texts.getOrDefault("bot_short_description:" + userId + ":", "");
          info.botInfo.description = texts.getOrDefault("bot_description:" + userId + ":", "");
        }
        return info;
      }
      case TdApi.SetBotInfoShortDescription.CONSTRUCTOR: {
        TdApi.SetBotInfoShortDescription q = (TdApi.SetBotInfoShortDescription) query;
        if (!users.containsKey(q.botUserId)) return error(400, "Bot not found");
        texts.put("bot_short_description:" + q.botUserId + ":" + q.language, q.shortDescription);
        return OK;
      }
      case TdApi.GetChatMember.CONSTRUCTOR: {
        TdApi.GetChatMember q = (TdApi.GetChatMember) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        for (TdApi.ChatMember member : members.getOrDefault(q.chatId, new ArrayList<>())) {
          if (sameSender(member.memberId, q.memberId)) return member;
        }
        // A known user who is not in the chat has left it (or never joined).
        if (q.memberId instanceof TdApi.MessageSenderUser && users.containsKey(((TdApi.MessageSenderUser) q.memberId).userId)) {
          TdApi.ChatMember left = new TdApi.ChatMember();
          left.memberId = q.memberId;
          left.status = new TdApi.ChatMemberStatusLeft();
          return left;
        }
        return error(400, "Member not found");
      }
      // Forum topic screen: adding members
      case TdApi.SetChatMemberStatus.CONSTRUCTOR: {
        TdApi.SetChatMemberStatus q = (TdApi.SetChatMemberStatus) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        if (q.status == null) return error(400, "Status is empty");
        if (!(q.memberId instanceof TdApi.MessageSenderUser) || !users.containsKey(((TdApi.MessageSenderUser) q.memberId).userId)) return error(400, "USER_NOT_FOUND");
        List<TdApi.ChatMember> list = members.computeIfAbsent(q.chatId, k -> new ArrayList<>());
        list.removeIf(m -> sameSender(m.memberId, q.memberId));
        if (!(q.status instanceof TdApi.ChatMemberStatusLeft)) {
          TdApi.ChatMember member = new TdApi.ChatMember();
          member.memberId = q.memberId;
          member.status = q.status;
          list.add(member);
        }
        return OK;
      }
      case TdApi.ReadAllChatMentions.CONSTRUCTOR:
        return readAll(((TdApi.ReadAllChatMentions) query).chatId, null, 0, updates);
      case TdApi.ReadAllChatReactions.CONSTRUCTOR:
        return readAll(((TdApi.ReadAllChatReactions) query).chatId, null, 1, updates);
      case TdApi.GetScopeNotificationSettings.CONSTRUCTOR: {
        TdApi.NotificationSettingsScope scope = ((TdApi.GetScopeNotificationSettings) query).scope;
        if (scope == null) return error(400, "Scope is empty");
        // Each scope type gets default settings on its first read. No request here changes them,
        // so these settings never differ from the defaults.
        return scopeSettings.computeIfAbsent(scope.getClass().getSimpleName(), k -> new TdApi.ScopeNotificationSettings());
      }
      case TdApi.GetArchiveChatListSettings.CONSTRUCTOR:
        return copy(archiveSettings);
      case TdApi.SetArchiveChatListSettings.CONSTRUCTOR: {
        TdApi.ArchiveChatListSettings settings = ((TdApi.SetArchiveChatListSettings) query).settings;
        if (settings == null) return error(400, "Settings are empty");
        archiveSettings = copy(settings);
        return OK;
      }

      // Settings screens: contacts, chat titles; descriptions longer than the server takes are refused
      case TdApi.SearchContacts.CONSTRUCTOR: {
        TdApi.SearchContacts q = (TdApi.SearchContacts) query;
        if (q.limit <= 0) return error(400, "Parameter limit must be positive");
        String needle = q.query == null ? "" : q.query.trim().toLowerCase(Locale.ROOT);
        List<Long> found = new ArrayList<>();
        for (TdApi.User user : users.values()) {
          String name = ((user.firstName == null ? "" : user.firstName) + " " + (user.lastName == null ? "" : user.lastName)).toLowerCase(Locale.ROOT);
          if (user.id != myUserId && found.size() < q.limit && (needle.isEmpty() || name.contains(needle))) found.add(user.id);
        }
        TdApi.Users result = new TdApi.Users();
        result.userIds = new long[found.size()];
        for (int i = 0; i < result.userIds.length; i++) result.userIds[i] = found.get(i);
        return result;
      }
      case TdApi.SetChatTitle.CONSTRUCTOR: {
        TdApi.SetChatTitle q = (TdApi.SetChatTitle) query;
        TdApi.Chat chat = chats.get(q.chatId);
        if (chat == null) return error(400, "Chat not found");
        String title = q.title == null ? "" : q.title.trim();
        if (title.isEmpty()) return error(400, "CHAT_TITLE_EMPTY");
        if (!title.equals(chat.title)) {
          chat.title = title;
          updates.add(new TdApi.UpdateChatTitle(q.chatId, title));
        }
        return OK;
      }

      // Messages
      case TdApi.GetMessage.CONSTRUCTOR: {
        TdApi.GetMessage q = (TdApi.GetMessage) query;
        return found(message(q.chatId, q.messageId), "Message not found");
      }
      case TdApi.GetMessageProperties.CONSTRUCTOR: {
        TdApi.GetMessageProperties q = (TdApi.GetMessageProperties) query;
        TdApi.Message message = message(q.chatId, q.messageId);
        if (message == null) return error(404, "Message not found");
        boolean outgoing = isMe(message.senderId);
        TdApi.MessageProperties properties = new TdApi.MessageProperties();
        // The properties come from fixed rules on the sender and the content, not from the chat's
        // rights as on the server. For example, every message can be forwarded and deleted for
        // self.
        properties.canBeEdited = outgoing && message.content instanceof TdApi.MessageText;
        properties.canBeDeletedForAllUsers = outgoing;
        properties.canBeDeletedOnlyForSelf = true;
        properties.canBeForwarded = true;
        return properties;
      }
      // search-stats requests
      case TdApi.GetMessageViewers.CONSTRUCTOR: {
        TdApi.GetMessageViewers q = (TdApi.GetMessageViewers) query;
        if (message(q.chatId, q.messageId) == null) return error(404, "Message not found");
        return found(messageViewers.get(q.chatId + ":" + q.messageId), "The message's viewers are unavailable");
      }
      case TdApi.GetMessageStatistics.CONSTRUCTOR: {
        TdApi.GetMessageStatistics q = (TdApi.GetMessageStatistics) query;
        if (message(q.chatId, q.messageId) == null) return error(404, "Message not found");
        return found(messageStatistics.get(q.chatId + ":" + q.messageId), "The message's statistics are unavailable");
      }
      case TdApi.DeleteMessages.CONSTRUCTOR: {
        TdApi.DeleteMessages q = (TdApi.DeleteMessages) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        for (long id : q.messageIds) {
          if (message(q.chatId, id) == null) return error(404, "Message not found");
        }
        for (long id : q.messageIds) chatMessages(q.chatId).remove(id);
        updates.add(new TdApi.UpdateDeleteMessages(q.chatId, q.messageIds, true));
        return OK;
      }
      case TdApi.ForwardMessages.CONSTRUCTOR: {
        TdApi.ForwardMessages q = (TdApi.ForwardMessages) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        List<TdApi.Message> sent = new ArrayList<>();
        for (long id : q.messageIds) {
          TdApi.Message source = message(q.fromChatId, id);
          if (source == null) return error(404, "Message not found");
          TreeMap<Long, TdApi.Message> chatMessages = chatMessages(q.chatId);
          TdApi.Message message = new TdApi.Message();
          message.chatId = q.chatId;
          // Forwarded copies take ids that follow the chat's highest stored id (an empty chat
          // starts at 1). The real client's ids of server messages are not consecutive like this.
          message.id = chatMessages.isEmpty() ? 1 : chatMessages.lastKey() + 1;
          message.senderId = new TdApi.MessageSenderUser(myUserId);
          message.content = source.content;
          message.date = source.date;
          putMessage(message);
          updates.add(new TdApi.UpdateNewMessage(message));
          sent.add(message);
        }
        return new TdApi.Messages(sent.size(), sent.toArray(new TdApi.Message[0]));
      }
      // rich-message-editor: files by id, chat drafts
      case TdApi.GetFile.CONSTRUCTOR:
        return found(files.get(((TdApi.GetFile) query).fileId), "File not found");
      case TdApi.SetChatDraftMessage.CONSTRUCTOR: {
        TdApi.SetChatDraftMessage q = (TdApi.SetChatDraftMessage) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        String key = q.chatId + ":" + (q.topicId instanceof TdApi.MessageTopicForum ? ((TdApi.MessageTopicForum) q.topicId).forumTopicId : 0);
        if (q.draftMessage == null) chatDrafts.remove(key); else chatDrafts.put(key, q.draftMessage);
        return OK;
      }
      case TdApi.GetFullRichMessage.CONSTRUCTOR: {
        TdApi.GetFullRichMessage q = (TdApi.GetFullRichMessage) query;
        if (message(q.chatId, q.messageId) == null) return error(404, "Message not found");
        return found(richMessages.get(q.chatId + ":" + q.messageId), "The message has no rich content");
      }
      case TdApi.GetGiveawayInfo.CONSTRUCTOR: {
        TdApi.GetGiveawayInfo q = (TdApi.GetGiveawayInfo) query;
        if (message(q.chatId, q.messageId) == null) return error(404, "Message not found");
        return found(giveaways.get(q.chatId + ":" + q.messageId), "The message is not a giveaway");
      }
      case TdApi.CheckPremiumGiftCode.CONSTRUCTOR:
        return found(giftCodes.get(((TdApi.CheckPremiumGiftCode) query).code), "Gift code not found");
      case TdApi.GetChatHistory.CONSTRUCTOR: {
        TdApi.GetChatHistory q = (TdApi.GetChatHistory) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        List<TdApi.Message> list = new ArrayList<>(chatMessages(q.chatId).descendingMap().values());
        List<TdApi.Message> page = page(list, q.fromMessageId, q.offset, q.limit, true);
        return new TdApi.Messages(list.size(), page.toArray(new TdApi.Message[0]));
      }
      case TdApi.SearchChatMessages.CONSTRUCTOR: {
        TdApi.SearchChatMessages q = (TdApi.SearchChatMessages) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        if (q.limit <= 0) return error(400, "Parameter limit must be positive");
        List<TdApi.Message> list = search(q.chatId, q.topicId, q.query, q.senderId, q.filter);
        List<TdApi.Message> page = page(list, q.fromMessageId, q.offset, q.limit, false);
        TdApi.FoundChatMessages found = new TdApi.FoundChatMessages();
        found.totalCount = list.size();
        found.messages = page.toArray(new TdApi.Message[0]);
        TdApi.Message last = page.isEmpty() ? null : page.get(page.size() - 1);
        found.nextFromMessageId = last != null && list.indexOf(last) < list.size() - 1 ? last.id : 0;
        return found;
      }
      case TdApi.GetChatMessageCount.CONSTRUCTOR: {
        TdApi.GetChatMessageCount q = (TdApi.GetChatMessageCount) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        TdApi.Count count = new TdApi.Count();
        count.count = search(q.chatId, q.topicId, null, null, q.filter).size();
        return count;
      }
      case TdApi.SendMessage.CONSTRUCTOR: {
        TdApi.SendMessage q = (TdApi.SendMessage) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        TdApi.MessageContent content = content(q.inputMessageContent);
        if (content == null) return error(400, "Unsupported message content");
        if (q.topicId instanceof TdApi.MessageTopicForum) {
          TdApi.ForumTopic topic = chatTopics(q.chatId).get(((TdApi.MessageTopicForum) q.topicId).forumTopicId);
          if (topic == null) return error(400, "Topic not found");
          if (topic.info.isClosed) return error(400, "Topic is closed");
        }
        TreeMap<Long, TdApi.Message> chatMessages = chatMessages(q.chatId);
        TdApi.Message message = new TdApi.Message();
        message.chatId = q.chatId;
        message.id = chatMessages.isEmpty() ? 1 : chatMessages.lastKey() + 1;
        message.senderId = new TdApi.MessageSenderUser(myUserId);
        message.topicId = q.topicId;
        message.content = content;
        putMessage(message);
        storeRich(q.chatId, message.id, q.inputMessageContent);
        if (q.topicId instanceof TdApi.MessageTopicForum) {
          TdApi.ForumTopic topic = chatTopics(q.chatId).get(((TdApi.MessageTopicForum) q.topicId).forumTopicId);
          topic.lastMessage = message;
          topic.order = Math.max(topic.order, message.id);
        }
        // The message is stored and announced as already sent. The real client first reports a new
        // message with a pending sending state and later replaces it, which never happens here. No
        // date is set on it.
        updates.add(new TdApi.UpdateNewMessage(message));
        return message;
      }
      case TdApi.EditMessageText.CONSTRUCTOR: {
        TdApi.EditMessageText q = (TdApi.EditMessageText) query;
        return edit(q.chatId, q.messageId, q.inputMessageContent, updates, true);
      }
      case TdApi.EditMessageMedia.CONSTRUCTOR: {
        TdApi.EditMessageMedia q = (TdApi.EditMessageMedia) query;
        return edit(q.chatId, q.messageId, q.inputMessageContent, updates, false);
      }

      // Forum topics
      case TdApi.GetForumTopic.CONSTRUCTOR: {
        TdApi.GetForumTopic q = (TdApi.GetForumTopic) query;
        return found(copy(topic(q.chatId, q.forumTopicId)), "Topic not found");
      }
      case TdApi.GetForumTopics.CONSTRUCTOR:
        return forumTopics((TdApi.GetForumTopics) query);
      case TdApi.GetForumTopicLink.CONSTRUCTOR: {
        TdApi.GetForumTopicLink q = (TdApi.GetForumTopicLink) query;
        if (topic(q.chatId, q.forumTopicId) == null) return error(400, "Topic not found");
        TdApi.OptionValue prefix = options.get("link_prefix");
        TdApi.MessageLink link = new TdApi.MessageLink();
        // Without a "link_prefix" string option, links fall back to a fixed base. The path is
        // "c/", then the absolute chat id, then the topic id, so chat -100 with topic 3 gives
        // "c/100/3".
        link.link = (prefix instanceof TdApi.OptionValueString ? ((TdApi.OptionValueString) prefix).value : "https://example.invalid/") + "c/" + Math.abs(q.chatId) + "/" + q.forumTopicId;
        link.isPublic = false;
        return link;
      }
      case TdApi.CreateForumTopic.CONSTRUCTOR: {
        TdApi.CreateForumTopic q = (TdApi.CreateForumTopic) query;
        TdApi.Chat chat = chats.get(q.chatId);
        if (chat == null) return error(400, "Chat not found");
        if (q.name == null || q.name.trim().isEmpty()) return error(400, "Topic name must be non-empty");
        TreeMap<Integer, TdApi.ForumTopic> chatTopics = chatTopics(q.chatId);
        TdApi.ForumTopicInfo info = new TdApi.ForumTopicInfo();
        info.chatId = q.chatId;
        info.forumTopicId = chatTopics.isEmpty() ? 1 : chatTopics.lastKey() + 1;
        info.name = q.name.trim();
        info.icon = q.customIcon != null ? q.customIcon : new TdApi.ForumTopicIcon();
        // The creation date is taken from the device clock in seconds, not from a server.
        info.creationDate = (int) (System.currentTimeMillis() / 1000);
        info.creatorId = new TdApi.MessageSenderUser(myUserId);
        info.isOutgoing = true;
        TdApi.ForumTopic topic = new TdApi.ForumTopic();
        topic.info = info;
        topic.order = chatTopics.isEmpty() ? 1 : chatTopics.values().stream().mapToLong(t -> t.order).max().getAsLong() + 1;
        topic.notificationSettings = chat.notificationSettings;
        chatTopics.put(info.forumTopicId, topic);
        updates.add(new TdApi.UpdateForumTopicInfo(copy(info)));
        return copy(info);
      }
      case TdApi.EditForumTopic.CONSTRUCTOR: {
        TdApi.EditForumTopic q = (TdApi.EditForumTopic) query;
        TdApi.ForumTopic topic = topic(q.chatId, q.forumTopicId);
        if (topic == null) return error(400, "Topic not found");
        if (q.name != null && !q.name.trim().isEmpty()) topic.info.name = q.name.trim();
        if (q.editIconCustomEmoji) {
          if (topic.info.icon == null) topic.info.icon = new TdApi.ForumTopicIcon();
          topic.info.icon.customEmojiId = q.iconCustomEmojiId;
        }
        updates.add(new TdApi.UpdateForumTopicInfo(copy(topic.info)));
        return OK;
      }
      case TdApi.DeleteForumTopic.CONSTRUCTOR: {
        TdApi.DeleteForumTopic q = (TdApi.DeleteForumTopic) query;
        TdApi.ForumTopic topic = topic(q.chatId, q.forumTopicId);
        if (topic == null) return error(400, "Topic not found");
        if (topic.info.isGeneral) return error(400, "The General topic can't be deleted");
        chatTopics(q.chatId).remove(q.forumTopicId);
        chatMessages(q.chatId).values().removeIf(m -> inTopic(m, q.forumTopicId));
        return OK;
      }
      case TdApi.ToggleForumTopicIsClosed.CONSTRUCTOR: {
        TdApi.ToggleForumTopicIsClosed q = (TdApi.ToggleForumTopicIsClosed) query;
        TdApi.ForumTopic topic = topic(q.chatId, q.forumTopicId);
        if (topic == null) return error(400, "Topic not found");
        if (topic.info.isClosed != q.isClosed) {
          topic.info.isClosed = q.isClosed;
          updates.add(new TdApi.UpdateForumTopicInfo(copy(topic.info)));
        }
        return OK;
      }
      case TdApi.ToggleGeneralForumTopicIsHidden.CONSTRUCTOR: {
        TdApi.ToggleGeneralForumTopicIsHidden q = (TdApi.ToggleGeneralForumTopicIsHidden) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        for (TdApi.ForumTopic topic : chatTopics(q.chatId).values()) {
          if (topic.info.isGeneral) {
            if (topic.info.isHidden != q.isHidden) {
              topic.info.isHidden = q.isHidden;
              updates.add(new TdApi.UpdateForumTopicInfo(copy(topic.info)));
            }
            return OK;
          }
        }
        return error(400, "The chat has no General topic");
      }
      case TdApi.ToggleForumTopicIsPinned.CONSTRUCTOR: {
        TdApi.ToggleForumTopicIsPinned q = (TdApi.ToggleForumTopicIsPinned) query;
        TdApi.ForumTopic topic = topic(q.chatId, q.forumTopicId);
        if (topic == null) return error(400, "Topic not found");
        if (q.isPinned && !topic.isPinned && pinnedCount(q.chatId) >= pinnedLimit()) return error(400, "Too many pinned topics");
        setPinned(topic, q.isPinned, updates);
        return OK;
      }
      case TdApi.SetPinnedForumTopics.CONSTRUCTOR: {
        TdApi.SetPinnedForumTopics q = (TdApi.SetPinnedForumTopics) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        int[] ids = q.forumTopicIds != null ? q.forumTopicIds : new int[0];
        if (ids.length > pinnedLimit()) return error(400, "Too many pinned topics");
        for (int id : ids) {
          if (topic(q.chatId, id) == null) return error(400, "Topic not found");
        }
        for (TdApi.ForumTopic topic : chatTopics(q.chatId).values()) {
          boolean pinned = false;
          for (int id : ids) pinned |= id == topic.info.forumTopicId;
          setPinned(topic, pinned, updates);
        }
        return OK;
      }
      case TdApi.SetForumTopicNotificationSettings.CONSTRUCTOR: {
        TdApi.SetForumTopicNotificationSettings q = (TdApi.SetForumTopicNotificationSettings) query;
        TdApi.ForumTopic topic = topic(q.chatId, q.forumTopicId);
        if (topic == null) return error(400, "Topic not found");
        if (q.notificationSettings == null) return error(400, "Notification settings are empty");
        topic.notificationSettings = q.notificationSettings;
        updates.add(topicUpdate(topic));
        return OK;
      }
      case TdApi.UnpinAllForumTopicMessages.CONSTRUCTOR: {
        TdApi.UnpinAllForumTopicMessages q = (TdApi.UnpinAllForumTopicMessages) query;
        return topic(q.chatId, q.forumTopicId) != null ? OK : error(400, "Topic not found");
      }
      case TdApi.ReadAllForumTopicMentions.CONSTRUCTOR: {
        TdApi.ReadAllForumTopicMentions q = (TdApi.ReadAllForumTopicMentions) query;
        return readAll(q.chatId, q.forumTopicId, 0, updates);
      }
      case TdApi.ReadAllForumTopicReactions.CONSTRUCTOR: {
        TdApi.ReadAllForumTopicReactions q = (TdApi.ReadAllForumTopicReactions) query;
        return readAll(q.chatId, q.forumTopicId, 1, updates);
      }
      case TdApi.ReadAllForumTopicPollVotes.CONSTRUCTOR: {
        TdApi.ReadAllForumTopicPollVotes q = (TdApi.ReadAllForumTopicPollVotes) query;
        return readAll(q.chatId, q.forumTopicId, 2, updates);
      }

      // Stickers and text composition styles
      case TdApi.GetCustomEmojiStickers.CONSTRUCTOR: {
        long[] ids = ((TdApi.GetCustomEmojiStickers) query).customEmojiIds;
        List<TdApi.Sticker> result = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length; i++) {
          TdApi.Sticker sticker = customEmojiStickers.get(ids[i]);
          if (sticker != null) result.add(sticker);
        }
        TdApi.Stickers stickers = new TdApi.Stickers();
        stickers.stickers = result.toArray(new TdApi.Sticker[0]);
        return stickers;
      }
      case TdApi.SearchStickerSets.CONSTRUCTOR:
        return searchStickerSets((TdApi.SearchStickerSets) query);
      case TdApi.DownloadFile.CONSTRUCTOR:
        return downloadFile((TdApi.DownloadFile) query, updates);
      case TdApi.GetStickerSet.CONSTRUCTOR:
        return found(stickerSets.get(((TdApi.GetStickerSet) query).setId), "Sticker set not found");
      case TdApi.CreateTextCompositionStyle.CONSTRUCTOR: {
        TdApi.CreateTextCompositionStyle q = (TdApi.CreateTextCompositionStyle) query;
        if (q.title == null || q.title.trim().isEmpty()) return error(400, "Style title must be non-empty");
        TdApi.TextCompositionStyle style = new TdApi.TextCompositionStyle();
        int n = styles.size() + 1;
        while (styles.containsKey("custom_" + n)) n++;
        style.name = "custom_" + n;
        style.isCustom = true;
        style.isCreator = true;
        style.creatorUserId = myUserId;
        fillStyle(style, q.title, q.customEmojiId, q.prompt);
        styles.put(style.name, style);
        return style;
      }
      case TdApi.EditTextCompositionStyle.CONSTRUCTOR: {
        TdApi.EditTextCompositionStyle q = (TdApi.EditTextCompositionStyle) query;
        TdApi.TextCompositionStyle style = styles.get(q.name);
        if (style == null) return error(400, "Style not found");
        if (!style.isCreator) return error(403, "Only the creator can edit the style");
        if (q.title == null || q.title.trim().isEmpty()) return error(400, "Style title must be non-empty");
        fillStyle(style, q.title, q.customEmojiId, q.prompt);
        return style;
      }
      case TdApi.DeleteTextCompositionStyle.CONSTRUCTOR: {
        TdApi.TextCompositionStyle style = styles.get(((TdApi.DeleteTextCompositionStyle) query).name);
        if (style == null) return error(400, "Style not found");
        if (!style.isCreator) return error(403, "Only the creator can delete the style");
        styles.remove(style.name);
        return OK;
      }
      case TdApi.RemoveTextCompositionStyle.CONSTRUCTOR:
        return styles.remove(((TdApi.RemoveTextCompositionStyle) query).name) != null ? OK : error(400, "Style not found");

      // What needs a service that isn't here
      case TdApi.GetLinkPreview.CONSTRUCTOR:
        return linkPreview((TdApi.GetLinkPreview) query);
      case TdApi.CreateRichMessageWithAi.CONSTRUCTOR:
      case TdApi.FixRichMessageWithAi.CONSTRUCTOR:
      case TdApi.ComposeRichMessageWithAi.CONSTRUCTOR:
        return writeRichMessage(query);
      case TdApi.GetTextCompositionStyles.CONSTRUCTOR:
        return new TdApi.TextCompositionStyles(styles.values().toArray(new TdApi.TextCompositionStyle[0]));
      // Poll voters and the name and title changes that refresh them (messages area)
      case TdApi.GetPollVoters.CONSTRUCTOR:
        return pollVoters((TdApi.GetPollVoters) query);
      case TdApi.SetName.CONSTRUCTOR:
        return setName((TdApi.SetName) query, updates);
      // chats-folders: chat folder invite links
      case TdApi.CheckChatFolderInviteLink.CONSTRUCTOR:
        return checkChatFolderInviteLink(((TdApi.CheckChatFolderInviteLink) query).inviteLink);
      case TdApi.AddChatFolderByInviteLink.CONSTRUCTOR:
        return addChatFolderByInviteLink((TdApi.AddChatFolderByInviteLink) query, updates);
      // chats-folders: chat invite links
      case TdApi.CheckChatInviteLink.CONSTRUCTOR:
        return checkChatInviteLink(((TdApi.CheckChatInviteLink) query).inviteLink);
      case TdApi.JoinChatByInviteLink.CONSTRUCTOR:
        return joinChatByInviteLink(((TdApi.JoinChatByInviteLink) query).inviteLink);
      default: {
        TdApi.Object webApps = executeWebApps(query, updates);
        if (webApps != null) return webApps;
        // Any request that neither switch knows gets this error, where the real client would pass
        // it to the server.
        return error(400, "Unsupported request " + query.getClass().getSimpleName());
      }
    }
  }

  /** The store keeps its own copy, so what a caller later does to its object changes nothing here. */
  private static TdApi.ArchiveChatListSettings copy(TdApi.ArchiveChatListSettings settings) {
    TdApi.ArchiveChatListSettings copy = new TdApi.ArchiveChatListSettings();
    copy.archiveAndMuteNewChatsFromUnknownUsers = settings.archiveAndMuteNewChatsFromUnknownUsers;
    copy.keepChatsFromFoldersArchived = settings.keepChatsFromFoldersArchived;
    copy.keepUnmutedChatsArchived = settings.keepUnmutedChatsArchived;
    return copy;
  }

  // Poll voters and the name and title changes that refresh them (messages area)

  private TdApi.Object pollVoters(TdApi.GetPollVoters q) {
    if (message(q.chatId, q.messageId) == null) return error(404, "Message not found");
    if (q.offset < 0 || q.limit <= 0) return error(400, "Invalid offset or limit");
    List<TdApi.MessageSender> voters = pollVoters.get(q.chatId + ":" + q.messageId + ":" + q.optionId);
    if (voters == null) return error(400, "The message has no such poll option");
    TdApi.PollVoters result = new TdApi.PollVoters();
    result.totalCount = voters.size();
    List<TdApi.PollVoter> page = new ArrayList<>();
    for (int i = q.offset; i < voters.size() && page.size() < q.limit; i++) {
      TdApi.PollVoter voter = new TdApi.PollVoter();
      voter.voterId = voters.get(i);
      page.add(voter);
    }
    result.voters = page.toArray(new TdApi.PollVoter[0]);
    return result;
  }

  private TdApi.Object setName(TdApi.SetName q, List<TdApi.Object> updates) {
    TdApi.User me = users.get(myUserId);
    if (me == null) return error(404, "User not found");
    if (q.firstName == null || q.firstName.trim().isEmpty()) return error(400, "First name must be non-empty");
    me.firstName = q.firstName.trim();
    me.lastName = q.lastName != null ? q.lastName.trim() : "";
    updates.add(new TdApi.UpdateUser(me));
    return OK;
  }


  private static TdApi.Object found(TdApi.Object object, String notFound) {
    return object != null ? object : error(404, notFound);
  }

  private boolean isMe(TdApi.MessageSender sender) {
    return sender instanceof TdApi.MessageSenderUser && ((TdApi.MessageSenderUser) sender).userId == myUserId;
  }

  private static boolean sameSender(TdApi.MessageSender a, TdApi.MessageSender b) {
    if (a instanceof TdApi.MessageSenderUser && b instanceof TdApi.MessageSenderUser) {
      return ((TdApi.MessageSenderUser) a).userId == ((TdApi.MessageSenderUser) b).userId;
    }
    return false;
  }

  private TdApi.Message message(long chatId, long messageId) {
    TreeMap<Long, TdApi.Message> chatMessages = messages.get(chatId);
    return chatMessages != null ? chatMessages.get(messageId) : null;
  }

  private TdApi.ForumTopic topic(long chatId, int forumTopicId) {
    TreeMap<Integer, TdApi.ForumTopic> chatTopics = topics.get(chatId);
    return chatTopics != null ? chatTopics.get(forumTopicId) : null;
  }

  private static boolean inTopic(TdApi.Message message, int forumTopicId) {
    return message.topicId instanceof TdApi.MessageTopicForum && ((TdApi.MessageTopicForum) message.topicId).forumTopicId == forumTopicId;
  }

  /** What a query is matched with: a text message's text, or the caption and file name of content that has them. */
  private static String text(TdApi.Message message) {
    TdApi.MessageContent content = message.content;
    if (content instanceof TdApi.MessageText) {
      return text(((TdApi.MessageText) content).text);
    }
    if (content instanceof TdApi.MessageDocument) {
      TdApi.MessageDocument document = (TdApi.MessageDocument) content;
      return text(document.caption, document.document != null ? document.document.fileName : null);
    }
    if (content instanceof TdApi.MessageVideo) {
      TdApi.MessageVideo video = (TdApi.MessageVideo) content;
      return text(video.caption, video.video != null ? video.video.fileName : null);
    }
    if (content instanceof TdApi.MessageAnimation) {
      TdApi.MessageAnimation animation = (TdApi.MessageAnimation) content;
      return text(animation.caption, animation.animation != null ? animation.animation.fileName : null);
    }
    return "";
  }

  private static String text(TdApi.FormattedText text) {
    return text != null && text.text != null ? text.text : "";
  }

  private static String text(TdApi.FormattedText caption, String fileName) {
    return text(caption) + "\n" + (fileName != null ? fileName : "");
  }

  /** Newest first; a filter that names content which no stored message has matches nothing. */
  private List<TdApi.Message> search(long chatId, TdApi.MessageTopic topic, String query, TdApi.MessageSender sender, TdApi.SearchMessagesFilter filter) {
    List<TdApi.Message> result = new ArrayList<>();
    String needle = query != null ? query.toLowerCase(Locale.ROOT) : "";
    for (TdApi.Message message : chatMessages(chatId).descendingMap().values()) {
      if (topic instanceof TdApi.MessageTopicForum && !inTopic(message, ((TdApi.MessageTopicForum) topic).forumTopicId)) continue;
      if (sender != null && !sameSender(sender, message.senderId)) continue;
      if (!needle.isEmpty() && !text(message).toLowerCase(Locale.ROOT).contains(needle)) continue;
      if (filter != null && !matches(filter, message.content)) continue;
      result.add(message);
    }
    return result;
  }

  private static boolean matches(TdApi.SearchMessagesFilter filter, TdApi.MessageContent content) {
    switch (filter.getConstructor()) {
      case TdApi.SearchMessagesFilterVideoNote.CONSTRUCTOR:
        return content instanceof TdApi.MessageVideoNote;
      case TdApi.SearchMessagesFilterPhoto.CONSTRUCTOR:
        return content instanceof TdApi.MessagePhoto;
      case TdApi.SearchMessagesFilterVideo.CONSTRUCTOR:
        return content instanceof TdApi.MessageVideo;
      case TdApi.SearchMessagesFilterPhotoAndVideo.CONSTRUCTOR:
        return content instanceof TdApi.MessagePhoto || content instanceof TdApi.MessageVideo;
      case TdApi.SearchMessagesFilterAnimation.CONSTRUCTOR:
        return content instanceof TdApi.MessageAnimation;
      case TdApi.SearchMessagesFilterDocument.CONSTRUCTOR:
        return content instanceof TdApi.MessageDocument;
      case TdApi.SearchMessagesFilterVoiceNote.CONSTRUCTOR:
        return content instanceof TdApi.MessageVoiceNote;
      case TdApi.SearchMessagesFilterUnreadPollVote.CONSTRUCTOR:
      default:
        return false;
    }
  }

  /**
   * list is newest first; the page starts at fromMessageId (0: the newest; inclusive: that message
   * itself, else the one before it), moved by offset.
   */
  private static List<TdApi.Message> page(List<TdApi.Message> list, long fromMessageId, int offset, int limit, boolean inclusive) {
    int start = 0;
    if (fromMessageId != 0) {
      while (start < list.size() && (inclusive ? list.get(start).id > fromMessageId : list.get(start).id >= fromMessageId)) start++;
    }
    start = Math.max(0, start + offset);
    int end = Math.min(list.size(), start + Math.max(0, limit));
    return start < end ? new ArrayList<>(list.subList(start, end)) : new ArrayList<>();
  }

  private TdApi.Object edit(long chatId, long messageId, TdApi.InputMessageContent input, List<TdApi.Object> updates, boolean textOnly) {
    TdApi.Message message = message(chatId, messageId);
    if (message == null) return error(404, "Message not found");
    if (!isMe(message.senderId)) return error(400, "Message can't be edited");
    TdApi.MessageContent content = textOnly ? content(input) : mediaContent(input);
    if (content == null || (textOnly != (content instanceof TdApi.MessageText))) return error(400, "Unsupported message content");
    message.content = content;
    storeRich(chatId, messageId, input);
    updates.add(new TdApi.UpdateMessageContent(chatId, messageId, content));
    return message;
  }

  private TdApi.MessageContent content(TdApi.InputMessageContent input) {
    if (input instanceof TdApi.InputMessageText) {
      TdApi.FormattedText text = ((TdApi.InputMessageText) input).text;
      if (text == null || text.text == null || text.text.trim().isEmpty()) return null;
      return new TdApi.MessageText(text, null, null);
    }
    if (input instanceof TdApi.InputMessageContact) {
      TdApi.Contact contact = ((TdApi.InputMessageContact) input).contact;
      return contact != null && contact.userId != 0 ? new TdApi.MessageContact(contact) : null;
    }
    if (input instanceof TdApi.InputMessageRichMessage) return richContent((TdApi.InputMessageRichMessage) input);
    return webAppsContent(input);
  }

  private TdApi.ForumTopics forumTopics(TdApi.GetForumTopics q) {
    List<TdApi.ForumTopic> list = new ArrayList<>();
    String needle = q.query != null ? q.query.toLowerCase(Locale.ROOT) : "";
    for (TdApi.ForumTopic topic : chatTopics(q.chatId).values()) {
      if (needle.isEmpty() || topic.info.name.toLowerCase(Locale.ROOT).contains(needle)) list.add(topic);
    }
    list.sort((a, b) -> a.isPinned != b.isPinned ? (a.isPinned ? -1 : 1)
      : a.order != b.order ? Long.compare(b.order, a.order)
      : Integer.compare(b.info.forumTopicId, a.info.forumTopicId));
    int start = 0;
    if (q.offsetForumTopicId != 0) {
      while (start < list.size() && list.get(start).info.forumTopicId != q.offsetForumTopicId) start++;
      start++;
    }
    int end = Math.min(list.size(), start + Math.max(0, q.limit));
    TdApi.ForumTopics result = new TdApi.ForumTopics();
    result.totalCount = list.size();
    result.topics = start < end ? list.subList(start, end).stream().map(Client::copy).toArray(TdApi.ForumTopic[]::new) : new TdApi.ForumTopic[0];
    // A non-empty page always carries the cursor after its last topic; the page after the last
    // topic is empty and has a zero cursor.
    if (start < end) {
      TdApi.ForumTopic last = list.get(end - 1);
      result.nextOffsetForumTopicId = last.info.forumTopicId;
      result.nextOffsetDate = last.info.creationDate;
      result.nextOffsetMessageId = last.lastMessage != null ? last.lastMessage.id : 0;
    }
    return result;
  }

  private int pinnedCount(long chatId) {
    int n = 0;
    for (TdApi.ForumTopic topic : chatTopics(chatId).values()) if (topic.isPinned) n++;
    return n;
  }

  private int pinnedLimit() {
    TdApi.OptionValue limit = options.get("pinned_forum_topic_count_max");
    return limit instanceof TdApi.OptionValueInteger ? ((TdApi.OptionValueInteger) limit).value : Integer.MAX_VALUE;
  }

  private void setPinned(TdApi.ForumTopic topic, boolean pinned, List<TdApi.Object> updates) {
    if (topic.isPinned != pinned) {
      topic.isPinned = pinned;
      updates.add(topicUpdate(topic));
    }
  }

  /** kind: 0 mentions, 1 reactions, 2 poll votes; forumTopicId null reads the whole chat. */
  private TdApi.Object readAll(long chatId, Integer forumTopicId, int kind, List<TdApi.Object> updates) {
    if (!chats.containsKey(chatId)) return error(400, "Chat not found");
    if (forumTopicId != null && topic(chatId, forumTopicId) == null) return error(400, "Topic not found");
    for (TdApi.ForumTopic topic : chatTopics(chatId).values()) {
      if (forumTopicId != null && topic.info.forumTopicId != forumTopicId) continue;
      int before = kind == 0 ? topic.unreadMentionCount : kind == 1 ? topic.unreadReactionCount : topic.unreadPollVoteCount;
      if (before == 0) continue;
      if (kind == 0) topic.unreadMentionCount = 0;
      else if (kind == 1) topic.unreadReactionCount = 0;
      else topic.unreadPollVoteCount = 0;
      updates.add(topicUpdate(topic));
    }
    return OK;
  }

  // Forum topics: answers and updates carry copies, so that later changes to the store reach a
  // caller only through the updates that they send, as with a real client.

  private static TdApi.ForumTopic copy(TdApi.ForumTopic topic) {
    if (topic == null) return null;
    return new TdApi.ForumTopic(copy(topic.info), topic.lastMessage, topic.order, topic.isPinned, topic.unreadCount, topic.lastReadInboxMessageId, topic.lastReadOutboxMessageId, topic.unreadMentionCount, topic.unreadReactionCount, topic.unreadPollVoteCount, topic.notificationSettings, topic.draftMessage);
  }

  private static TdApi.ForumTopicInfo copy(TdApi.ForumTopicInfo info) {
    TdApi.ForumTopicInfo copy = new TdApi.ForumTopicInfo();
    copy.chatId = info.chatId;
    copy.forumTopicId = info.forumTopicId;
    copy.name = info.name;
    if (info.icon != null) {
      copy.icon = new TdApi.ForumTopicIcon();
      copy.icon.color = info.icon.color;
      copy.icon.customEmojiId = info.icon.customEmojiId;
    }
    copy.creationDate = info.creationDate;
    copy.creatorId = info.creatorId;
    copy.isGeneral = info.isGeneral;
    copy.isOutgoing = info.isOutgoing;
    copy.isClosed = info.isClosed;
    copy.isHidden = info.isHidden;
    copy.isNameImplicit = info.isNameImplicit;
    return copy;
  }

  private static TdApi.UpdateForumTopic topicUpdate(TdApi.ForumTopic topic) {
    TdApi.UpdateForumTopic update = new TdApi.UpdateForumTopic();
    update.chatId = topic.info.chatId;
    update.forumTopicId = topic.info.forumTopicId;
    update.isPinned = topic.isPinned;
    update.lastReadInboxMessageId = topic.lastReadInboxMessageId;
    update.lastReadOutboxMessageId = topic.lastReadOutboxMessageId;
    update.unreadMentionCount = topic.unreadMentionCount;
    update.unreadReactionCount = topic.unreadReactionCount;
    update.unreadPollVoteCount = topic.unreadPollVoteCount;
    update.notificationSettings = topic.notificationSettings;
    update.draftMessage = topic.draftMessage;
    return update;
  }

  private static void fillStyle(TdApi.TextCompositionStyle style, String title, long customEmojiId, String prompt) {
    style.title = title.trim();
    style.customEmojiId = customEmojiId;
    style.prompt = prompt != null ? prompt : "";
  }

  // Web apps, bots and sharing: games' URLs, attachment-menu bots, inline photo results, albums and
  // forwarded or photo contents.

  private final Map<String, String> gameUrls = new HashMap<>();
  private final List<TdApi.AttachmentMenuBot> attachmentMenuBots = new ArrayList<>();
  private final Map<Long, List<TdApi.InlineQueryResultPhoto>> inlinePhotos = new HashMap<>();
  private long nextMediaAlbumId = 1;
  private final List<JSONObject> webApps = new ArrayList<>();
  private final Map<Long, TdApi.BotMenuButton> menuButtons = new HashMap<>();
  private long nextLaunchId = 1;

  private void loadWebApps(JSONObject data) throws JSONException {
    JSONObject urls = data.optJSONObject("gameUrls");
    for (Iterator<String> it = urls != null ? urls.keys() : new ArrayList<String>().iterator(); it.hasNext(); ) {
      String shortName = it.next();
      gameUrls.put(shortName, urls.getString(shortName));
    }
    for (TdApi.Object o : list(data, "attachmentMenuBots")) attachmentMenuBots.add((TdApi.AttachmentMenuBot) o);
    JSONArray apps = data.optJSONArray("webApps");
    for (int i = 0; apps != null && i < apps.length(); i++) webApps.add(apps.getJSONObject(i));
    JSONObject buttons = data.optJSONObject("botMenuButtons");
    for (Iterator<String> it = buttons != null ? buttons.keys() : new ArrayList<String>().iterator(); it.hasNext(); ) {
      String botId = it.next();
      menuButtons.put(Long.parseLong(botId), (TdApi.BotMenuButton) ClientData.toObject(buttons.getJSONObject(botId), TdApi.BotMenuButton.class));
    }
    JSONArray results = data.optJSONArray("inlinePhotoResults");
    for (int i = 0; results != null && i < results.length(); i++) {
      JSONObject r = results.getJSONObject(i);
      inlinePhotos.computeIfAbsent(r.getLong("botUserId"), k -> new ArrayList<>())
        .add((TdApi.InlineQueryResultPhoto) ClientData.toObject(r.getJSONObject("result"), TdApi.InlineQueryResultPhoto.class));
    }
  }

  /** Null when the request is not one of these. */
  private TdApi.Object executeWebApps(TdApi.Function<?> query, List<TdApi.Object> updates) {
    switch (query.getConstructor()) {
      case TdApi.SendMessageAlbum.CONSTRUCTOR: {
        TdApi.SendMessageAlbum q = (TdApi.SendMessageAlbum) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        // All items are checked before any message is stored, so an album with one unsupported
        // item stores nothing. All the items share one album id from a counter that starts at 1
        // for each Client.
        if (q.inputMessageContents == null || q.inputMessageContents.length < 2 || q.inputMessageContents.length > 10) {
          return error(400, "An album has from 2 to 10 items");
        }
        List<TdApi.MessageContent> contents = new ArrayList<>();
        for (TdApi.InputMessageContent input : q.inputMessageContents) {
          TdApi.MessageContent content = content(input);
          if (content == null) return error(400, "Unsupported message content");
          contents.add(content);
        }
        TdApi.Message[] sent = new TdApi.Message[contents.size()];
        long albumId = nextMediaAlbumId++;
        for (int i = 0; i < sent.length; i++) {
          TreeMap<Long, TdApi.Message> chatMessages = chatMessages(q.chatId);
          TdApi.Message message = new TdApi.Message();
          message.chatId = q.chatId;
          message.id = chatMessages.isEmpty() ? 1 : chatMessages.lastKey() + 1;
          message.senderId = new TdApi.MessageSenderUser(myUserId);
          message.topicId = q.topicId;
          message.mediaAlbumId = albumId;
          message.content = contents.get(i);
          putMessage(message);
          updates.add(new TdApi.UpdateNewMessage(message));
          sent[i] = message;
        }
        return new TdApi.Messages(sent.length, sent);
      }
      case TdApi.GetCallbackQueryAnswer.CONSTRUCTOR: {
        TdApi.GetCallbackQueryAnswer q = (TdApi.GetCallbackQueryAnswer) query;
        TdApi.Message message = message(q.chatId, q.messageId);
        if (message == null) return error(400, "Message not found");
        if (!(message.content instanceof TdApi.MessageGame) || q.payload == null) return error(400, "Message has no game");
        String url = gameUrls.get(((TdApi.MessageGame) message.content).game.shortName);
        if (url == null || !((TdApi.MessageGame) message.content).game.shortName.equals(q.payload.gameShortName)) {
          return error(400, "Game not found");
        }
        // The answer is only the game URL that the data file's gameUrls maps the game's short name
        // to. No bot is asked.
        return new TdApi.CallbackQueryAnswer("", false, url);
      }
      case TdApi.GetAttachmentMenuBots.CONSTRUCTOR: {
        TdApi.AttachmentMenuBots result = new TdApi.AttachmentMenuBots();
        result.bots = attachmentMenuBots.toArray(new TdApi.AttachmentMenuBot[0]);
        return result;
      }
      case TdApi.SearchWebApp.CONSTRUCTOR: {
        TdApi.SearchWebApp q = (TdApi.SearchWebApp) query;
        JSONObject app = webApp(q.botUserId, q.webAppShortName);
        if (app == null) return error(404, "Web app not found");
        TdApi.FoundWebApp found = new TdApi.FoundWebApp();
        found.webApp = new TdApi.WebApp(app.optString("shortName"), app.optString("title"), app.optString("description"));
        return found;
      }
      case TdApi.GetWebAppLinkUrl.CONSTRUCTOR: {
        TdApi.GetWebAppLinkUrl q = (TdApi.GetWebAppLinkUrl) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        JSONObject app = webApp(q.botUserId, q.webAppShortName);
        if (app == null) return error(404, "Web app not found");
        String url = app.optString("url");
        return new TdApi.HttpUrl(q.startParameter == null || q.startParameter.isEmpty() ? url : url + "#start=" + q.startParameter);
      }
      case TdApi.OpenWebApp.CONSTRUCTOR: {
        TdApi.OpenWebApp q = (TdApi.OpenWebApp) query;
        if (!chats.containsKey(q.chatId)) return error(400, "Chat not found");
        TdApi.User bot = users.get(q.botUserId);
        if (bot == null || !(bot.type instanceof TdApi.UserTypeBot)) return error(400, "Bot not found");
        if (q.url == null || q.url.isEmpty()) return error(400, "Web app URL is empty");
        // Launch ids count up from 1 for each Client. Nothing is opened and no session is kept, so
        // a later close of the launch has nothing to act on.
        return new TdApi.WebAppInfo(nextLaunchId++, q.url);
      }
      case TdApi.GetMenuButton.CONSTRUCTOR:
        return found(menuButtons.get(((TdApi.GetMenuButton) query).userId), "Menu button not found");
      case TdApi.ToggleBotIsAddedToAttachmentMenu.CONSTRUCTOR: {
        TdApi.ToggleBotIsAddedToAttachmentMenu q = (TdApi.ToggleBotIsAddedToAttachmentMenu) query;
        for (TdApi.AttachmentMenuBot bot : attachmentMenuBots) {
          if (bot.botUserId == q.botUserId) {
            bot.isAdded = q.isAdded;
            return OK;
          }
        }
        return error(400, "Bot not found");
      }
      case TdApi.GetInlineQueryResults.CONSTRUCTOR: {
        TdApi.GetInlineQueryResults q = (TdApi.GetInlineQueryResults) query;
        if (!users.containsKey(q.botUserId)) return error(400, "Bot not found");
        TdApi.InlineQueryResults result = new TdApi.InlineQueryResults();
        // The bot's user id is reused as the inline query id, where the real client returns an id
        // that the server made.
        result.inlineQueryId = q.botUserId;
        List<TdApi.InlineQueryResultPhoto> list = new ArrayList<>();
        String needle = q.query != null ? q.query.trim().toLowerCase(Locale.ROOT) : "";
        for (TdApi.InlineQueryResultPhoto photo : inlinePhotos.getOrDefault(q.botUserId, new ArrayList<>())) {
          // Results are filtered by whether their own id holds the query, ignoring case, with no
          // bot involved. An empty query keeps every stored photo of the bot.
          if (photo.id.toLowerCase(Locale.ROOT).contains(needle)) list.add(photo);
        }
        result.results = list.toArray(new TdApi.InlineQueryResultPhoto[0]);
        return result;
      }
      default:
        return null;
    }
  }

  private JSONObject webApp(long botUserId, String shortName) {
    for (JSONObject app : webApps) {
      if (app.optLong("botUserId") == botUserId && app.optString("shortName").equals(shortName)) return app;
    }
    return null;
  }

  // ---- Rich messages (rich-message-editor area): a sent rich message is kept as page blocks ----

  private final Map<String, TdApi.DraftMessage> chatDrafts = new HashMap<>();

  /** A rich message shows in the chat as its plain text, one line a text block; null when it has none. */
  private TdApi.MessageContent richContent(TdApi.InputMessageRichMessage input) {
    StringBuilder text = new StringBuilder();
    collectText(input.message, text);
    String plain = text.toString().trim();
    if (plain.isEmpty() && !hasBlocks(input.message)) return null;
    return new TdApi.MessageText(new TdApi.FormattedText(plain, new TdApi.TextEntity[0]), null, null);
  }

  private static boolean hasBlocks(TdApi.InputRichMessage message) {
    return message.source instanceof TdApi.RichMessageSourceBlocks && ((TdApi.RichMessageSourceBlocks) message.source).blocks.length > 0;
  }

  private static void collectText(Object object, StringBuilder out) {
    if (object instanceof TdApi.RichTextPlain) {
      out.append(((TdApi.RichTextPlain) object).text);
      return;
    }
    if (object instanceof TdApi.RichTextMathematicalExpression) {
      out.append(((TdApi.RichTextMathematicalExpression) object).expression);
      return;
    }
    if (object instanceof Object[]) {
      for (Object item : (Object[]) object) collectText(item, out);
      return;
    }
    if (!(object instanceof TdApi.Object) || object instanceof TdApi.InputFile) return;
    boolean block = object instanceof TdApi.InputPageBlock && !(object instanceof TdApi.InputPageBlockList);
    if (block && out.length() > 0 && out.charAt(out.length() - 1) != '\n') out.append('\n');
    if (object instanceof TdApi.InputPageBlockMathematicalExpression) out.append(((TdApi.InputPageBlockMathematicalExpression) object).expression);
    for (java.lang.reflect.Field field : object.getClass().getFields()) {
      if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) continue;
      try {
        collectText(field.get(object), out);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Keeps the page blocks of a rich message that was sent or edited as chatId's messageId. */
  private void storeRich(long chatId, long messageId, TdApi.InputMessageContent input) {
    if (!(input instanceof TdApi.InputMessageRichMessage)) return;
    TdApi.InputRichMessage in = ((TdApi.InputMessageRichMessage) input).message;
    TdApi.RichMessage rich = new TdApi.RichMessage();
    rich.blocks = (TdApi.PageBlock[]) toPage(((TdApi.RichMessageSourceBlocks) in.source).blocks);
    rich.isRtl = in.isRtl;
    rich.isFull = true;
    richMessages.put(chatId + ":" + messageId, rich);
  }

  /**
   * An input block (or a part of one) as the page block the server makes of it: each InputX
   * becomes the X of the same fields, input media become media of the stored files.
   */
  private Object toPage(Object value) {
    if (value instanceof TdApi.InputPageBlock[]) {
      TdApi.InputPageBlock[] blocks = (TdApi.InputPageBlock[]) value;
      TdApi.PageBlock[] result = new TdApi.PageBlock[blocks.length];
      for (int i = 0; i < blocks.length; i++) result[i] = (TdApi.PageBlock) toPage(blocks[i]);
      return result;
    }
    if (value instanceof TdApi.InputPageBlockListItem[]) {
      TdApi.InputPageBlockListItem[] items = (TdApi.InputPageBlockListItem[]) value;
      TdApi.PageBlockListItem[] result = new TdApi.PageBlockListItem[items.length];
      for (int i = 0; i < items.length; i++) {
        result[i] = (TdApi.PageBlockListItem) toPage(items[i]);
        result[i].label = items[i].value != 0 ? items[i].value + "." : items[i].hasCheckbox ? "" : "\u2022";
      }
      return result;
    }
    if (value instanceof TdApi.InputFile) {
      TdApi.File file = inputFile((TdApi.InputFile) value);
      if (file == null) throw new IllegalArgumentException("File not found");
      return file;
    }
    if (value instanceof TdApi.InputPhoto) {
      TdApi.InputPhoto in = (TdApi.InputPhoto) value;
      TdApi.PhotoSize size = new TdApi.PhotoSize();
      size.type = "x";
      size.width = in.width;
      size.height = in.height;
      size.photo = (TdApi.File) toPage(in.photo);
      size.progressiveSizes = new int[0];
      TdApi.Photo photo = new TdApi.Photo();
      photo.sizes = new TdApi.PhotoSize[] {size};
      return photo;
    }
    if (!(value instanceof TdApi.Object) || !value.getClass().getSimpleName().startsWith("Input")) return value;
    String name = value.getClass().getSimpleName().substring(5);
    try {
      Class<?> target = Class.forName(TdApi.class.getName() + "$" + name);
      Object result = target.getConstructor().newInstance();
      for (java.lang.reflect.Field field : value.getClass().getFields()) {
        if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
        String targetName = field.getName();
        if (value instanceof TdApi.InputVoiceNote && targetName.equals("voiceNote")) targetName = "voice";
        java.lang.reflect.Field targetField;
        try {
          targetField = target.getField(targetName);
        } catch (NoSuchFieldException e) {
          continue;
        }
        Object converted = toPage(field.get(value));
        if (converted == null || targetField.getType().isInstance(converted) || targetField.getType().isPrimitive()) targetField.set(result, converted);
      }
      return result;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unsupported block " + value.getClass().getSimpleName(), e);
    }
  }

  private TdApi.MessageContent webAppsContent(TdApi.InputMessageContent input) {
    if (input instanceof TdApi.InputMessageForwarded) {
      TdApi.InputMessageForwarded forwarded = (TdApi.InputMessageForwarded) input;
      TdApi.Message message = message(forwarded.fromChatId, forwarded.messageId);
      return message != null ? message.content : null;
    }
    if (input instanceof TdApi.InputMessagePhoto) {
      TdApi.InputMessagePhoto q = (TdApi.InputMessagePhoto) input;
      TdApi.File file = null;
      if (q.photo != null && q.photo.photo instanceof TdApi.InputFileId) {
        file = files.get(((TdApi.InputFileId) q.photo.photo).id);
      } else if (q.photo != null && q.photo.photo instanceof TdApi.InputFileLocal) {
        String path = ((TdApi.InputFileLocal) q.photo.photo).path;
        // A local photo becomes a new file record at once, with no upload, and its id is the map
        // size plus one.
        file = new TdApi.File(files.size() + 1, new java.io.File(path).length(), 0,
          new TdApi.LocalFile(path, false, true, false, true, 0, 0, 0), null);
        files.put(file.id, file);
      }
      if (file == null) return null;
      TdApi.PhotoSize size = new TdApi.PhotoSize();
      size.type = "x";
      size.photo = file;
      size.width = q.photo.width;
      size.height = q.photo.height;
      TdApi.Photo photo = new TdApi.Photo();
      photo.sizes = new TdApi.PhotoSize[] {size};
      return new TdApi.MessagePhoto(photo, q.caption);
    }
    return null;
  }

  // ---- Media edits (rich-message-editor area) ----

  /** A document's content: its file is found by id, or is the local file at the path; null when neither is there. */
  private TdApi.MessageContent mediaContent(TdApi.InputMessageContent input) {
    if (!(input instanceof TdApi.InputMessageDocument)) return null;
    TdApi.InputMessageDocument q = (TdApi.InputMessageDocument) input;
    TdApi.File file = inputFile(q.document != null ? q.document.document : null);
    if (file == null) return null;
    TdApi.Document document = new TdApi.Document();
    document.document = file;
    document.fileName = new java.io.File(file.local != null && file.local.path != null ? file.local.path : "").getName();
    return new TdApi.MessageDocument(document, q.caption != null ? q.caption : new TdApi.FormattedText("", new TdApi.TextEntity[0]));
  }

  /** The sticker sets whose title or name holds the query, ignoring case; at most limit of them. */
  private synchronized TdApi.Object searchStickerSets(TdApi.SearchStickerSets q) {
    String query = q.query != null ? q.query.trim().toLowerCase(java.util.Locale.ROOT) : "";
    if (query.isEmpty()) return error(400, "Query must be non-empty");
    List<TdApi.StickerSetInfo> found = new ArrayList<>();
    for (TdApi.StickerSet set : stickerSets.values()) {
      String title = set.title != null ? set.title.toLowerCase(java.util.Locale.ROOT) : "";
      String name = set.name != null ? set.name.toLowerCase(java.util.Locale.ROOT) : "";
      if ((title.contains(query) || name.contains(query)) && (q.limit <= 0 || found.size() < q.limit)) {
        TdApi.StickerSetInfo info = new TdApi.StickerSetInfo();
        info.id = set.id;
        info.title = set.title;
        info.name = set.name;
        found.add(info);
      }
    }
    TdApi.StickerSets result = new TdApi.StickerSets();
    result.sets = found.toArray(new TdApi.StickerSetInfo[0]);
    result.totalCount = result.sets.length;
    return result;
  }

  /**
   * The server's copy of a file is the path that its remote id names; a download copies it into a
   * cache folder, marks the file as on the device and tells so with updateFile.
   */
  private synchronized TdApi.Object downloadFile(TdApi.DownloadFile q, List<TdApi.Object> updates) {
    TdApi.File file = files.get(q.fileId);
    if (file == null) return error(404, "File not found");
    if (file.local != null && file.local.isDownloadingCompleted) return file;
    // Downloading is a synchronous copy from the path held in the remote id. There is no progress,
    // and a single updateFile follows only once the copy is complete, while the real client
    // downloads in the background and reports progress through several updateFile updates.
    java.io.File source = file.remote != null && file.remote.id != null ? new java.io.File(file.remote.id) : null;
    if (source == null || !source.isFile()) return error(400, "The file can't be downloaded");
    java.io.File dir = new java.io.File(System.getProperty("java.io.tmpdir"), "tdlib-files");
    java.io.File target = new java.io.File(dir, file.id + "-" + source.getName());
    try {
      java.nio.file.Files.createDirectories(dir.toPath());
      java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    } catch (java.io.IOException e) {
      // A copy that fails gives error 500 and leaves the file record as it was.
      return error(500, "The file can't be saved: " + e.getMessage());
    }
    file.size = file.expectedSize = target.length();
    file.local = new TdApi.LocalFile(target.getPath(), true, true, false, true, 0, target.length(), target.length());
    updates.add(new TdApi.UpdateFile(file));
    return file;
  }

  private synchronized TdApi.File inputFile(TdApi.InputFile input) {
    if (input instanceof TdApi.InputFileId) return files.get(((TdApi.InputFileId) input).id);
    if (!(input instanceof TdApi.InputFileLocal)) return null;
    java.io.File local = new java.io.File(((TdApi.InputFileLocal) input).path);
    if (!local.isFile()) return null;
    int id = 1;
    for (int known : files.keySet()) id = Math.max(id, known + 1);
    // A new local file record takes an id one past the highest known id and is marked as on the
    // device. Nothing is uploaded, so it has no remote part.
    TdApi.File file = new TdApi.File(id, local.length(), local.length(),
      new TdApi.LocalFile(local.getPath(), false, true, false, true, 0, local.length(), local.length()), null);
    files.put(id, file);
    return file;
  }

  // ---- Link previews (rich-message-editor area): the store's pages stand for the web ----

  /** The stored preview of the options' url, else of the first word of the text that has one. */
  private TdApi.Object linkPreview(TdApi.GetLinkPreview q) {
    String url = q.linkPreviewOptions != null && q.linkPreviewOptions.url != null && !q.linkPreviewOptions.url.isEmpty() ? q.linkPreviewOptions.url : null;
    if (url == null && q.text != null && q.text.text != null) {
      for (String word : q.text.text.trim().split("\\s+")) {
        if (linkPreviews.containsKey(word)) {
          url = word;
          break;
        }
      }
    }
    TdApi.LinkPreview preview = url != null ? linkPreviews.get(url) : null;
    if (preview == null) return error(404, "Link preview not found");
    TdApi.LinkPreview answer = new TdApi.LinkPreview();
    answer.url = preview.url;
    answer.siteName = preview.siteName;
    answer.title = preview.title;
    answer.description = preview.description;
    answer.type = preview.type;
    answer.hasLargeMedia = preview.hasLargeMedia;
    answer.showLargeMedia = preview.showLargeMedia;
    return answer;
  }

  // rich-message-editor: the writing service that the composer asks to translate, restyle, fix or
  // write a rich message. It works on the message's plain text, a paragraph a block (a line of a
  // markdown or html source), and answers a message of paragraphs. Fixing trims and joins spaces,
  // drops spaces before punctuation, capitalises each sentence and ends it with a stop. Translating
  // goes word by word through the store's glossary ("translations": language -> word -> word); a
  // language without one is refused. A style rewrites words by its table in the store
  // ("styleRewrites": style name -> word -> words), then fixes. With neither, the draft is written
  // out as the new text. keepOriginal puts the original paragraphs first.

  private final Map<String, Map<String, String>> translations = new HashMap<>();
  private final Map<String, Map<String, String>> styleRewrites = new HashMap<>();

  private void loadWritingTables(JSONObject data) throws JSONException {
    for (String key : new String[] {"translations", "styleRewrites"}) {
      JSONObject tables = data.optJSONObject(key);
      for (Iterator<String> it = tables != null ? tables.keys() : new ArrayList<String>().iterator(); it.hasNext(); ) {
        String name = it.next();
        Map<String, String> table = new HashMap<>();
        JSONObject words = tables.getJSONObject(name);
        for (Iterator<String> w = words.keys(); w.hasNext(); ) {
          String word = w.next();
          table.put(word.toLowerCase(Locale.ROOT), words.getString(word));
        }
        ("translations".equals(key) ? translations : styleRewrites).put(name, table);
      }
    }
  }

  /**
   * The three AI requests are answered here without any AI service. The answer is built from the
   * store's glossary and rewrite tables plus fixText, and the result is always a flat list of
   * plain paragraphs.
   */
  private TdApi.Object writeRichMessage(TdApi.Function<?> query) {
    List<String> original;
    List<String> written = new ArrayList<>();
    boolean keepOriginal = false;
    if (query instanceof TdApi.CreateRichMessageWithAi) {
      TdApi.CreateRichMessageWithAi q = (TdApi.CreateRichMessageWithAi) query;
      original = lines(q.draft);
      if (original.isEmpty()) return error(400, "The draft is empty");
      Map<String, String> glossary = translations.get(q.language);
      for (String p : original) written.add(fixText(glossary != null ? replaceWords(p, glossary) : p));
      keepOriginal = q.keepOriginal;
    } else if (query instanceof TdApi.FixRichMessageWithAi) {
      original = paragraphs(((TdApi.FixRichMessageWithAi) query).message);
      if (original.isEmpty()) return error(400, "The message has no text");
      for (String p : original) written.add(fixText(p));
    } else {
      TdApi.ComposeRichMessageWithAi q = (TdApi.ComposeRichMessageWithAi) query;
      original = paragraphs(q.message);
      keepOriginal = q.keepOriginal;
      if (q.language != null && !q.language.isEmpty()) {
        Map<String, String> glossary = translations.get(q.language);
        if (glossary == null) return error(400, "Translation to \"" + q.language + "\" is not available");
        if (original.isEmpty()) return error(400, "The message has no text");
        for (String p : original) written.add(replaceWords(p, glossary));
      } else if (q.styleName != null && !q.styleName.isEmpty()) {
        if (!styles.containsKey(q.styleName)) return error(404, "Style not found");
        if (original.isEmpty()) return error(400, "The message has no text");
        Map<String, String> table = styleRewrites.get(q.styleName);
        for (String p : original) written.add(fixText(table != null ? replaceWords(p, table) : p));
      } else {
        written = new ArrayList<>();
        for (String p : lines(q.draft)) written.add(fixText(p));
        if (written.isEmpty()) return error(400, "The draft is empty");
      }
    }
    List<String> all = new ArrayList<>(keepOriginal ? original : new ArrayList<>());
    all.addAll(written);
    TdApi.RichMessage answer = new TdApi.RichMessage();
    answer.isFull = true;
    answer.blocks = new TdApi.PageBlock[all.size()];
    for (int i = 0; i < all.size(); i++) {
      TdApi.PageBlockParagraph paragraph = new TdApi.PageBlockParagraph();
      paragraph.text = new TdApi.RichTextPlain(all.get(i));
      answer.blocks[i] = paragraph;
    }
    return answer;
  }

  private static List<String> lines(String text) {
    List<String> result = new ArrayList<>();
    for (String line : (text != null ? text : "").split("\n")) {
      if (!line.trim().isEmpty()) result.add(line.trim());
    }
    return result;
  }

  /** The plain text of each block of message (of each line of a markdown or html source). */
  private static List<String> paragraphs(TdApi.InputRichMessage message) {
    if (message == null || message.source == null) return new ArrayList<>();
    if (message.source instanceof TdApi.RichMessageSourceMarkdown) return lines(((TdApi.RichMessageSourceMarkdown) message.source).text);
    // HTML is reduced to text by deleting anything between angle brackets, so entities such as
    // &amp; stay as written.
    if (message.source instanceof TdApi.RichMessageSourceHtml) return lines(((TdApi.RichMessageSourceHtml) message.source).text.replaceAll("<[^>]*>", ""));
    List<String> result = new ArrayList<>();
    for (TdApi.InputPageBlock block : ((TdApi.RichMessageSourceBlocks) message.source).blocks) {
      StringBuilder text = new StringBuilder();
      plainText(block, text);
      if (text.toString().trim().length() > 0) result.add(text.toString().trim());
    }
    return result;
  }

  private static void plainText(java.lang.Object object, StringBuilder out) {
    if (object instanceof TdApi.RichTextPlain) {
      out.append(((TdApi.RichTextPlain) object).text);
    } else if (object instanceof java.lang.Object[]) {
      for (java.lang.Object item : (java.lang.Object[]) object) plainText(item, out);
    } else if (object instanceof TdApi.Object) {
      for (java.lang.reflect.Field field : object.getClass().getFields()) {
        if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
        try {
          plainText(field.get(object), out);
        } catch (IllegalAccessException ignored) {
          // public fields only
        }
      }
    }
  }

  /** text with each word that table holds replaced, its first capital kept. */
  private static String replaceWords(String text, Map<String, String> table) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[\\p{L}']+").matcher(text);
    StringBuilder out = new StringBuilder();
    int last = 0;
    while (m.find()) {
      String word = m.group();
      String replacement = table.get(word.toLowerCase(Locale.ROOT));
      if (replacement != null && Character.isUpperCase(word.charAt(0)) && !replacement.isEmpty()) {
        replacement = Character.toUpperCase(replacement.charAt(0)) + replacement.substring(1);
      }
      out.append(text, last, m.start()).append(replacement != null ? replacement : word);
      last = m.end();
    }
    return out.append(text.substring(last)).toString();
  }

  private static String fixText(String text) {
    String fixed = text.trim().replaceAll("\\s+", " ").replaceAll(" +([,.!?;:])", "$1").replaceAll("([,.!?;:])(\\p{L})", "$1 $2");
    StringBuilder out = new StringBuilder(fixed);
    boolean sentenceStart = true;
    for (int i = 0; i < out.length(); i++) {
      char c = out.charAt(i);
      if (sentenceStart && Character.isLetter(c)) {
        out.setCharAt(i, Character.toUpperCase(c));
        sentenceStart = false;
      } else if (c == '.' || c == '!' || c == '?') {
        sentenceStart = true;
      } else if (!Character.isWhitespace(c)) {
        sentenceStart = false;
      }
    }
    if (out.length() > 0 && Character.isLetterOrDigit(out.charAt(out.length() - 1))) out.append('.');
    return out.toString();
  }

  // chats-folders: chat folder invite links. A link names a folder and its chats; the chats that the
  // user hasn't joined are known to the client (GetChat finds them) and listed as missing. Adding the
  // folder by the link joins the chosen missing chats and adds the folder with all the link's joined
  // chats, once per link.

  private static final class FolderLink {
    TdApi.ChatFolderInfo folder;
    long[] chatIds;
    boolean added;
  }

  private final Map<String, FolderLink> folderLinks = new LinkedHashMap<>();
  private final java.util.Set<Long> unjoinedChatIds = new java.util.HashSet<>();
  private final List<TdApi.ChatFolderInfo> chatFolders = new ArrayList<>();

  private void loadChatFolderInviteLinks(JSONObject data) throws JSONException {
    JSONArray array = data.optJSONArray("chatFolderInviteLinks");
    for (int i = 0; array != null && i < array.length(); i++) {
      JSONObject o = array.getJSONObject(i);
      FolderLink link = new FolderLink();
      link.folder = (TdApi.ChatFolderInfo) ClientData.toObject(o.getJSONObject("folder"), TdApi.ChatFolderInfo.class);
      JSONArray ids = o.getJSONArray("chatIds");
      link.chatIds = new long[ids.length()];
      for (int j = 0; j < ids.length(); j++) link.chatIds[j] = ids.getLong(j);
      for (TdApi.Object c : list(o, "unjoinedChats")) {
        chats.put(((TdApi.Chat) c).id, (TdApi.Chat) c);
        unjoinedChatIds.add(((TdApi.Chat) c).id);
      }
      folderLinks.put(o.getString("inviteLink"), link);
    }
  }

  private TdApi.Object checkChatFolderInviteLink(String inviteLink) {
    FolderLink link = inviteLink != null ? folderLinks.get(inviteLink) : null;
    if (link == null) return error(400, "INVITE_SLUG_INVALID");
    TdApi.ChatFolderInviteLinkInfo info = new TdApi.ChatFolderInviteLinkInfo();
    info.chatFolderInfo = link.folder;
    List<Long> missing = new ArrayList<>(), added = new ArrayList<>();
    for (long id : link.chatIds) if (chats.containsKey(id)) (unjoinedChatIds.contains(id) ? missing : added).add(id);
    info.missingChatIds = toArray(missing);
    info.addedChatIds = toArray(added);
    return info;
  }

  private TdApi.Object addChatFolderByInviteLink(TdApi.AddChatFolderByInviteLink q, List<TdApi.Object> updates) {
    FolderLink link = q.inviteLink != null ? folderLinks.get(q.inviteLink) : null;
    if (link == null) return error(400, "INVITE_SLUG_INVALID");
    if (link.added) return error(400, "FILTER_INCLUDE_EXISTS");
    long[] chosen = q.chatIds != null ? q.chatIds : new long[0];
    for (long id : chosen) {
      boolean inLink = false;
      for (long linked : link.chatIds) inLink |= linked == id;
      if (!inLink) return error(400, "CHAT_INVALID");
    }
    for (long id : chosen) unjoinedChatIds.remove(id);
    link.added = true;
    TdApi.ChatFolderInfo folder = new TdApi.ChatFolderInfo();
    // The new folder's id follows the last added one, starting at 1. Only the link folder's name
    // is copied, and the folder keeps no chat list, so the update names folders that hold nothing.
    folder.id = chatFolders.isEmpty() ? 1 : chatFolders.get(chatFolders.size() - 1).id + 1;
    folder.name = link.folder.name;
    chatFolders.add(folder);
    updates.add(new TdApi.UpdateChatFolders(chatFolders.toArray(new TdApi.ChatFolderInfo[0])));
    return OK;
  }

  private static long[] toArray(List<Long> ids) {
    long[] result = new long[ids.size()];
    for (int i = 0; i < result.length; i++) result[i] = ids.get(i);
    return result;
  }

  // chats-folders: chat invite links. A link leads to a chat that the user hasn't joined: the client
  // knows it only through the link until it is joined, then it is in the store like the others.

  private static final class ChatLink {
    TdApi.ChatInviteLinkInfo info;
    TdApi.Chat chat;
  }

  private final Map<String, ChatLink> chatLinks = new LinkedHashMap<>();

  private void loadChatInviteLinks(JSONObject data) throws JSONException {
    JSONArray array = data.optJSONArray("chatInviteLinks");
    for (int i = 0; array != null && i < array.length(); i++) {
      JSONObject o = array.getJSONObject(i);
      ChatLink link = new ChatLink();
      link.info = (TdApi.ChatInviteLinkInfo) ClientData.toObject(o.getJSONObject("info"), TdApi.ChatInviteLinkInfo.class);
      link.chat = (TdApi.Chat) ClientData.toObject(o.getJSONObject("chat"), TdApi.Chat.class);
      link.info.chatId = chats.containsKey(link.chat.id) ? link.chat.id : 0;
      chatLinks.put(o.getString("inviteLink"), link);
    }
  }

  private TdApi.Object checkChatInviteLink(String inviteLink) {
    ChatLink link = inviteLink != null ? chatLinks.get(inviteLink) : null;
    if (link == null) return error(400, "INVITE_HASH_INVALID");
    link.info.chatId = chats.containsKey(link.chat.id) ? link.chat.id : 0;
    return link.info;
  }

  private TdApi.Object joinChatByInviteLink(String inviteLink) {
    ChatLink link = inviteLink != null ? chatLinks.get(inviteLink) : null;
    if (link == null) return error(400, "INVITE_HASH_INVALID");
    if (chats.containsKey(link.chat.id)) return error(400, "USER_ALREADY_PARTICIPANT");
    if (link.info.createsJoinRequest) return error(400, "INVITE_REQUEST_SENT");
    // The chat goes into the store with no update. The real client sends updateNewChat for a chat
    // before handing out its id, so code that waits for that update never sees one here.
    chats.put(link.chat.id, link.chat);
    // The member count is raised on the stored link info itself, so later checks of the same link
    // report the larger count.
    link.info.memberCount++;
    return link.chat;
  }
}
