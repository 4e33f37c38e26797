package unnamed;

import android.webkit.WebView;

/** A screen that shows a page: told once its header and WebView exist. */
public interface WebViewListener {
  void onWebViewReady(WebAppHeader header, WebView webView);
}
