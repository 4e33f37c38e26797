/*
 * Relays out the controller's visible top panel and refreshes its visible bottom panel after a
 * layout in which the height shrank at an unchanged width, and runs one queued action after each
 * layout. onMeasure makes that decision and records the width, and onLayout acts on it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Layout that refreshes the panels of its {@link MessageSender} controller when its height
 * shrinks at the same width.
 */
public class ControllerLayout extends RelativeLayout implements onChatIsPinned {
  public MessageSender controller;
  public boolean pendingLayout;
  public int lastWidth;
  public Runnable pendingAction;

  public ControllerLayout(Context context) { super(context); }

  public void setController(MessageSender controller) {
    // The controller must be set before the first measure, because onMeasure calls it without a
    // null check.
    this.controller = controller;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    if (this.pendingLayout) {
      final boolean hasTopPanel = this.controller.isTopPanelVisible();
      final TopPanel topPanel = this.controller.getTopPanel();
      final boolean hasBottomPanel = this.controller.isBottomPanelVisible();
      final BottomPanel bottomPanel = this.controller.getBottomPanel();
      if (hasTopPanel && topPanel != null)
        topPanel.relayout(true);
      if (hasBottomPanel && bottomPanel != null)
        bottomPanel.refresh(true);
    }

    // The queued action runs once, after any panel update, and is then dropped.
    if (pendingAction != null) {
      pendingAction.run();
      pendingAction = null;
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    this.controller.onBeforeMeasure();
    final boolean hasTopPanel = this.controller.isTopPanelVisible();
    final TopPanel topPanel = this.controller.getTopPanel();
    final boolean hasBottomPanel = this.controller.isBottomPanelVisible();
    final BottomPanel bottomPanel = this.controller.getBottomPanel();
    // Height before measuring; for example, 800 falling to 500 at the same width with a visible
    // panel sets pendingLayout.
    final int oldHeight = getMeasuredHeight();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int newHeight = getMeasuredHeight();
    this.pendingLayout = oldHeight > newHeight && ((hasTopPanel && topPanel != null) || (hasBottomPanel && bottomPanel != null)) && getMeasuredWidth() == this.lastWidth;
    // Stored so the next measure can tell a height-only change from a width change.
    this.lastWidth = getMeasuredWidth();
  }

  @Override
  public void postLayout(View view, Runnable action) {
    // A later call replaces an action that has not run yet.
    pendingAction = action;
  }
}
