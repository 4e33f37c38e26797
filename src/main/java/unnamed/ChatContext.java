package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.thunderdog.challegram.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's screens: one account context, the arguments the screen was opened with,
 * its view (created once on first request), focus and destroy state, and the destroyables it owns.
 * Theme listeners apply the theme colour to their view when added.
 */
public abstract class ChatContext {
  /** A choice offered to the user: id, label, text colour style, icon and icon colour id. */
  public static class Option {
    public final int id;
    public final CharSequence name;
    public final int color;
    public final int icon;
    public final int iconColor;

    public Option(int id, CharSequence name, int color, int icon, int iconColor) {
      this.id = id;
      this.name = name;
      this.color = color;
      this.icon = icon;
      this.iconColor = iconColor;
    }
  }

  /** The choices of a list: an optional header, an optional description and the options. */
  public static class Options {
    public final Option header;
    public final CharSequence info;
    public final Option[] items;

    public Options(Option header, CharSequence info, Option[] items) {
      this.header = header;
      this.info = info;
      this.items = items;
    }
  }

  public final Context context;
  public final AccountContext client;
  private Object arguments;
  private View contentView;
  private boolean focused;
  private boolean destroyed;
  private final List<Destroyable> destroyables = new ArrayList<>();

  public ChatContext(Context context, AccountContext client) {
    this.context = context;
    this.client = client;
  }

  public abstract View onCreateView(Context context);

  public CharSequence getName() {
    return null;
  }

  /** True when the screen's own view shows its name, so that the window's title bar shows none. */
  public boolean showsName() {
    return false;
  }

  public final Context context() {
    return context;
  }

  public final AccountContext getClient() {
    return client;
  }

  /** Tells screens of one kind apart (the navigation stack finds screens by it). */
  public int getId() {
    return 0;
  }

  public final AccountContext account() {
    return client;
  }

  public final AccountContext getAccount() {
    return client;
  }

  public final AccountContext accountContext() {
    return client;
  }

  /** The window this screen shows in. */
  public final BaseActivity getActivity() {
    return ErrorHelper.getActivity(context);
  }

  public long getChatId() {
    return 0;
  }

  public Object getArguments() {
    return arguments;
  }

  /** The same as getArguments, under the name that some screens call. */
  public Object getArgument() {
    return arguments;
  }

  public void setArguments(Object arguments) {
    this.arguments = arguments;
  }

  /** The screen's view, created on the first call. */
  public final View getValue() {
    if (contentView == null) {
      contentView = onCreateView(context);
    }
    return contentView;
  }

  public final boolean isFocused() {
    return focused;
  }

  public void onFocus() {
    focused = true;
    BaseActivity activity = getActivity();
    if (activity != null) {
      activity.navigation().setCurrent(this);
    }
  }

  public void onBlur() {
    focused = false;
  }

  public boolean onBackPressed(boolean isBack, boolean fromTop) {
    return false;
  }

  public boolean saveInstanceState(Bundle outState, String keyPrefix) {
    return false;
  }

  public boolean restoreInstanceState(Bundle in, String keyPrefix) {
    return false;
  }

  public final boolean isDestroyed() {
    return destroyed;
  }

  /** Destroys what the screen registered, once. */
  public void destroy() {
    if (destroyed) {
      return;
    }
    destroyed = true;
    for (int i = destroyables.size() - 1; i >= 0; i--) {
      destroyables.get(i).performDestroy();
    }
    destroyables.clear();
  }

  public final void addDestroyable(Destroyable destroyable) {
    destroyables.add(destroyable);
  }

  /** Runs task on the UI thread unless the screen is destroyed by then. */
  public final void runOnUiThreadOptional(Runnable task) {
    ErrorHelper.runOnMain(() -> {
      if (!destroyed) {
        task.run();
      }
    });
  }

  public final void addThemeInvalidateListener(View view) {
    view.invalidate();
  }

  public final void addThemeBackgroundColorListener(View view, int colorId) {
    view.setBackgroundColor(RippleDrawables.getThemeColorById(colorId));
  }

  public final void addThemeTextColorListener(TextView view, int colorId) {
    view.setTextColor(RippleDrawables.getThemeColorById(colorId));
  }

  public final void addThemeFilterListener(ImageView view, int colorId) {
    view.setColorFilter(RippleDrawables.getThemeColorById(colorId));
  }

  /** The screen becomes the one shown. */
  public void activate() {
    onFocus();
  }

  /** The navigation no longer shows the screen. */
  public void detachFrom(ChatNavigator navigator) {
    onBlur();
  }

  /** Drops the view; the next getValue() creates it anew. */
  public void onDestroyView() {
    contentView = null;
  }

  public void releaseResources() {
    destroy();
  }

  /** Called before destroy when the back stack it stands in is cleared. */
  public void onCleanup(CleanupParams parameters) { }

  /** Called after destroy when the back stack it stands in is cleared. */
  public void afterDestroy() { }

  // Navigation and dialogs of screens opened over one another

  private android.app.Dialog window;

  /** Shows builder's dialog over the screen. */
  public android.app.AlertDialog showDialog(android.app.AlertDialog.Builder builder) {
    return builder.show();
  }

  /** Shows next in a window of the theme's dialog style over this screen, its view built in that style; going back from it closes the window. */
  public void navigateTo(ChatContext next) {
    android.app.Dialog dialog = new android.app.Dialog(context, RippleDrawables.getDialogTheme());
    if (next.contentView == null) {
      next.contentView = next.onCreateView(dialog.getContext());
    }
    dialog.setContentView(next.getValue());
    dialog.setOnDismissListener(d -> next.destroy());
    next.window = dialog;
    dialog.show();
    next.activate();
  }

  public void showController(ChatContext next) {
    navigateTo(next);
  }

  /** Closes the window this screen was opened in, or goes back from it in the activity that shows it. */
  public void navigateBack() {
    if (window != null) {
      window.dismiss();
    } else if (getActivity() != null && !getActivity().navigateBack()) {
      getActivity().finish();
    }
  }

  /** runnable runs when the screen is destroyed. */
  public final void addDestroyListener(Runnable runnable) {
    addDestroyable(runnable::run);
  }

  /** The menu shown in the header: 0 for none. */
  public int getMenuId() {
    return 0;
  }

  public boolean resizesWithKeyboard() {
    return false;
  }

  public boolean allowsSwipeNavigation() {
    return true;
  }

  /** The header's back button: 0 none, 1 back arrow. */
  public int getBackButton() {
    return 0;
  }

  /** A view that stands in the header in place of the title; null for the title. */
  public View getCustomHeaderCell() {
    return null;
  }
}
