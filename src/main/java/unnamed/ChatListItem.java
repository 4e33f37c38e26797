/*
 * Carries a chat, its owner, a MessageSearchProvider and three display flags as an
 * ItemStateProvider; item lookup and readiness use SelectionDefaults, while canHandleView passes
 * every stored value plus the view and position to ChatListOwner.canHandle.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public final class ChatListItem implements ItemStateProvider {
    public final ChatListOwner owner;
    public final TdApi.Chat chat;
    public final MessageSearchProvider listener;
    public final boolean selectable;
    public final boolean highlighted;
    public final boolean multiSelect;

    public ChatListItem (ChatListOwner owner, TdApi.Chat chat, MessageSearchProvider listener, boolean selectable, boolean highlighted, boolean multiSelect) {
        this.owner = owner;
        this.chat = chat;
        this.listener = listener;
        this.selectable = selectable;
        this.highlighted = highlighted;
        this.multiSelect = multiSelect;
    }

    @Override
    public Object getItemAt (int index) {
        return SelectionDefaults.getItemAt(this, index);
    }

    @Override
    public boolean isReady () {
        return SelectionDefaults.isReady(this);
    }

    /**
     * All six final fields are passed unchanged in declaration order, so the answer depends only
     * on the state this instance was built with and the given view and position.
     */
    @Override
    public final boolean canHandleView (View v, int position) {
        return ChatListOwner.canHandle(owner, chat, listener, selectable, highlighted, multiSelect, v, position);
    }
}
