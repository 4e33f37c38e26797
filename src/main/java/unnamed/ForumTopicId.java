package unnamed;

/**
 * The id of a forum topic as the topic requests take it.
 */
public final class ForumTopicId extends ForumTopicKeys.TopicKey {
  public ForumTopicId (long chatId, int forumTopicId) {
    super(chatId, forumTopicId);
  }
}
