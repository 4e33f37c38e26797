/*
 * Static bodies for five NotificationSettingsHandler events, each taking the handler as its first
 * argument. Every one does nothing, so a handler that forwards an event here ignores it.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** The default handlers of {@link NotificationSettingsHandler}: nothing to do. */
public final class NotificationSettingsHandlerDefaults {
  /**
   * Private, so no instance is made; all the methods are static.
   */
  private NotificationSettingsHandlerDefaults() { }

  public static void onNotificationScopeReset(NotificationSettingsHandler listener, TdApi.NotificationSettingsScope scope) { }
  public static void onNotificationsReset(NotificationSettingsHandler listener) { }
  public static void onChatRemoved(NotificationSettingsHandler listener, long chatId) { }
  public static void updateArchiveChatListSettings(NotificationSettingsHandler listener, TdApi.ArchiveChatListSettings settings) { }
  public static void updateReactionSettings(NotificationSettingsHandler listener, TdApi.ReactionNotificationSettings settings) { }
}
