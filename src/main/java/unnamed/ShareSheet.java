package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import org.drinkless.tdlib.TdApi;

/** Forwards a message: lists the account's chats, and sends the message to the one picked. */
public class ShareSheet {
  public static class Arguments {
    public final TdApi.Message message;
    public boolean forwardMode;

    public Arguments(TdApi.Message message) {
      this.message = message;
    }

    public Arguments setForwardMode(boolean forwardMode) {
      this.forwardMode = forwardMode;
      return this;
    }
  }

  private final Context host;
  private final AccountContext client;
  private Arguments arguments;
  public AlertDialog dialog;

  public ShareSheet(Context host, AccountContext client) {
    this.host = host;
    this.client = client;
  }

  public void setArguments(Arguments arguments) {
    this.arguments = arguments;
  }

  public void show() {
    TdApi.Object result = client.client().execute(new TdApi.GetChats(null, 100));
    long[] chatIds = result instanceof TdApi.Chats ? ((TdApi.Chats) result).chatIds : new long[0];
    String[] titles = new String[chatIds.length];
    for (int i = 0; i < chatIds.length; i++) {
      titles[i] = client.chatTitle(chatIds[i]);
    }
    dialog = new AlertDialog.Builder(host)
      .setTitle(R.string.forward)
      .setItems(titles, (d, which) -> forward(chatIds[which]))
      .show();
  }

  private void forward(long chatId) {
    TdApi.Message message = arguments.message;
    client.send(new TdApi.ForwardMessages(chatId, message.chatId, new long[] {message.id}), null);
  }
}
