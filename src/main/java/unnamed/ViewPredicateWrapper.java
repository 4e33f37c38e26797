/*
 * Adapts a ChatSenderController to ItemStateProvider. canHandleView forwards the view and index to
 * ChatSenderController.checkItemView along with the held controller, while getItemAt and isReady
 * defer to SelectionDefaults and pass this wrapper.
 */
package unnamed;

import android.view.View;

public final class ViewPredicateWrapper implements ItemStateProvider {
    public final ChatSenderController controller;

    public ViewPredicateWrapper(ChatSenderController controller) {
        this.controller = controller;
    }

    @Override // unnamed.ItemStateProvider
    public final boolean canHandleView(View view, int i) {
        return ChatSenderController.checkItemView(this.controller, view, i);
    }

    @Override // unnamed.ItemStateProvider
    public Object getItemAt(int i) {
        return SelectionDefaults.getItemAt(this, i);
    }

    @Override // unnamed.ItemStateProvider
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }
}
