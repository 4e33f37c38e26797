package unnamed;

import android.content.Context;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's messages, each with the line under it that counts who viewed it (a StatusTextView with
 * the first viewers' avatars); a message whose viewers can't be had says why instead.
 */
public class ViewerCountsScreen extends ChatHistoryScreen {
  public ViewerCountsScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    status.setText(client.chatTitle(getChatId()));
    for (int i = result.messages.length - 1; i >= 0; i--) {
      TdApi.Message message = result.messages[i];
      TextView text = new TextView(context);
      text.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), 0);
      text.setTextColor(RippleDrawables.getThemeColorById(21));
      text.setText(message.content instanceof TdApi.MessageText ? ((TdApi.MessageText) message.content).text.text : "");
      list.addView(text);
      StatusTextView line = new StatusTextView(context, client);
      addDestroyable(line);
      list.addView(line);
      client.send(new TdApi.GetMessageViewers(message.chatId, message.id), (viewers, error) -> {
        if (error != null) {
          text.append("\n" + LayoutDirection.formatString(R.string.viewersError, error.message));
          return;
        }
        TdApi.MessageViewer[] list = ((TdApi.MessageViewers) viewers).viewers;
        long[] userIds = new long[list.length];
        for (int j = 0; j < list.length; j++) {
          userIds[j] = list[j].userId;
        }
        line.setWaveform(userIds, false);
      });
    }
  }
}
