/*
 * Hosts a web app for a game in a web view and wires its header, options menu and lifecycle to the
 * WebAppArguments it was opened with. The options button offers opening the URL in a browser. The
 * done button shares the game to its chat through a share sheet. Each pause, resume and destroy
 * reports a state code to the arguments' callback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.drinkless.tdlib.TdApi;

public class WebAppController extends BaseController implements MenuItemHandler, WebViewListener {
  public WebAppController (Context context, AccountContext accountContext) {
    super(context, accountContext);
  }

  @Override
  public int getMenuId () {
    return R.id.menu_webapp;
  }

  @Override
  public void addItemView (int menuId, HeaderCollapser headerCollapser, LinearLayout wrapper) {
    if (menuId == R.id.menu_webapp) {
      headerCollapser.bindHeader(wrapper, this);
      headerCollapser.bindFooter(wrapper, this);
    }
  }

  @Override
  public void onMenuItemClick (int id, View v) {
    if (id == R.id.btn_options) {
      // The menu carries a single browser action, which is handled in onActionSelected.
      showMenu(new int[] {R.id.btn_showInBrowser}, new String[] {LayoutDirection.getString(R.string.BrowserOpen)}, 0);
    } else if (id == R.id.btn_done && getArguments() != null) {
      WebAppController.WebAppArguments args = (WebAppController.WebAppArguments) getArgumentsStrict();
      ShareSheet shareSheet = new ShareSheet(context, tdlib);
      shareSheet.setOptions(
          new ShareSheet.Params(
              args.game,
              args.chatId,
              args.message,
              false
          ));
      shareSheet.show();
    }
  }

  @Override
  public void onPause () {
    super.onPause();
    updateMenuState();
  }

  @Override
  public void onResume () {
    super.onResume();
    updateMenuState();
  }

  @Override
  public void onDestroy () {
    super.onDestroy();
    updateMenuState();
  }

  public final void updateMenuState () {
    // The callback gets one fixed code while the screen is active, not hidden and the context
    // status is 0, and a different code in every other case. This method needs the arguments to be
    // set.
    if (((WebAppArguments) getArgumentsStrict()).callback != null) {
      ((WebAppArguments) getArgumentsStrict()).callback.setState((isActive() && !isHidden() && context.getStatus() == 0) ? -865884164 : 1160523958);
    }
  }

  @Override
  public boolean canSwipeBack (NavigationHost navigation, float x, float y) {
    // Swipe-back is allowed only for touches above the header height or within 15 dp of the left
    // edge.
    return y < HeaderMetrics.getHeight() || x <= DensityUtils.dp(15f);
  }

  @Override
  public void onActionSelected (int actionId) {
    if (actionId == R.id.btn_showInBrowser && getArguments() != null) {
      Browser.open(((WebAppArguments) getArguments()).url);
    }
  }

  @Override
  public void onWebViewReady (WebAppHeader header, WebView webView) {
    if (getArguments() != null) {
      header.setTitle(((WebAppArguments) getArguments()).game.title);
      header.setSubtitle(((WebAppArguments) getArguments()).subtitle);
    }
    // The script bridge is added only on API level 17 and above; older devices load the page
    // without it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      WebAppJSHandler handler = new WebAppJSHandler(this);
      webView.addJavascriptInterface(handler, "TelegramWebviewProxy");
    }
    if (getArguments() != null) {
      webView.loadUrl(((WebAppArguments) getArguments()).url);
    }
  }

  public static class WebAppArguments {
    public long chatId;
    public TdApi.Game game;
    public String subtitle;
    public String url;
    public TdApi.Message message;
    public MessageSender callback;

    public WebAppArguments (long chatId, TdApi.Game game, String subtitle, String url, TdApi.Message message, MessageSender callback) {
      this.chatId = chatId;
      this.game = game;
      this.subtitle = subtitle;
      this.url = url;
      this.message = message;
      this.callback = callback;
    }
  }
}
