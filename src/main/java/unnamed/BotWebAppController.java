/*
 * Builds a bare chat screen for a bot: its title, a button for the bot's menu web app when it has
 * one, and a field to open a web app by short name. setChatId must run before the view is made,
 * since botId and the title come from chatId. A screen handed to openScreen replaces all of the
 * content and is destroyed together with this controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A bot's chat as far as its web apps go: the menu button's web app, or a web app by its short name,
 * opened in place of the chat.
 */
public class BotWebAppController extends BaseController implements ChatSettings {
  private final ContextUtils utils;
  private long chatId, botId;
  private FrameLayout content;
  private TextView status;

  public BotWebAppController(Context context, AccountContext tdlib) {
    super(context, tdlib);
    utils = new ContextUtils(this.context, tdlib);
  }

  public void setChatId(long chatId) {
    this.chatId = chatId;
    TdApi.Chat chat = tdlib.getChat(chatId);
    // botId is the other user of a private chat; an unknown chat or any other chat type leaves it
    // 0.
    botId = chat != null && chat.type instanceof TdApi.ChatTypePrivate ? ((TdApi.ChatTypePrivate) chat.type).userId : 0;
  }

  @Override
  public View onCreateView(Context context) {
    content = new FrameLayout(context);
    LinearLayout chat = new LinearLayout(context);
    chat.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setTextSize(18f);
    title.setText(tdlib.chatTitle(chatId));
    chat.addView(title);
    // The menu button is fetched synchronously while the view is built; any answer that is not a
    // BotMenuButton, such as an error, leaves the menu button out.
    TdApi.Object button = tdlib.client().execute(new TdApi.GetMenuButton(botId));
    if (button instanceof TdApi.BotMenuButton) {
      TdApi.BotMenuButton menuButton = (TdApi.BotMenuButton) button;
      Button menu = new Button(context);
      menu.setText(menuButton.text);
      // A tap fetches the chat first, and ChatCallback receives the menu button along with the
      // chat id.
      menu.setOnClickListener(v -> tdlib.send(new TdApi.GetChat(chatId), new ChatCallback(utils, 0, chatId, this, 0, menuButton)));
      chat.addView(menu);
    }
    EditText shortName = new EditText(context);
    shortName.setHint(R.string.WebAppShortName);
    Button open = new Button(context);
    open.setText(R.string.WebAppOpen);
    open.setOnClickListener(v -> openByName(shortName.getText().toString().trim()));
    status = new TextView(context);
    chat.addView(shortName);
    chat.addView(open);
    chat.addView(status);
    content.addView(chat);
    return content;
  }

  public void openByName(String shortName) {
    WebAppSession session = new WebAppSession(botId, shortName, null);
    // The runnable passed last shows a not-found message naming shortName in the status line.
    tdlib.send(new TdApi.SearchWebApp(botId, shortName), new WebAppCallback(utils, this, chatId, 0, session,
      () -> status.setText(context.getString(R.string.WebAppNotFound, shortName))));
  }

  @Override
  public void openScreen(BaseController screen) {
    // Registering destroy ties the new screen's life to this controller; removeAllViews drops the
    // chat views or an earlier screen first.
    addDestroyable(screen::destroy);
    content.removeAllViews();
    content.addView(screen.getValue());
  }
}
