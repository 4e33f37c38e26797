package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Which topic actions a member may run on a topic, and whether a topic still needs one.
 */
public final class TopicActionRules {
  private TopicActionRules () {
  }

  public enum TopicAction {
    PIN, UNPIN, MUTE, UNMUTE, CLOSE, OPEN, DELETE, CLEAR_GENERAL, READ_MENTIONS, READ_REACTIONS, READ_POLL_VOTES;

    /**
     * Each action may be sent again after a timeout or server error, except clearing the General
     * topic, which is not repeated.
     */
    public boolean isRetryable () {
      return this != CLEAR_GENERAL;
    }

    /** Deleting a topic and clearing the General topic cannot be undone, so they are confirmed first. */
    public boolean needsConfirmation () {
      return this == DELETE || this == CLEAR_GENERAL;
    }
  }

  /**
   * Mute and read actions are open to every member; closing and reopening to the topic's creator
   * and admins; pinning and deleting to admins. The General topic is cleared, never deleted.
   */
  public static boolean isAllowed (TopicAction action, TdApi.ForumTopic topic, TdApi.ChatMemberStatus status) {
    if (!PermissionUtils.isMemberStatus(status)) {
      return false;
    }
    boolean isAdmin = status instanceof TdApi.ChatMemberStatusAdministrator;
    switch (action) {
      case MUTE: case UNMUTE: case READ_MENTIONS: case READ_REACTIONS: case READ_POLL_VOTES:
        return true;
      case CLOSE: case OPEN:
        return isAdmin || topic.info.isOutgoing;
      case PIN: case UNPIN:
        return isAdmin;
      case DELETE:
        return isAdmin && !topic.info.isGeneral;
      case CLEAR_GENERAL:
        return isAdmin && topic.info.isGeneral;
    }
    return false;
  }

  /**
   * False when the topic is already in the state that the action gives; muted is the chat's own
   * mute state, which a topic that uses the default follows.
   */
  public static boolean needsAction (TopicAction action, TdApi.ForumTopic topic, boolean muted) {
    switch (action) {
      case PIN: return !topic.isPinned;
      case UNPIN: return topic.isPinned;
      case MUTE: return !ForumTopicUtils2.isMuted(topic.notificationSettings, muted);
      case UNMUTE: return ForumTopicUtils2.isMuted(topic.notificationSettings, muted);
      case CLOSE: return !topic.info.isClosed;
      case OPEN: return topic.info.isClosed;
      case READ_MENTIONS: return topic.unreadMentionCount > 0;
      case READ_REACTIONS: return topic.unreadReactionCount > 0;
      case READ_POLL_VOTES: return topic.unreadPollVoteCount > 0;
      default: return true;
    }
  }
}
