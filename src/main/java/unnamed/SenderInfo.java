/*
 * Resolves the display details of one message sender in a chat. A user sender is identified by its
 * user id; any other sender yields 0. isSelf, getName and getAvatar each branch on that id. A
 * non-user sender falls back to the chat: the chat title for the name, and the chat id for the
 * colour.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import org.drinkless.tdlib.TdApi;

/** Who sent a message in a chat: the account's user itself, another user or the chat. */
public class SenderInfo {
  /**
   * Seven colours; getAvatar picks one from the sender's id.
   */
  private static final int[] AVATAR_COLORS = {0xffe0584f, 0xfff28c48, 0xff8e85ee, 0xff76c84d, 0xff5fbed5, 0xff549cdd, 0xfff2749a};

  private final AccountContext client;
  private final long chatId;
  private final TdApi.MessageSender sender;

  public SenderInfo(AccountContext client, long chatId, TdApi.MessageSender sender) {
    this.client = client;
    this.chatId = chatId;
    this.sender = sender;
  }

  private long userId() {
    // Returns 0 for any sender that is not a user, and the other methods treat 0 as "use the
    // chat".
    return sender instanceof TdApi.MessageSenderUser ? ((TdApi.MessageSenderUser) sender).userId : 0;
  }

  public boolean isSelf() {
    // Because the id must be non-zero, a chat sender is never counted as the account's own user.
    return userId() != 0 && userId() == client.myUserId();
  }

  public String getName() {
    long userId = userId();
    if (userId == 0) {
      return client.chatTitle(chatId);
    }
    // The name comes from the user record cached by the client and is formatted by UserViewModel.
    return new UserViewModel(client, client.getUser(userId)).getName().toString();
  }

  /** A round placeholder avatar in the sender's colour. */
  public Drawable getAvatar() {
    // A user's own id picks the colour; any other sender uses the chat's id instead.
    long id = userId() != 0 ? userId() : chatId;
    GradientDrawable avatar = new GradientDrawable();
    avatar.setShape(GradientDrawable.OVAL);
    // The remainder can be negative for a negative id, so abs keeps the index between 0 and 6. For
    // example, id -10 gives -10 % 7 = -3, which becomes index 3; id 15 gives index 1.
    avatar.setColor(AVATAR_COLORS[(int) Math.abs(id % AVATAR_COLORS.length)]);
    int size = DensityUtils.dp(24f);
    avatar.setSize(size, size);
    return avatar;
  }
}
