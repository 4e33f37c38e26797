/*
 * Bundles an account context, chat id, chat object, attachment-menu bot and success callback into
 * a result handler. When the request completes, ContextUtils.onAttachmentMenuBotResult receives
 * all of them along with the reply cast to TdApi.Ok and any error. Filtering is delegated to
 * ResultHandlerDefaults.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class BotMenuCallback implements AccountContext.ResultHandler {
  public final ContextUtils own;
  public final int chatId;
  public final DrawableTintCallback chat;
  public final TdApi.AttachmentMenuBot bot;
  public final Runnable onSuccess;

  public BotMenuCallback (ContextUtils own, int chatId, DrawableTintCallback chat, TdApi.AttachmentMenuBot bot, Runnable onSuccess) {
    this.own = own;
    this.chatId = chatId;
    this.chat = chat;
    this.bot = bot;
    this.onSuccess = onSuccess;
  }

  @Override
  public final void onResult (TdApi.Object result, TdApi.Error error) {
    ContextUtils.onAttachmentMenuBotResult(own, chatId, chat, bot, onSuccess, (TdApi.Ok) result, error);
  }

  @Override
  public AccountContext.ResultHandler withFilter (ResultFilter filter) {
    return ResultHandlerDefaults.withFilter(this, filter);
  }
}
