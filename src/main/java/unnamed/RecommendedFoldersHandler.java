/*
 * Receives TDLib's recommended chat folders and passes them, with any error, to ChatFolderHolder
 * for the stored owner.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class RecommendedFoldersHandler implements AccountContext.ResultHandler {
    public final ChatFolderHolder owner;

    public RecommendedFoldersHandler(ChatFolderHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        ChatFolderHolder.onRecommendedChatFolders(owner, (TdApi.RecommendedChatFolders) object, error);
    }

    @Override
    public AccountContext.ResultHandler wrap(ResultInterceptor interceptor) {
        // Wrapping is left to CallbackWrapper, which receives this handler and the interceptor.
        return CallbackWrapper.wrap(this, interceptor);
    }
}
