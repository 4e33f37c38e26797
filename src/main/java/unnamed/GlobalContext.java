package unnamed;

/** What the app's accounts share, such as the one media player. */
public final class GlobalContext {
  private static final GlobalContext INSTANCE = new GlobalContext();
  private final MessagePlayer player = new MessagePlayer();

  public static GlobalContext instance() {
    return INSTANCE;
  }

  public MessagePlayer player() {
    return player;
  }
}
