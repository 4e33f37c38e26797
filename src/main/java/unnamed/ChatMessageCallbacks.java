package unnamed;

import android.view.View;

/** What a chat's message parts call back into: where an action on them starts, and option clicks. */
public class ChatMessageCallbacks {
  /** An option click that only runs runnable: any option runs it, and the click counts as handled. */
  public static boolean handleViewClick (Runnable runnable, View view, int optionId) {
    runnable.run();
    return true;
  }

  /** Where an action on a message part starts: the view that was tapped. */
  public static class ItemLayout {
    public final View anchor;

    public ItemLayout (View anchor) {
      this.anchor = anchor;
    }
  }
}
