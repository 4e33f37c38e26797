package unnamed;

import org.drinkless.tdlib.TdApi;

/** The default handlers of {@link ForumTopicListener}: nothing to do. */
public final class ForumTopicListenerDefaults {
  private ForumTopicListenerDefaults() { }

  public static void onForumTopicUpdated(ForumTopicListener listener, TdApi.UpdateForumTopic update) { }
  public static void onForumTopicInfoChanged(ForumTopicListener listener, TdApi.ForumTopicInfo info) { }
}
