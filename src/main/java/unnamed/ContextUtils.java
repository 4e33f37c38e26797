package unnamed;

import android.widget.Toast;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.BaseActivity;

/** Opens what bots offer: a chat's game in its web app, and the answers of attachment-menu bot requests. */
public final class ContextUtils {
  public final BaseActivity context;
  public final AccountContext tdlib;

  public ContextUtils(BaseActivity context, AccountContext tdlib) {
    this.context = context;
    this.tdlib = tdlib;
  }

  /**
   * The web app of the newest game in chatId, its URL asked from the game's bot; null when the chat
   * has no game or the bot gives no URL (then the error is shown).
   */
  public WebAppController openGame(long chatId, MessageSender callback) {
    TdApi.Object history = tdlib.client().execute(new TdApi.GetChatHistory(chatId, 0, 0, 100));
    TdApi.Message gameMessage = null;
    if (history instanceof TdApi.Messages) {
      for (TdApi.Message message : ((TdApi.Messages) history).messages) {
        if (message.content instanceof TdApi.MessageGame) {
          gameMessage = message;
          break;
        }
      }
    }
    if (gameMessage == null) {
      showError(context.getString(R.string.GameNotFound));
      return null;
    }
    TdApi.Game game = ((TdApi.MessageGame) gameMessage.content).game;
    TdApi.Object answer = tdlib.client().execute(new TdApi.GetCallbackQueryAnswer(chatId, gameMessage.id, new TdApi.CallbackQueryPayloadGame(game.shortName)));
    if (!(answer instanceof TdApi.CallbackQueryAnswer)) {
      showError(MimeTypes.getErrorText(answer));
      return null;
    }
    WebAppController controller = new WebAppController(context, tdlib);
    controller.setArguments(new WebAppController.WebAppArguments(chatId, game, tdlib.chatTitle(chatId),
      ((TdApi.CallbackQueryAnswer) answer).url, gameMessage, callback));
    return controller;
  }

  /** The answer to adding an attachment-menu bot: onSuccess runs when it went through, else the error shows. */
  public static void onAttachmentMenuBotResult(ContextUtils own, int requestId, DrawableTintCallback chat, TdApi.AttachmentMenuBot bot, Runnable onSuccess, TdApi.Ok ok, TdApi.Error error) {
    if (error != null) {
      own.showError(error.message);
      return;
    }
    bot.isAdded = true;
    if (onSuccess != null && (chat == null || !chat.isDestroyed())) {
      onSuccess.run();
    }
  }

  public void showError(String text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }

  /** The bot chat's answer for its menu button: the button's web app opens, else the error shows. */
  public static void handleChatResult(ContextUtils owner, int requestId, long chatId, ChatSettings handler, long extra, TdApi.BotMenuButton menuButton, TdApi.Chat chat, TdApi.Error error) {
    if (error != null) {
      owner.showError(error.message);
      return;
    }
    owner.launch(handler, chat, menuButton.url, menuButton.text, null);
  }

  /** The web app that a link names: its URL is asked for and it opens; when there is none, onFailure runs. */
  public static void onFoundWebAppResult(ContextUtils own, ChatSettings settings, long chatId, int messageThreadId, WebAppSession params, Runnable onFailure, TdApi.FoundWebApp found, TdApi.Error error) {
    if (error != null || found == null || found.webApp == null) {
      if (onFailure != null) {
        onFailure.run();
      }
      return;
    }
    own.tdlib.send(new TdApi.GetWebAppLinkUrl(chatId, params.botUserId, found.webApp.shortName, params.startParameter, true), (result, linkError) -> {
      if (linkError != null) {
        own.showError(linkError.message);
      } else {
        own.show(settings, chatId, found.webApp.title, ((TdApi.HttpUrl) result).url);
      }
    });
  }

  /** The chat's answer for a web app button: the bot's web app opens in it, else the error shows. */
  public static void openWebApp(ContextUtils controller, int requestId, ChatSettings chatSettings, boolean isDisplayConfirmPrompt, long messageId, String url, String bot, TdApi.WebAppOpenMode mode, ChatMessageCallbacks.ItemLayout callback, TdApi.Chat chat, TdApi.Error error) {
    if (error != null) {
      controller.showError(error.message);
      return;
    }
    controller.launch(chatSettings, chat, url, bot, mode);
  }

  /** Opens url as the web app of the bot that chat is with. */
  private void launch(ChatSettings settings, TdApi.Chat chat, String url, String title, TdApi.WebAppOpenMode mode) {
    long botUserId = chat.type instanceof TdApi.ChatTypePrivate ? ((TdApi.ChatTypePrivate) chat.type).userId : 0;
    tdlib.send(new TdApi.OpenWebApp(chat.id, botUserId, url, mode), (result, error) -> {
      if (error != null) {
        showError(error.message);
      } else {
        show(settings, chat.id, title, ((TdApi.WebAppInfo) result).url);
      }
    });
  }

  private void show(ChatSettings settings, long chatId, String title, String url) {
    TdApi.Game app = new TdApi.Game();
    app.title = title;
    WebAppController controller = new WebAppController(context, tdlib);
    controller.setArguments(new WebAppController.WebAppArguments(chatId, app, tdlib.chatTitle(chatId), url, null, null));
    settings.openScreen(controller);
  }
}
