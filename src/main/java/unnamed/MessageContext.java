package unnamed;

/** The chat whose messages a screen shows: its account, the screen, the users its messages name and where taps lead. */
public class MessageContext {
  public final AccountContext account;
  public final long chatId;
  public final DrawableTintCallback controller;
  private final UserCache userCache;
  private final Navigator navigator;

  public MessageContext (AccountContext account, long chatId, DrawableTintCallback controller) {
    this.account = account;
    this.chatId = chatId;
    this.controller = controller;
    this.userCache = new UserCache(account);
    this.navigator = new Navigator(account);
  }

  /** The avatar source of a sender known only by name. */
  public ChatSource createSource (String name) {
    return new ChatSource(0, name);
  }

  public UserCache userCache () {
    return userCache;
  }

  /** The screen that shows the chat's messages. */
  public DrawableTintCallback controller () {
    return controller;
  }

  public Navigator ui () {
    return navigator;
  }
}
