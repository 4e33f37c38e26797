/*
 * Receives the result of a request and passes it to ContextUtils.handleChatResult together with
 * the request id, chat id, settings, extra value and menu button stored at construction.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Passes the chat returned for a request to {@link ContextUtils}.
 */
public final class ChatCallback implements AccountContext.ResultHandler {

  /** Owner field. */
  public final ContextUtils owner;
  public final int requestId;
  /** Chat ID field. */
  public final long chatId;
  /** Handler field. */
  public final ChatSettings handler;
  public final long extra;
  /** The menuButton field value. */
  public final TdApi.BotMenuButton menuButton;

  public ChatCallback(ContextUtils owner, int requestId, long chatId, ChatSettings handler, long extra, TdApi.BotMenuButton menuButton){
    this.owner = owner;
    this.requestId = requestId;
    this.chatId = chatId;
    this.handler = handler;
    this.extra = extra;
    this.menuButton = menuButton;
  }

  @Override
  public final void onResult(TdApi.Object object, TdApi.Error error) {
    // The result object is cast to TdApi.Chat, so any other non-null result type throws
    // ClassCastException, while a null object with an error passes through as null.
    ContextUtils.handleChatResult(this.owner,this.requestId,this.chatId,this.handler,this.extra,this. menuButton,((TdApi.Chat)object), error);
  }

  @Override
  public AccountContext.ResultHandler withInterceptor(ResultInterceptor interceptor) {
    // Wrapping with an interceptor is left to ResultHandlers; this class adds no logic of its own
    // there.
    return ResultHandlers.withInterceptor(this, interceptor);
  }
}
