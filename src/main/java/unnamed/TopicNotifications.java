package unnamed;

import org.drinkless.tdlib.TdApi;

/** A forum topic's notification settings. */
public final class TopicNotifications {
  private TopicNotifications() { }

  /** Settings that unmute a muted topic and mute an unmuted one for good; scopeMuted is the chat's own state. */
  public static TdApi.ChatNotificationSettings toggleMute(TdApi.ChatNotificationSettings settings, boolean scopeMuted) {
    boolean muted = ForumTopicUtils2.isMuted(settings, scopeMuted);
    return PermissionUtils.withMuteFor(settings, false, muted ? 0 : Integer.MAX_VALUE);
  }
}
