/*
 * Static default bodies for ChatConnection.Listener callbacks. Every open, close, message, error
 * and cancel hook ignores its arguments and does nothing.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class NoOpMessageHandlers {
    public static void onOpen(ChatConnection.Listener listener, ChatConnection target, ChatParticipant productSection) {
    }

    public static void onClose(ChatConnection.Listener listener, ChatConnection target) {
    }

    public static void onMessage(ChatConnection.Listener listener, ChatConnection source, ChatParticipant dataSnapshot, TdApi.Message timestamp) {
    }

    public static void onError(ChatConnection.Listener listener, ChatConnection connection, MessageSender.Filter url, String message) {
    }

    public static void onCancel(ChatConnection.Listener listener, ChatConnection serverPlayerConnection) {
    }

    /**
     * Ignores all arguments and returns false for every input.
     */
    public static boolean onFilter(ChatConnection.Listener listener, ChatConnection controller, ChatParticipant dataSnapshot,
                                     MessageSender.Filter m, LinkPreviewItem primitive) {
        return false;
    }
}
