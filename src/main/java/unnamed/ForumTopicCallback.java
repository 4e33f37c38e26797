/*
 * Passes an asynchronous result, cast to ForumTopic, to ChatMessages2.onForumTopicFetched together
 * with the ChatMessages2 and DraftSource captured at construction. wrap chains a follow-up
 * consumer through ResultHandlers.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ForumTopicCallback implements AccountContext.ResultHandler {
   public final ChatMessages2 chatMessages;
   public final DraftSource listener;

   public ForumTopicCallback(ChatMessages2 chatMessages, DraftSource listener) {
      this.chatMessages = chatMessages;
      this.listener = listener;
   }

   @Override
   public final void onResult(TdApi.Object o, TdApi.Error error) {
      ChatMessages2.onForumTopicFetched(this.chatMessages, this.listener, (TdApi.ForumTopic) o, error);
   }

   @Override
   public AccountContext.ResultHandler wrap (Consumer2 _continuation) {
      return ResultHandlers.wrapWithConsumer(this, _continuation);
   }
}
