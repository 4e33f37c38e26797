/*
 * A result handler that stores everything needed to open a web app: chat, settings, confirmation
 * flag, message, URL, bot, open mode and item callback. When the result comes back, it forwards
 * all of these to ContextUtils.openWebApp.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class WebAppOpenHandler implements AccountContext.ResultHandler {
  public final ContextUtils controller;
  public final int chatId;
  public final ChatSettings chatSettings;
  public final boolean isDisplayConfirmPrompt;
  public final long messageId;
  public final String url;
  public final String bot;
  public final TdApi.WebAppOpenMode mode;
  public final ChatMessageCallbacks.ItemLayout callback;

  public WebAppOpenHandler (
    ContextUtils controller,
    int chatId,
    ChatSettings chatSettings,
    boolean isDisplayConfirmPrompt,
    long messageId,
    String url,
    String bot,
    TdApi.WebAppOpenMode mode,
    ChatMessageCallbacks.ItemLayout callback
  ) {
    this.controller = controller;
    this.chatId = chatId;
    this.chatSettings = chatSettings;
    this.isDisplayConfirmPrompt = isDisplayConfirmPrompt;
    this.messageId = messageId;
    this.url = url;
    this.bot = bot;
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public final void onResult (TdApi.Object result, TdApi.Error error) {
    // The result is cast to TdApi.Chat; a null result passes through with the error, and any other
    // non-null type throws ClassCastException.
    ContextUtils.openWebApp(controller, chatId, chatSettings, isDisplayConfirmPrompt, messageId, url, bot, mode, callback, (TdApi.Chat) result, error);
  }

  @Override
  public AccountContext.ResultHandler transform (ResultTransform transform) {
    return ResultHandlers.transform(this, transform);
  }
}
