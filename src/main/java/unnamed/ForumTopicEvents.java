package unnamed;

/** Changes of forum topics as the screens that show topics receive them. */
public final class ForumTopicEvents {
  private ForumTopicEvents() { }

  /** A topic's new pinned state. */
  public static final class ForumTopicUpdate {
    public final long chatId;
    public final int forumTopicId;
    public final boolean isPinned;

    public ForumTopicUpdate(long chatId, int forumTopicId, boolean isPinned) {
      this.chatId = chatId;
      this.forumTopicId = forumTopicId;
      this.isPinned = isPinned;
    }
  }
}
