package unnamed;

import org.drinkless.tdlib.TdApi;

/** Listens to the account's forum topics, and to resets of the topic state. */
public interface ForumTopicListener {
  default void onForumTopicUpdated(TdApi.UpdateForumTopic update) { }
  default void onForumTopicInfoChanged(TdApi.ForumTopicInfo info) { }
  default void onTopicReset() { }
  default void onAccountReset() { }
}
