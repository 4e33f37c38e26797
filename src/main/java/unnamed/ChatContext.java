package unnamed;

import android.content.Context;

/**
 * A screen as the navigation stack and the settings lists hold it: the screen base with an id that
 * tells screens of one kind apart.
 */
public abstract class ChatContext extends DrawableTintCallback {
  public ChatContext(Context context, AccountContext client) {
    super(context, client);
  }

  public int getId() {
    return 0;
  }
}
