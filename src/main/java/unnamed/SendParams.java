package unnamed;

/** Where a content is about to be sent: the target chat. */
public final class SendParams {
  public final long chatId;

  private SendParams(long chatId) {
    this.chatId = chatId;
  }

  public static SendParams forChat(long chatId) {
    return new SendParams(chatId);
  }
}
