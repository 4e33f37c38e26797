package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The navigation that ItemHandler drives: a title bar over the shown screens' views, and a layer
 * over them that blocks touches while a switch runs. Switches finish at once, without animation,
 * by handing back to the handler.
 */
public class ChatNavigator implements CleanupParams {
  /** Event of dispatchEvent: back to the given (previous) screen. */
  public static final int EVENT_BACK = 1;
  /** Event of dispatchEvent: forward to the given screen. */
  public static final int EVENT_FORWARD = 2;

  /** The title bar: shows the name of the screen it is given, over the screens while it has one. */
  public static class Toolbar extends TextView {
    private final ViewGroup host;

    public Toolbar(Context context, ViewGroup host) {
      super(context);
      this.host = host;
    }

    /** A screen without a name, or one whose own view shows it, shows no title bar. */
    public void setTitle(ChatContext item) {
      setText(item != null ? item.getName() : null);
      boolean shown = item != null && !item.showsName() && getText().length() > 0;
      if (shown && getParent() == null) {
        host.addView(this, 0);
      } else if (!shown && getParent() != null) {
        host.removeView(this);
      }
    }
  }

  public final ItemHandler handler;
  public final LinearLayout view;
  public final FrameLayout content;
  public final View overlay;
  private final Toolbar toolbar;
  private boolean inProgress;
  private boolean locked;

  public ChatNavigator(Context context) {
    view = new LinearLayout(context);
    view.setOrientation(LinearLayout.VERTICAL);
    toolbar = new Toolbar(context, view);
    FrameLayout body = new FrameLayout(context);
    content = new FrameLayout(context);
    body.addView(content);
    overlay = new View(context);
    overlay.setClickable(true);
    overlay.setVisibility(View.GONE);
    body.addView(overlay);
    view.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    handler = new ItemHandler(this);
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  /** True while a switch runs. */
  public boolean isActive() {
    return inProgress;
  }

  public void setInProgress(boolean inProgress) {
    this.inProgress = inProgress;
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  /** Before a switch: the shown screen gives up input focus. */
  public void prepareSwitch() {
    content.clearFocus();
  }

  /** Shows or hides the layer over the screens. */
  public void setVisibility(int visibility) {
    overlay.setVisibility(visibility);
  }

  public void resetTitle() {
    toolbar.setText(null);
  }

  public void attachItem(ChatContext item) {
    View v = item.getValue();
    if (v.getParent() != content) {
      if (v.getParent() instanceof ViewGroup) {
        ((ViewGroup) v.getParent()).removeView(v);
      }
      content.addView(v);
    }
  }

  public void detachItem(ChatContext item) {
    content.removeView(item.getValue());
  }

  /** Shows item over the shown screen, which back shows again; nothing while a switch runs. */
  public void navigateTo(ChatContext item) {
    if (!inProgress) {
      inProgress = true;
      handler.removeItem(item);
    }
  }

  /** Closes the shown screen for the one under it; false when it is the only one, or the one under it shows nothing (its sheet closed). */
  public boolean navigateBack() {
    ChatContext under = handler.getQueue().getPrevious();
    if (under == null || under.getValue() instanceof ViewGroup && ((ViewGroup) under.getValue()).getChildCount() == 0) {
      return false;
    }
    handler.advanceQueue();
    return true;
  }

  /** Runs the switch to item for event: back ends in clearAll, forward in hideCurrent. */
  public void dispatchEvent(ChatContext item, int event) {
    setVisibility(View.VISIBLE);
    attachItem(item);
    toolbar.setTitle(item);
    if (event == EVENT_BACK) {
      handler.clearAll();
    } else if (event == EVENT_FORWARD) {
      handler.hideCurrent();
    }
  }

  /** Runs the switch to item as the new root: it ends in showItem, and the layer hides. */
  public void transitionTo(ChatContext item, boolean previewMode, boolean priority) {
    setVisibility(View.VISIBLE);
    attachItem(item);
    toolbar.setTitle(item);
    handler.showItem(item, previewMode);
    setVisibility(View.GONE);
  }
}
