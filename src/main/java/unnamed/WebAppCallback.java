/*
 * Bundles an account context, chat settings, chat id, message thread id, web app session and
 * failure callback into a result handler. When the request completes, the reply is cast to
 * FoundWebApp and passed, along with the error and every stored value, to
 * ContextUtils.onFoundWebAppResult. Casting a null result is legal, so an error reply passes
 * through as null. withFilter uses ResultHandlerDefaults.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class WebAppCallback implements AccountContext.ResultHandler {
  public final ContextUtils own;
  public final ChatSettings settings;
  public final long chatId;
  public final int messageThreadId;
  public final WebAppSession params;
  public final Runnable onFailure;

  public WebAppCallback (ContextUtils own, ChatSettings settings, long chatId, int messageThreadId, WebAppSession params, Runnable onFailure) {
    this.own = own;
    this.settings = settings;
    this.chatId = chatId;
    this.messageThreadId = messageThreadId;
    this.params = params;
    this.onFailure = onFailure;
  }

  @Override
  public final void onResult (TdApi.Object result, TdApi.Error error) {
    ContextUtils.onFoundWebAppResult(own, settings, chatId, messageThreadId, params, onFailure, (TdApi.FoundWebApp) result, error);
  }

  @Override
  public AccountContext.ResultHandler withFilter (ResultFilter filter) {
    return ResultHandlerDefaults.withFilter(this, filter);
  }
}
