/*
 * Runs the owning FullscreenWebView's fullscreen custom view. When the page asks to show one, the
 * view goes into the owner's container and fullscreen mode starts. Hiding reverses each step and
 * clears the stored view and callback.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

import j$.util.Objects;

import me.vkryl.android.widget.FrameLayoutFix;

public class ChromeClient extends WebChromeClient {
    public final FullscreenWebView owner;

    public ChromeClient(FullscreenWebView owner) {
        this.owner = (FullscreenWebView) Objects.requireNonNull(owner);
    }

    @Override
    public void onHideCustomView() {
        if (FullscreenWebView.getCustomView(this.owner) == null) {
            return;
        }

        FullscreenWebView.getCustomViewContainer(this.owner).setVisibility(8);

        FullscreenWebView.getCustomViewContainer(this.owner).removeView(FullscreenWebView.getCustomView(this.owner));

        // The page's callback is told before the stored references are cleared, because it is read
        // back from the owner.
        FullscreenWebView.getCustomViewCallback(this.owner).onCustomViewHidden();

        FullscreenWebView.setCustomView(this.owner, null);
        FullscreenWebView.setCustomViewCallback(this.owner, null);
        FullscreenWebView.accessSetFullscreenMode(this.owner, false);
    }

    @Override
    public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback customViewCallback) {
        // Only one custom view is kept at a time, so a second request is turned down at once by
        // telling its own callback that it was hidden.
        if (FullscreenWebView.getCustomView(this.owner) != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        FullscreenWebView.setCustomView(this.owner, view);
        FullscreenWebView.getCustomViewContainer(this.owner).setVisibility(0);
        FullscreenWebView.getCustomViewContainer(this.owner).addView(FullscreenWebView.getCustomView(this.owner), FrameLayoutFix.newParams(-1, -1));
        FullscreenWebView.setCustomViewCallback(this.owner, customViewCallback);
        FullscreenWebView.accessSetFullscreenMode(this.owner, true);
    }

    /**
     * The requested orientation is ignored, since fullscreen mode sets its own orientation.
     */
    @Override
    public void onShowCustomView(View view, int n, android.webkit.WebChromeClient.CustomViewCallback customViewCallback) {
        this.onShowCustomView(view, customViewCallback);
    }
}
