/*
 * Builds a dialog once from a filled ForceTouchContext and then tracks one finger over its button
 * row. The caller fills the context through setHeader, setHeaderAvatar and setButtons before
 * constructing, since the constructor reads it only then. After show(), each move goes to
 * processMove and the release goes to close(). The selected index is the state these share:
 * processMove sets it, close() runs it, and perform clears it, whether reached from close() or
 * from a plain tap on a button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The preview that a long press opens: a header (who sent it and when), the previewed content and a
 * row of action buttons. Moving the finger up over the row picks a button; letting go runs it.
 */
public class ForceTouchPopup {
  public interface ActionListener {
    void onForceTouchAction(ForceTouchContext context, int actionId, Object arg);

    void onForceTouchActionFinished(ForceTouchContext context, int actionId, Object arg);
  }

  /** What the popup shows and whom its buttons call. */
  public static class ForceTouchContext {
    public final AccountContext client;
    public final View sourceView;
    public final View contentView;
    public ActionListener listener;
    public Object listenerArg;
    /**
     * Parallel arrays: button i takes its action id, icon and label from index i of each. The
     * count follows buttonIds, so icons and labels need at least as many entries. Left empty, the
     * popup has no buttons.
     */
    public int[] buttonIds = new int[0], buttonIcons = new int[0], buttonLabels = new int[0];
    public String headerTitle, headerSubtitle;
    public Drawable headerAvatar;
    public boolean allowOpen = true;

    public ForceTouchContext(AccountContext client, View sourceView, View contentView, Object extra) {
      this.client = client;
      this.sourceView = sourceView;
      this.contentView = contentView;
    }

    public void setButtons(ActionListener listener, Object arg, int[] ids, int[] icons, int[] labels) {
      this.listener = listener;
      this.listenerArg = arg;
      this.buttonIds = ids;
      this.buttonIcons = icons;
      this.buttonLabels = labels;
    }

    public void setHeader(String title, String subtitle) {
      this.headerTitle = title;
      this.headerSubtitle = subtitle;
    }

    public void setHeaderAvatar(Drawable avatar, Drawable placeholder) {
      this.headerAvatar = avatar != null ? avatar : placeholder;
    }

    public void setAllowOpen(boolean allowOpen) {
      this.allowOpen = allowOpen;
    }
  }

  public final ForceTouchContext context;
  private final Dialog dialog;
  private final TextView[] buttons;
  private final RippleDrawable2[] ripples;
  private int selected = -1;

  public ForceTouchPopup(Context host, ForceTouchContext context) {
    this.context = context;
    LinearLayout layout = new LinearLayout(host);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setBackgroundColor(Color.WHITE);
    if (context.headerTitle != null) {
      TextView header = new TextView(host);
      header.setText(context.headerSubtitle != null ? context.headerTitle + " · " + context.headerSubtitle : context.headerTitle);
      header.setCompoundDrawablesWithIntrinsicBounds(context.headerAvatar, null, null, null);
      header.setCompoundDrawablePadding(DensityUtils.dp(8f));
      layout.addView(header);
    }
    // An Android view can have only one parent, so contentView must not be attached elsewhere when
    // the popup is built.
    layout.addView(context.contentView);
    LinearLayout row = new LinearLayout(host);
    buttons = new TextView[context.buttonIds.length];
    ripples = new RippleDrawable2[buttons.length];
    for (int i = 0; i < buttons.length; i++) {
      final int index = i;
      TextView button = new TextView(host);
      button.setText(context.buttonLabels[i]);
      button.setGravity(Gravity.CENTER);
      button.setCompoundDrawablesWithIntrinsicBounds(0, context.buttonIcons[i], 0, 0);
      button.setOnClickListener(v -> perform(index));
      // Width 0 with weight 1 gives each button an equal share of the row.
      row.addView(button, new LinearLayout.LayoutParams(0, DensityUtils.dp(56f), 1f));
      buttons[i] = button;
      ViewContainer rippleHost = new ViewContainer();
      rippleHost.addView(button);
      ripples[i] = new RippleDrawable2();
      ripples[i].setRippleStyle(4, 1f);
      ripples[i].setInvalidator(rippleHost);
      button.setBackground(ripples[i]);
    }
    layout.addView(row);
    dialog = new Dialog(host);
    dialog.setContentView(layout);
  }

  public void show() {
    dialog.show();
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  /**
   * Picks the button under the finger once it moved up past a threshold; x is across the source view.
   * The picked button's RippleDrawable2 grows from its middle, the one left fades.
   */
  public void processMove(float dx, float dy, float x, float y) {
    int index = -1;
    int width = context.sourceView.getWidth();
    // The finger must have moved up more than 32dp; then x picks an equal slice of the source
    // view's width. With width 300 and 3 buttons, x = 250 gives (int) 2.5 = 2. The clamp keeps an
    // x outside the view on the end buttons, and the width check skips a view not yet measured.
    if (dy < -DensityUtils.dp(32f) && buttons.length > 0 && width > 0) {
      index = Math.max(0, Math.min(buttons.length - 1, (int) (x / width * buttons.length)));
    }
    // Ripples change only when the pick changes. The old ripple is cancelled, and the new one gets
    // a made-up ACTION_DOWN at its button's centre, recycled at once because MotionEvent.obtain
    // takes it from a pool.
    if (index != selected) {
      if (selected != -1) ripples[selected].cancelPending();
      if (index != -1) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        ripples[index].handleTouch(buttons[index], down, buttons[index].getWidth() / 2, buttons[index].getHeight() / 2);
        down.recycle();
      }
      selected = index;
    }
  }

  /** Closes the popup, running the picked button's action if there is one. */
  public void close() {
    dialog.dismiss();
    if (selected != -1) {
      perform(selected);
    }
  }

  private void perform(int index) {
    dialog.dismiss();
    // Clearing selected before the listener runs keeps a later close() from running the same
    // action twice. The listener, set by setButtons along with the arrays, gets the action and
    // then its finished call with the same arguments.
    selected = -1;
    int actionId = context.buttonIds[index];
    context.listener.onForceTouchAction(context, actionId, context.listenerArg);
    context.listener.onForceTouchActionFinished(context, actionId, context.listenerArg);
  }
}
