package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.thunderdog.challegram.BaseActivity;

/**
 * A screen over the screen base: its window, account, active and hidden state, an options menu,
 * and the view that it builds from what it implements (header items of a MenuItemHandler, the page
 * of a WebViewListener).
 */
public abstract class BaseController extends DrawableTintCallback {
  public final BaseActivity context;
  public final AccountContext tdlib;
  private boolean active, hidden;

  public BaseController(Context context, AccountContext tdlib) {
    super(context, tdlib);
    this.context = (BaseActivity) context;
    this.tdlib = tdlib;
  }

  /** The arguments; a screen that needs them fails here when it was opened without them. */
  public final Object getArgumentsStrict() {
    Object arguments = getArguments();
    if (arguments == null) {
      throw new IllegalStateException("No arguments");
    }
    return arguments;
  }

  public final boolean isActive() {
    return active;
  }

  public final boolean isHidden() {
    return hidden;
  }

  public void onResume() {
    active = true;
    hidden = false;
  }

  public void onPause() {
    active = false;
    hidden = true;
  }

  public void onDestroy() {
    active = false;
  }

  @Override
  public void destroy() {
    if (isDestroyed()) {
      return;
    }
    super.destroy();
    onDestroy();
  }

  public boolean canSwipeBack(NavigationHost navigation, float x, float y) {
    return true;
  }

  /** Shows the options; the chosen one goes to onActionSelected. */
  public final void showMenu(int[] ids, String[] titles, int selected) {
    new AlertDialog.Builder(context)
      .setItems(titles, (dialog, which) -> onActionSelected(ids[which]))
      .show();
  }

  public void onActionSelected(int actionId) {
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    if (this instanceof MenuItemHandler) {
      MenuItemHandler handler = (MenuItemHandler) this;
      LinearLayout header = new LinearLayout(context);
      header.setOrientation(LinearLayout.HORIZONTAL);
      header.setMinimumHeight(HeaderMetrics.getHeight());
      handler.addItemView(handler.getMenuId(), new HeaderCollapser(), header);
      content.addView(header);
    }
    if (this instanceof WebViewListener) {
      WebAppHeader header = new WebAppHeader(context);
      WebView webView = new WebView(context);
      webView.getSettings().setJavaScriptEnabled(true);
      content.addView(header);
      content.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
      addDestroyable(webView::destroy);
      ((WebViewListener) this).onWebViewReady(header, webView);
    }
    return content;
  }
}
