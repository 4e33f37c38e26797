package unnamed;

import org.drinkless.tdlib.TdApi;

/** Hands the drafts that the client holds for chats and topics on to what shows them. */
public class ChatMessages2 {
  /** A topic that the client gave: its draft goes to listener (none when it has none); an error is shown. */
  public static void onForumTopicFetched(ChatMessages2 chatMessages, DraftSource listener, TdApi.ForumTopic topic, TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
    } else {
      listener.setDraft(topic.draftMessage);
    }
  }

  /** The client's answer to saving a chat's draft: once it is saved, listener shows the draft; an error is shown. */
  public static void saveDraft(ChatMessages2 chatMessages, DraftSource listener, long chatId, byte[] draftBytes, TdApi.DraftMessage draft, TdApi.Ok ok, TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
    } else {
      listener.setDraft(draft);
    }
  }
}
