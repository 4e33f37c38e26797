package unnamed;

import org.drinkless.tdlib.TdApi;

/** A message sender's avatar as a placeholder shows it: the colour picked from its id and the initials of its name. */
public class SenderAvatar {
  public final AccountContext tdlib;
  public final long chatId;
  public final TdApi.MessageSender sender;

  public SenderAvatar (AccountContext tdlib, long chatId, TdApi.MessageSender sender) {
    this.tdlib = tdlib;
    this.chatId = chatId;
    this.sender = sender;
  }

  public AvatarPlaceholder.Metadata getPlaceholder () {
    long id = TdEquality.getSenderId(sender);
    TdApi.User user = tdlib.getUser(id);
    String name = user != null ? MimeTypes.getUserName(user) : tdlib.chatTitle(id);
    return new AvatarPlaceholder.Metadata(new ChatSource(id, name), MimeTypes.initials(name), 0, 0);
  }
}
