/*
 * Passes a TDLib result for one chat folder, or its error, to ChatFolderController.applyChatFolder
 * together with the stored controller and position.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatFolderCallback3 implements AccountContext.ResultHandler {
    public final ChatFolderController owner;
    public final int position;

    public ChatFolderCallback3(ChatFolderController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onResult(TdApi.Object obj, TdApi.Error error) {
        // The result object is cast to ChatFolder unconditionally, so the request must be one that
        // yields a ChatFolder.
        ChatFolderController.applyChatFolder(this.owner, this.position, (TdApi.ChatFolder) obj, error);
    }

    @Override
    public AccountContext.ResultHandler andThen(ResultHandler handler) {
        return ResultHandlers.andThen(this, handler);
    }
}
