/*
 * Menu option handler for a single chat. It captures the chat's list, id, message source, tint
 * callback and a follow-up Runnable. On a click, all of them are handed to
 * ChatMessageCallbacks.handleChatOption. isReady and getItemAt fall back to the shared
 * SelectionDefaults behaviour.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public final class ChatListMenuAction implements ItemStateProvider {
    public final ChatMessageCallbacks owner;
    public final DrawableTintCallback tintCallback;
    public final TdApi.ChatList chatList;
    public final long chatId;
    public final TdApi.MessageSource source;
    public final Runnable after;

    public ChatListMenuAction(ChatMessageCallbacks owner, DrawableTintCallback tintCallback, TdApi.ChatList chatList, long chatId, TdApi.MessageSource source, Runnable after) {
        this.owner = owner;
        this.tintCallback = tintCallback;
        this.chatList = chatList;
        this.chatId = chatId;
        this.source = source;
        this.after = after;
    }

    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView(View view, int index) {
        // Captured state is passed in constructor order, followed by the clicked view and the
        // option index.
        return ChatMessageCallbacks.handleChatOption(this.owner, this.tintCallback, this.chatList, this.chatId, this.source, this.after, view, index);
    }

    @Override
    public Object getItemAt(int index) {
        return SelectionDefaults.getItemAt(this, index);
    }
}
