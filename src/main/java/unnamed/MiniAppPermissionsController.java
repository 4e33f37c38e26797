package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** A bot's mini-app grants: location and biometry (allowed, not allowed, or not asked yet), each asked for or revoked with a tap. */
public class MiniAppPermissionsController extends BaseController {
  private long botId;
  private Button location, biometry;

  public MiniAppPermissionsController(Context context, AccountContext tdlib) {
    super(context, tdlib);
  }

  /** The bot of a private chat. */
  public void setChatId(long chatId) {
    TdApi.Chat chat = tdlib.getChat(chatId);
    botId = chat != null && chat.type instanceof TdApi.ChatTypePrivate ? ((TdApi.ChatTypePrivate) chat.type).userId : 0;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setTextSize(18f);
    title.setText(botId != 0 ? tdlib.chatTitle(botId) : "");
    content.addView(title);
    location = new Button(context);
    biometry = new Button(context);
    location.setOnClickListener(v -> toggle(false));
    biometry.setOnClickListener(v -> toggle(true));
    content.addView(location);
    content.addView(biometry);
    update();
    return content;
  }

  private void toggle(boolean isBiometry) {
    if (botId != 0) {
      LocationPermissions.requestPermission(this.context, tdlib, botId, isBiometry, this::update);
    }
  }

  private void update() {
    label(location, R.string.MiniAppLocation, false);
    label(biometry, R.string.MiniAppBiometry, true);
  }

  private void label(Button button, int name, boolean isBiometry) {
    boolean granted = botId != 0 && LocationPermissions.isLocationGranted(context, tdlib, botId, isBiometry);
    button.setEnabled(botId != 0);
    boolean requested = botId != 0 && LocationPermissions.isRequested(context, tdlib, botId, isBiometry);
    button.setText(context.getString(granted ? R.string.MiniAppGranted : requested ? R.string.MiniAppNotGranted : R.string.MiniAppNotRequested, context.getString(name)));
  }
}
