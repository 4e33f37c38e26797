package unnamed;

/**
 * Keys of forum topics.
 */
public final class ForumTopicKeys {
  private ForumTopicKeys () {
  }

  /**
   * One topic of one chat. Keys of the same chat and topic are equal, whatever their class.
   */
  public static class TopicKey {
    public final long chatId;
    public final int forumTopicId;

    public TopicKey (long chatId, int forumTopicId) {
      this.chatId = chatId;
      this.forumTopicId = forumTopicId;
    }

    @Override
    public boolean equals (Object object) {
      return object instanceof TopicKey && ((TopicKey) object).chatId == chatId && ((TopicKey) object).forumTopicId == forumTopicId;
    }

    @Override
    public int hashCode () {
      return 31 * Long.hashCode(chatId) + forumTopicId;
    }

    @Override
    public String toString () {
      return chatId + "/" + forumTopicId;
    }
  }
}
