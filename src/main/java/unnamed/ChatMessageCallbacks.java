package unnamed;

/** Callbacks of a chat's message list. */
public class ChatMessageCallbacks {
  /** Where in the message list a web app was opened from: the message's row, or -1. */
  public static class ItemLayout {
    public int position = -1;
  }
}
