/*
 * Holds a chat message callback owner, a tint callback and a holder, so view handling calls
 * ChatMessageCallbacks.handleView with all three plus the view and press state. Availability and
 * indexed state come from ItemStateHelper, which is given this handler.
 */
package unnamed;

import android.view.View;

public final class ViewActionHandler implements ItemStateProvider {
  public final ChatMessageCallbacks owner;
  public final DrawableTintCallback state;
  public final ChatMessageCallbacks.Holder holder;

  public ViewActionHandler(ChatMessageCallbacks owner, DrawableTintCallback state, ChatMessageCallbacks.Holder holder) {
    this.owner = owner;
    this.state = state;
    this.holder = holder;
  }

  @Override
  public boolean isAvailable() {
    return ItemStateHelper.isAvailable(this);
  }

  @Override
  public final boolean canHandleView(View view, int pressState) {
    return ChatMessageCallbacks.handleView(owner, state, holder, view, pressState);
  }

  @Override
  public Object getState(int index) {
    return ItemStateHelper.getState(this, index);
  }
}
