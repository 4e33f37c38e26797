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
}
