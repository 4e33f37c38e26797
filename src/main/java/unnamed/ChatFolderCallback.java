/*
 * Passes an asynchronous result, cast to ChatFolderInfo, to ChatFolderHolder.onChatFolderFetched
 * together with the holder and handler captured at construction. wrap chains a follow-up consumer
 * through ResultHandlers.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChatFolderCallback implements AccountContext.ResultHandler {
   public final ChatFolderHolder holder;
   public final FolderResultHandler handler;

   public ChatFolderCallback(ChatFolderHolder holder, FolderResultHandler handler) {
      this.holder = holder;
      this.handler = handler;
   }

   @Override
   public final void onResult(TdApi.Object o, TdApi.Error error) {
      ChatFolderHolder.onChatFolderFetched(this.holder, this.handler, (TdApi.ChatFolderInfo) o, error);
   }

   @Override
   public AccountContext.ResultHandler wrap (Consumer2 _continuation) {
      return ResultHandlers.wrapWithConsumer(this, _continuation);
   }
}
