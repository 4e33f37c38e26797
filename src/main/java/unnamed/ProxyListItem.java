/*
 * Wraps one TDLib proxy as an ItemStateProvider: canHandleView passes the proxy, view and sx to
 * ChatMessageCallbacks, while the other two methods defer to ItemStateProviderDefaults.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public final class ProxyListItem implements ItemStateProvider {
  public final TdApi.Proxy proxy;

  public ProxyListItem(TdApi.Proxy proxy) {
    this.proxy = proxy;
  }

  @Override
  public boolean hasDefaultBehavior() {
    return ItemStateProviderDefaults.hasDefaultBehavior(this);
  }

  @Override
  public final boolean canHandleView(View item, int sx) {
    return ChatMessageCallbacks.canHandle(proxy, item, sx);
  }

  @Override
  public Object getItemData(int position) {
    return ItemStateProviderDefaults.getItemData(this, position);
  }
}
