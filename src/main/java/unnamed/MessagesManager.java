package unnamed;

/** The chat's messages as a screen manages them: the MessageContext that message bubbles are built with. */
public class MessagesManager extends MessageContext {
  public MessagesManager (AccountContext account, long chatId, DrawableTintCallback controller) {
    super(account, chatId, controller);
  }
}
