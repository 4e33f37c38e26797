package unnamed;

import android.content.Context;

import org.drinkless.tdlib.TdApi;

/** A screen of a forum's topics; its state names the chat list that it was opened from. */
public abstract class ForumScreen extends DrawableTintCallback {
  public static final class ForumState {
    public TdApi.ChatList chatList;
  }

  public ForumScreen(Context context, AccountContext client) {
    super(context, client);
  }

  public abstract Object getState();
}
