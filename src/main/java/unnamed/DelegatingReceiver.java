/*
 * Adapts a BroadcastHandler to Android's BroadcastReceiver. Every delivered broadcast is
 * forwarded, with its context and intent, to the handler given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver
    extends BroadcastReceiver {
  public final BroadcastHandler delegate;

  public DelegatingReceiver(BroadcastHandler handler) {
    this.delegate = handler;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    BroadcastHandler handler = this.delegate;
    handler.handleBroadcast(context, intent);
  }
}
