/*
 * WebView client for FullscreenWebView that hides the loading progress when a page finishes and
 * opens every link outside the WebView.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import j$.util.Objects;

public class WebClient extends WebViewClient {
    public final FullscreenWebView owner;

    public WebClient(FullscreenWebView owner) {
        this.owner = (FullscreenWebView) Objects.requireNonNull(owner);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        FullscreenWebView.getLoadingController(this.owner).changeVisibility(false, true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        ErrorHelper.openUrl(url);
        // Returning true keeps the WebView on its current page.
        return true;
    }
}
