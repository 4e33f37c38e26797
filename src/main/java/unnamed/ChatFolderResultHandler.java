/*
 * Keeps the arguments of a chat folder request until the account context delivers its result, then
 * passes them, the reply and any error to ChatMessageCallbacks.onChatFolderLoaded.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatFolderResultHandler implements AccountContext.ResultHandler {
    public final ChatMessageCallbacks owner;
    public final ChatSettings callback;
    public final int folderId;
    public final long[] chatIds;

    public ChatFolderResultHandler(final ChatMessageCallbacks owner, final ChatSettings callback, final int folderId, final long[] chatIds) {
        this.owner = owner;
        this.callback = callback;
        this.folderId = folderId;
        this.chatIds = chatIds;
    }

    @Override
    public final void onResult(final TdApi.Object object, final TdApi.Error e) {
        // The reply is cast to ChatFolder before the error is looked at, so it must be a
        // ChatFolder or null.
        ChatMessageCallbacks.onChatFolderLoaded(this.owner, this.callback, this.folderId, this.chatIds, (TdApi.ChatFolder)object, e);
    }

    @Override
    public AccountContext.ResultHandler wrap(final ResultInterceptor interceptor) {
        // Wrapping is done by CallbackWrapper, given this handler and the interceptor.
        return CallbackWrapper.wrap(this, interceptor);
    }
}
