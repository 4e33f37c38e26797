/*
 * Binds an owner and a Runnable so that canHandleView can forward both, with the view and event
 * type, to the static ViewStateHandler.canHandleView. isReady and getItemAt delegate to
 * SelectionDefaults, passing this handler.
 */
package unnamed;

import android.view.View;

public final class ViewActionHandler2 implements ItemStateProvider {
    public final ViewStateHandler owner;
    public final Runnable action;

    public ViewActionHandler2(ViewStateHandler owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    @Override
    public final boolean canHandleView(View view, int eventType) {
        return ViewStateHandler.canHandleView(this.owner, this.action, view, eventType);
    }

    @Override
    public Object getItemAt(int i) {
        return SelectionDefaults.getItemAt(this, i);
    }
}
