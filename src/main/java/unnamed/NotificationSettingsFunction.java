/*
 * Function that applies NotificationSettings.update to each incoming
 * TdApi.ChatNotificationSettings, using the chat id and flag array captured at construction; the
 * array is stored by reference.
 */
package unnamed;

import java.util.function.Function;

import org.drinkless.tdlib.TdApi;

public final class NotificationSettingsFunction implements Function {
    public final int chatId;
    public final int[] notificationFlags;

    public NotificationSettingsFunction(int chatId, int[] notificationFlags) {
        this.chatId = chatId;
        this.notificationFlags = notificationFlags;
    }

    @Override
    public final Object apply(Object obj) {
        return NotificationSettings.update(this.chatId, this.notificationFlags, (TdApi.ChatNotificationSettings) obj);
    }
}
