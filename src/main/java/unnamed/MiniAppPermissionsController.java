/*
 * Builds a vertical screen with the bot's title and two rows, one for location and one for
 * biometry, each a button beside a status icon. setChatId has to run before onCreateView. Until
 * then botId stays 0, which leaves the title empty and disables both buttons. A tap asks
 * LocationPermissions to request the grant and passes update as the callback, which relabels both
 * rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A bot's mini-app grants: location and biometry (allowed, not allowed, or not asked yet), each
 * asked for or revoked with a tap, with a StatusImageView beside it: on, in error or off.
 */
public class MiniAppPermissionsController extends BaseController {
  /**
   * Zero means no bot. Every action checks it before doing anything.
   */
  private long botId;
  private Button location, biometry;
  private StatusImageView locationState, biometryState;

  public MiniAppPermissionsController(Context context, AccountContext tdlib) {
    super(context, tdlib);
  }

  /** The bot of a private chat. */
  public void setChatId(long chatId) {
    TdApi.Chat chat = tdlib.getChat(chatId);
    // Only a private chat yields a user id; a missing chat, a group or a channel leaves botId at
    // 0.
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
    locationState = new StatusImageView(context);
    biometryState = new StatusImageView(context);
    content.addView(row(context, location, locationState));
    content.addView(row(context, biometry, biometryState));
    // Labels are set here, after both rows exist, because label writes into the buttons and icons.
    update();
    return content;
  }

  private void toggle(boolean isBiometry) {
    if (botId != 0) {
      // Requests the grant for this bot; update runs as the callback so both rows show the new
      // state.
      LocationPermissions.requestPermission(this.context, tdlib, botId, isBiometry, this::update);
    }
  }

  private static LinearLayout row(Context context, Button button, StatusImageView state) {
    LinearLayout row = new LinearLayout(context);
    row.setGravity(android.view.Gravity.CENTER_VERTICAL);
    row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    row.addView(state);
    return row;
  }

  private void update() {
    label(location, locationState, R.string.MiniAppLocation, false);
    label(biometry, biometryState, R.string.MiniAppBiometry, true);
  }

  private void label(Button button, StatusImageView state, int name, boolean isBiometry) {
    boolean granted = botId != 0 && LocationPermissions.isLocationGranted(context, tdlib, botId, isBiometry);
    button.setEnabled(botId != 0);
    boolean requested = botId != 0 && LocationPermissions.isRequested(context, tdlib, botId, isBiometry);
    // There are three states: granted shows ON, asked but not granted shows ERROR, and never asked
    // shows OFF. For example, a refused location request gives ERROR together with the NotGranted
    // text.
    state.setState(granted ? StatusImageView.State.ON : requested ? StatusImageView.State.ERROR : StatusImageView.State.OFF);
    // The chosen string is a format that is filled with the permission's own name, such as
    // MiniAppGranted applied to MiniAppLocation.
    button.setText(context.getString(granted ? R.string.MiniAppGranted : requested ? R.string.MiniAppNotGranted : R.string.MiniAppNotRequested, context.getString(name)));
  }
}
