package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * The pin handler of a screen that shows forum topics: a shown topic takes the pinned state of
 * its updates, and the screen is told to show it again.
 */
public final class DirectScreen {
  private final Runnable onChanged;

  public DirectScreen(Runnable onChanged) {
    this.onChanged = onChanged;
  }

  /** Applies update to topic when it is that topic's update. */
  public void setPinned(TdApi.ForumTopic topic, ForumTopicEvents.ForumTopicUpdate update) {
    if (topic.info.chatId == update.chatId && topic.info.forumTopicId == update.forumTopicId && topic.isPinned != update.isPinned) {
      topic.isPinned = update.isPinned;
      onChanged.run();
    }
  }

  /** setPinned for the update that {@link ForumTopicConsumer} hands on. */
  public static void forwardSetPinned(DirectScreen screen, TdApi.ForumTopic topic, ForumTopicEvents.ForumTopicUpdate update) {
    screen.setPinned(topic, update);
  }
}
