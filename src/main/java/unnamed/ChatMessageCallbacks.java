package unnamed;

import android.view.View;

/** What a chat's message parts call back into (so far: where an action on them starts). */
public class ChatMessageCallbacks {
  /** Where an action on a message part starts: the view that was tapped. */
  public static class ItemLayout {
    public final View anchor;

    public ItemLayout (View anchor) {
      this.anchor = anchor;
    }
  }
}
