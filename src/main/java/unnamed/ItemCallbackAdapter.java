/*
 * Item-state provider that answers canHandleView by asking the wrapped ItemsHost. It takes isReady
 * and getItemAt from the static defaults in SelectionDefaults.
 */
package unnamed;

import android.view.View;

public final class ItemCallbackAdapter implements ItemStateProvider {
  public final ItemsHost onCallback;

  public ItemCallbackAdapter (ItemsHost onCallback) {
    this.onCallback = onCallback;
  }

  @Override
  public boolean isReady () {
    return SelectionDefaults.isReady(this);
  }

  @Override
  public final boolean canHandleView (View v, int position) {
    return ItemsHost.canHandleView(this.onCallback, v, position);
  }

  @Override
  public Object getItemAt (int position) {
    return SelectionDefaults.getItemAt(this, position);
  }
}
