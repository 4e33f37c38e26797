/*
 * Adapts a ChatSenderController to ItemStateProvider: view handling goes to a static method on the
 * controller, while item lookup and readiness fall back to SelectionDefaults with this delegate
 * passed in.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements ItemStateProvider {
  public final ChatSenderController owner;

  public ClickDelegate(final ChatSenderController owner) {
    this.owner = owner;
  }

  @Override
  public final boolean canHandleView(
      final View view, final int resourceId) {
    return ChatSenderController.canHandleView(owner, view, resourceId);
  }

  @Override
  public Object getItemAt(final int position) {
    return SelectionDefaults.getItemAt(this, position);
  }

  @Override
  public boolean isReady() {
    return SelectionDefaults.isReady(this);
  }
}
