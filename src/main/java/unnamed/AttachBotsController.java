/*
 * Builds a vertical view with the chat's title, one button for each attachment-menu bot that
 * ChatTypeFilters allows for this chat, and a status line. The bot list and the bot-user check
 * come from execute calls made while the view is built. A button tap sends
 * ToggleBotIsAddedToAttachmentMenu, and BotMenuCallback gets a runnable that writes the bot's name
 * with a check mark into the status line.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * The attachment menu of a chat: the attachment-menu bots that allow the chat's type, each to add
 * to the menu with a tap.
 */
public class AttachBotsController extends BaseController {
  private final ContextUtils utils;
  private long chatId;
  private TextView status;

  public AttachBotsController(Context context, AccountContext tdlib) {
    super(context, tdlib);
    utils = new ContextUtils(this.context, tdlib);
  }

  /**
   * onCreateView reads chatId for the title, the chat and the filter, so it has to be set before
   * the view is created.
   */
  public void setChatId(long chatId) {
    this.chatId = chatId;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setTextSize(18f);
    title.setText(tdlib.chatTitle(chatId));
    content.addView(title);
    TdApi.Chat chat = tdlib.getChat(chatId);
    TdApi.Object bots = tdlib.client().execute(new TdApi.GetAttachmentMenuBots());
    int shown = 0;
    // Any other result, such as an error, adds no buttons, so shown stays 0 and the status shows
    // AttachBotsNone.
    if (bots instanceof TdApi.AttachmentMenuBots) {
      for (TdApi.AttachmentMenuBot bot : ((TdApi.AttachmentMenuBots) bots).bots) {
        if (!ChatTypeFilters.isAvailableForBot(bot, chat, isBotChat(chat))) {
          continue;
        }
        Button button = new Button(context);
        button.setText(bot.name);
        // status is assigned only after the loop, but this lambda reads it on tap, by which time
        // onCreateView has finished.
        button.setOnClickListener(v -> tdlib.send(new TdApi.ToggleBotIsAddedToAttachmentMenu(bot.botUserId, true, true),
          new BotMenuCallback(utils, 0, this, bot, () -> status.setText(bot.name + " ✓"))));
        content.addView(button);
        shown++;
      }
    }
    status = new TextView(context);
    if (shown == 0) {
      status.setText(R.string.AttachBotsNone);
    }
    content.addView(status);
    return content;
  }

  /** A private chat with a bot. */
  private boolean isBotChat(TdApi.Chat chat) {
    // A null chat or a non-private chat counts as no bot chat without any user lookup.
    if (chat == null || !(chat.type instanceof TdApi.ChatTypePrivate)) {
      return false;
    }
    TdApi.Object user = tdlib.client().execute(new TdApi.GetUser(((TdApi.ChatTypePrivate) chat.type).userId));
    return user instanceof TdApi.User && ((TdApi.User) user).type instanceof TdApi.UserTypeBot;
  }
}
