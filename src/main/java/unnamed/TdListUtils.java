package unnamed;

import java.util.List;

import org.drinkless.tdlib.TdApi;

/** Edits of lists and arrays of TdApi values in place. */
public final class TdListUtils {
  private TdListUtils() {
  }

  public static void applyChatList(List list) {
    list.removeIf(java.util.Objects::isNull);
  }

  public static void copyChatListArray(List list, TdApi.ChatList chatList) {
    for (int i = 0; i < list.size(); i++) list.set(i, TdDeepEquality.deepCopy((TdApi.Object) list.get(i)));
  }

  public static void copyChatArray(TdApi.Chat[] chats, TdApi.ChatList chatList) {
    for (int i = 0; chats != null && i < chats.length; i++) chats[i] = TdDeepEquality.deepCopy(chats[i]);
  }

  public static void applyLanguagePackInfos(TdApi.LanguagePackInfo[] infos, String languagePackId) {
    // LanguagePackInfo carries no fields that the code reads, so there is nothing to apply
  }

  public static void applySessions(TdApi.Session[] sessions) {
    // Session carries no fields that the code reads, so there is nothing to apply
  }

  public static void applyTextEntities(TdApi.TextEntity[] entities) {
    if (entities != null) java.util.Arrays.sort(entities, (a, b) -> a.offset != b.offset ? Integer.compare(a.offset, b.offset) : Integer.compare(b.length, a.length));
  }

  public static List copyListOfChats(List list) {
    List result = new java.util.ArrayList(list.size());
    for (Object item : list) result.add(item instanceof TdApi.Object ? TdDeepEquality.deepCopy((TdApi.Object) item) : item);
    return result;
  }
}
