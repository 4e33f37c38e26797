/*
 * Lists the distinct user senders of a fetched history batch, with one row per user. showMessages
 * first collects the senders into a map keyed by user id. It then puts the sender count and chat
 * title in the status line and builds one row per sender, with an avatar decoration and the
 * sender's name.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/** The people who wrote in a chat, one row each: the sender's avatar (an AvatarDecoration) and name. */
public class SenderAvatarsScreen extends ChatHistoryScreen {
  public static final int AVATAR_SIZE = 40;

  public SenderAvatarsScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    // A LinkedHashMap keeps the order in which senders are first met; putIfAbsent keeps the first
    // entry for each user id. Senders that are not users, such as chats, are skipped.
    Map<Long, TdApi.MessageSender> senders = new LinkedHashMap<>();
    for (int i = result.messages.length - 1; i >= 0; i--) {
      TdApi.MessageSender sender = result.messages[i].senderId;
      if (sender instanceof TdApi.MessageSenderUser) {
        senders.putIfAbsent(((TdApi.MessageSenderUser) sender).userId, sender);
      }
    }
    status.setText(LayoutDirection.plural(R.string.sendersCount, senders.size(), client.chatTitle(getChatId())));
    for (Map.Entry<Long, TdApi.MessageSender> entry : senders.entrySet()) {
      DecoratedRowView row = new DecoratedRowView(context);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setMinHeight(DensityUtils.dp(64f));
      // The left padding of 18 + 40 + 16 = 74 dp leaves room for the 40 dp avatar, which the
      // decoration draws rather than a child view.
      row.setPadding(DensityUtils.dp(18f + AVATAR_SIZE + 16f), 0, DensityUtils.dp(16f), 0);
      row.setTextColor(RippleDrawables.getThemeColorById(21));
      row.setText(new SenderInfo(client, getChatId(), entry.getValue()).getName());
      row.addDecorator(new AvatarDecoration(AVATAR_SIZE).bindSender(row.getComplexReceiver(), client, entry.getValue()));
      // The row is registered with addDestroyable, just as the avatar decoration is attached to
      // it.
      addDestroyable(row);
      list.addView(row);
    }
  }
}
