package unnamed;

import android.content.Context;
import android.content.Intent;

/** Receives the broadcasts that a DelegatingReceiver gets. */
public interface BroadcastHandler {
  void handleBroadcast(Context context, Intent intent);
}
