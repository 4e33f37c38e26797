package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Message topic helpers for forums.
 */
public final class ForumTopics {
  private ForumTopics () {
  }

  public static boolean isForumTopic (TdApi.MessageTopic topic) {
    return topic instanceof TdApi.MessageTopicForum;
  }

  /** The newer topic when there is one, else the current one. */
  public static TdApi.MessageTopic merge (TdApi.MessageTopic current, TdApi.MessageTopic update) {
    return update != null ? update : current;
  }
}
