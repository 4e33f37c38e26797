/*
 * Callback for notification-setting changes keyed by TDLib scope or chat id, plus archive,
 * reaction, reset, chat-removal and unread-counter events. Each method has an empty default body,
 * so an implementation overrides only the events it cares about.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public interface NotificationSettingsHandler {
    default void updateReactionSettings(TdApi.ReactionNotificationSettings settings) {
    }

    default void updateArchiveChatListSettings(TdApi.ArchiveChatListSettings settings) {
    }

    default void onNotificationsReset() {
    }

    default void updateScopeNotificationSettings(TdApi.NotificationSettingsScope scope, TdApi.ScopeNotificationSettings settings) {
    }

    default void onChatRemoved(long chatId) {
    }

    default void resetScopeNotificationSettings(TdApi.NotificationSettingsScope scope) {
    }

    default void updateChatNotificationSettings(long chatId, TdApi.ChatNotificationSettings settings) {
    }

    default void onNotificationScopeReset(TdApi.NotificationSettingsScope scope) { }
    default void onChatNotificationSettingsChanged(long chatId, TdApi.ChatNotificationSettings settings) { }
    default void onCountersChanged(boolean hasUnread) { }
}
