package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Member rights around forum topics.
 */
public final class PermissionUtils {
  private PermissionUtils () {
  }

  /** True for a status that is still a member of the chat. */
  public static boolean isMemberStatus (TdApi.ChatMemberStatus status) {
    if (status instanceof TdApi.ChatMemberStatusCreator) {
      return ((TdApi.ChatMemberStatusCreator) status).isMember;
    }
    if (status instanceof TdApi.ChatMemberStatusRestricted) {
      return ((TdApi.ChatMemberStatusRestricted) status).isMember;
    }
    return status instanceof TdApi.ChatMemberStatusAdministrator || status instanceof TdApi.ChatMemberStatusMember;
  }

  /** A copy of settings (defaults when null) with the given mute rule. */
  public static TdApi.ChatNotificationSettings withMuteFor (TdApi.ChatNotificationSettings settings, boolean useDefaultMuteFor, int muteFor) {
    TdApi.ChatNotificationSettings copy = new TdApi.ChatNotificationSettings();
    if (settings != null) {
      copy.useDefaultSound = settings.useDefaultSound;
      copy.soundId = settings.soundId;
      copy.useDefaultShowPreview = settings.useDefaultShowPreview;
      copy.showPreview = settings.showPreview;
      copy.useDefaultMuteStories = settings.useDefaultMuteStories;
      copy.muteStories = settings.muteStories;
      copy.useDefaultStorySound = settings.useDefaultStorySound;
      copy.storySoundId = settings.storySoundId;
      copy.useDefaultShowStoryPoster = settings.useDefaultShowStoryPoster;
      copy.showStoryPoster = settings.showStoryPoster;
      copy.useDefaultDisablePinnedMessageNotifications = settings.useDefaultDisablePinnedMessageNotifications;
      copy.disablePinnedMessageNotifications = settings.disablePinnedMessageNotifications;
      copy.useDefaultDisableMentionNotifications = settings.useDefaultDisableMentionNotifications;
      copy.disableMentionNotifications = settings.disableMentionNotifications;
    }
    copy.useDefaultMuteFor = useDefaultMuteFor;
    copy.muteFor = muteFor;
    return copy;
  }

  // Forum topic screens: who may manage, pin, edit and delete topics

  /** Admins manage the chat's General topic and its other chat-wide actions. */
  public static boolean canManageGeneral (TdApi.ChatMemberStatus status, TdApi.ChatPermissions permissions) {
    return status instanceof TdApi.ChatMemberStatusCreator || status instanceof TdApi.ChatMemberStatusAdministrator;
  }

  public static boolean canManageChat (TdApi.ChatMemberStatus status) {
    return status instanceof TdApi.ChatMemberStatusCreator || status instanceof TdApi.ChatMemberStatusAdministrator;
  }

  public static boolean canPinTopics (TdApi.ChatMemberStatus status) {
    return status instanceof TdApi.ChatMemberStatusCreator || status instanceof TdApi.ChatMemberStatusAdministrator;
  }

  /** Admins, and members for the topics that they created. */
  public static boolean canEditTopic (TdApi.ChatMemberStatus status, TdApi.ForumTopicInfo info) {
    return status instanceof TdApi.ChatMemberStatusCreator || status instanceof TdApi.ChatMemberStatusAdministrator || (isMemberStatus(status) && info.isOutgoing);
  }

  public static boolean canDeleteTopic (TdApi.ChatMemberStatus status, TdApi.ForumTopicInfo info) {
    return status instanceof TdApi.ChatMemberStatusCreator || status instanceof TdApi.ChatMemberStatusAdministrator;
  }

  /**
   * Pinned topics come first in a chat's topic list, so the pinned part is complete once the list
   * is exhausted or holds a topic that is not pinned.
   */
  public static boolean hasAllPinnedTopics (java.util.List topics, boolean exhausted) {
    if (exhausted) {
      return true;
    }
    for (Object topic : topics) {
      if (!((TdApi.ForumTopic) topic).isPinned) {
        return true;
      }
    }
    return false;
  }

  /**
   * The pinned topic ids in order, with topicId moved by offset (-1 up, 1 down); null when it is
   * not pinned or the move leaves the pinned part.
   */
  public static int[] reorderPinned (java.util.List topics, int topicId, int offset) {
    java.util.List<Integer> ids = new java.util.ArrayList<>();
    for (Object object : topics) {
      TdApi.ForumTopic topic = (TdApi.ForumTopic) object;
      if (topic.isPinned) {
        ids.add(topic.info.forumTopicId);
      }
    }
    int index = ids.indexOf(topicId);
    int target = index + offset;
    if (index < 0 || target < 0 || target >= ids.size()) {
      return null;
    }
    java.util.Collections.swap(ids, index, target);
    int[] order = new int[ids.size()];
    for (int i = 0; i < order.length; i++) {
      order[i] = ids.get(i);
    }
    return order;
  }
}
