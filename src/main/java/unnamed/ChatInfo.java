package unnamed;

/** The chat that a request is made for. */
public class ChatInfo {
  public final long chatId;

  public ChatInfo(long chatId) {
    this.chatId = chatId;
  }
}
