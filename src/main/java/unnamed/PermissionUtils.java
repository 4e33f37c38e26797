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
}
