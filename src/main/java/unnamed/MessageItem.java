package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * What a sticker preview shows for one list row: a person (their emoji status or premium badge),
 * or a message's sticker.
 */
public class MessageItem {
  private final AccountContext account;
  private final TdApi.User user;
  private final TdApi.MessageSticker sticker;

  public MessageItem(AccountContext account, TdApi.User user) {
    this.account = account;
    this.user = user;
    this.sticker = null;
  }

  public MessageItem(AccountContext account, TdApi.MessageSticker sticker) {
    this.account = account;
    this.user = null;
    this.sticker = sticker;
  }

  public AccountContext getAccountContext() {
    return account;
  }

  public TdApi.User getUser() {
    return user;
  }

  public TdApi.Sticker getSticker() {
    return sticker != null ? sticker.sticker : null;
  }

  /** Whether the message's sticker is one of the premium ones. */
  public boolean isPremium() {
    return sticker != null && sticker.isPremium;
  }
}
