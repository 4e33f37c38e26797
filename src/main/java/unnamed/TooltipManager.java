package unnamed;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Short notes shown over a screen, below the part they tell of. */
public class TooltipManager {
  public static final long HIDE_DELAY_MS = 3500;

  /** Fills bounds with the area, in the anchor view's coordinates, that the tooltip points at. */
  public interface Locator {
    void locate (View v, Rect bounds);
  }

  public Builder builder (View anchor, ThemeSource theme) {
    return new Builder(anchor, theme);
  }

  public static class Builder {
    private final View anchor;
    /** The theme of the screen; the plain tooltip draws in its own dark colours whatever it is. */
    private final ThemeSource theme;
    private Locator locator;
    private DrawableTintCallback controller;

    Builder (View anchor, ThemeSource theme) {
      this.anchor = anchor;
      this.theme = theme;
    }

    public Builder locate (Locator locator) {
      this.locator = locator;
      return this;
    }

    public Builder attachTo (DrawableTintCallback controller) {
      this.controller = controller;
      return this;
    }

    /** Shows the string resId over the anchor's window, below the located area (or the anchor). */
    public Tooltip show (AccountContext tdlib, int resId) {
      TextView text = new TextView(anchor.getContext());
      text.setText(resId);
      return show(text);
    }

    /** The screen that the tooltip goes with. */
    public Builder owner (DrawableTintCallback controller) {
      return attachTo(controller);
    }

    public ThemeSource getStyle () {
      return theme;
    }

    /** Shows the view text over the anchor's window, below the located area (or the anchor). */
    public Tooltip show (TextView text) {
      text.setTextColor(Color.WHITE);
      text.setBackgroundColor(0xe0303030);
      Rect bounds = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());
      if (locator != null) {
        locator.locate(anchor, bounds);
      }
      int[] at = new int[2];
      anchor.getLocationInWindow(at);
      View content = anchor.getRootView().findViewById(android.R.id.content);
      int[] origin = new int[2];
      if (content != null) {
        content.getLocationInWindow(origin);
      }
      text.setTranslationX(at[0] - origin[0] + bounds.left);
      text.setTranslationY(at[1] - origin[1] + bounds.bottom);
      ViewGroup host = content instanceof ViewGroup ? (ViewGroup) content : null;
      Tooltip tooltip = new Tooltip(text);
      if (host != null) {
        // One note at a time: a new one replaces the one shown.
        host.removeView(host.findViewWithTag(Tooltip.class));
        host.addView(tooltip.layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }
      if (controller != null) {
        // The tooltip goes with the screen that it was attached to.
        controller.addDestroyable(tooltip::hide);
      }
      return tooltip;
    }
  }

  public static class Tooltip {
    public final TextView view;
    /** The layer over the window that holds the note: a touch anywhere on it hides the note and goes on to the views under it. */
    final FrameLayout layer;

    Tooltip (TextView view) {
      this.view = view;
      layer = new FrameLayout(view.getContext());
      layer.setTag(Tooltip.class);
      layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      layer.setOnTouchListener((v, event) -> {
        v.post(this::hide);
        return false;
      });
    }

    public boolean isShown () {
      return layer.getParent() != null;
    }

    public boolean isDismissed () {
      return !isShown();
    }

    /** Moves the shown tooltip below anchor. */
    public void showAt (View anchor) {
      int[] at = new int[2];
      anchor.getLocationInWindow(at);
      int[] origin = new int[2];
      layer.getLocationInWindow(origin);
      view.setTranslationX(at[0] - origin[0]);
      view.setTranslationY(at[1] - origin[1] + anchor.getHeight());
    }

    public void hide () {
      if (layer.getParent() instanceof ViewGroup) {
        ((ViewGroup) layer.getParent()).removeView(layer);
      }
    }

    public Tooltip hideDelayed () {
      view.postDelayed(this::hide, HIDE_DELAY_MS);
      return this;
    }
  }

  /** An error tooltip with an icon, shown over anchor. */
  public ErrorToast forView (View anchor) {
    return new ErrorToast(anchor);
  }

  public static class ErrorToast {
    private final View anchor;

    ErrorToast (View anchor) {
      this.anchor = anchor;
    }

    /** Shows text with the icon iconRes below the anchor; the tooltip goes with controller. */
    public Tooltip show (DrawableTintCallback controller, AccountContext tdlib, int iconRes, CharSequence text) {
      TextView view = new TextView(anchor.getContext());
      view.setText(text);
      view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
      return new Builder(anchor, null).attachTo(controller).show(view);
    }
  }
}
