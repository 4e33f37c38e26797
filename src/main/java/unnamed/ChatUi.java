package unnamed;

/** Where in a list a tap that opens something came from. */
public final class ChatUi {
  private ChatUi() { }

  /** The source of an open: the tapped row's position in its list. */
  public static class WebAppListener extends ChatMessageCallbacks.ItemLayout {
    public WebAppListener setSource(int position) {
      setSender(position);
      return this;
    }
  }
}
