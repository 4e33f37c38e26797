package unnamed;

import org.drinkless.tdlib.TdApi;

/** Chat lists written as text: the client knows one kind of list, written "main"; an empty text is none. */
public final class ChatLists {
  private ChatLists() { }

  public static TdApi.ChatList parse(String text) {
    return text == null || text.isEmpty() ? null : new TdApi.ChatList();
  }

  public static String serialize(TdApi.ChatList list) {
    return list != null ? "main" : "";
  }
}
