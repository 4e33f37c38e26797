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
}
