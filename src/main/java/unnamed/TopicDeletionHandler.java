package unnamed;

/** Leaves the screen of a topic that no longer exists. */
public final class TopicDeletionHandler {
  private TopicDeletionHandler() { }

  public enum Result { RETURNED, RETRY }

  /** Goes back from screen while it is shown; otherwise the caller tries again later. */
  public static Result tryReturn(ChatContext screen, int topicId, boolean fromTop) {
    if (screen.isDestroyed() || !screen.isFocused()) {
      return Result.RETRY;
    }
    screen.navigateBack();
    return Result.RETURNED;
  }
}
