/*
 * Forwards a TDLib business chat link result to ChatMessageCallbacks.onBusinessChatLinkInfo. The
 * four values captured at construction are passed along unchanged. The result or error is handed
 * over exactly as it arrived.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class BusinessChatLinkHandler implements AccountContext.ResultHandler {
   public final ChatMessageCallbacks linkService;
   public final ChatMessageCallbacks.ItemLayout request;
   public final RequestContext callback;
   public final ChatSettings context;

   public BusinessChatLinkHandler(ChatMessageCallbacks linkService, ChatMessageCallbacks.ItemLayout request, RequestContext callback, ChatSettings context) {
      this.linkService = linkService;
      this.request = request;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public final void onResult(TdApi.Object result, TdApi.Error error) {
      // A null result passes the cast and goes on with the error, but a result of any other TdApi
      // type throws ClassCastException.
      ChatMessageCallbacks.onBusinessChatLinkInfo(this.linkService, this.request, this.callback, this.context, (TdApi.BusinessChatLinkInfo)result, error);
   }

   @Override
   public AccountContext.ResultHandler wrapCallback(ResultCallback callback) {
      return CallbackWrapper.wrap(this, callback);
   }
}
