package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Receives TDLib notification-setting updates for scopes, chats, reactions and the archive, plus
 * resets and chat removal.
 */
public interface NotificationSettingsHandler {
    void updateReactionSettings(TdApi.ReactionNotificationSettings settings);

    void updateArchiveChatListSettings(TdApi.ArchiveChatListSettings settings);

    void onNotificationsReset();

    void updateScopeNotificationSettings(TdApi.NotificationSettingsScope scope, TdApi.ScopeNotificationSettings settings);

    void onChatRemoved(long chatId);

    void resetScopeNotificationSettings(TdApi.NotificationSettingsScope scope);

    void updateChatNotificationSettings(long chatId, TdApi.ChatNotificationSettings settings);
}
