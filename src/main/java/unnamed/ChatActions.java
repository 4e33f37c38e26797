package unnamed;

/** A chat's actions on its topics: the editor of a topic (0: the General topic). */
public final class ChatActions {
  private ChatActions() { }

  public static void openEditor(ChatContext host, long chatId, int topicId) {
    EditTopicController.open((DrawableTintCallback) host, chatId, topicId == 0 ? 1 : topicId);
  }
}
