/*
 * Embedded web preview that hosts a WebView in a container sized from the embed's dimensions. A
 * centered progress view is faded by loadingController until WebClient reports the page finished.
 * A black container above it holds any fullscreen custom view that ChromeClient hands over, and
 * setFullscreenMode switches the activity to landscape and back. The static accessors let both
 * clients read and set the owner's fields. onCreateView must run before the height, load and
 * progress methods, since it builds webView, progressView and both containers.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.math.MathUtils;

import me.vkryl.android.widget.FrameLayoutFix;

import org.thunderdog.challegram.BaseActivity;

public class FullscreenWebView extends EmbedPreviewLayout {
    public FrameLayout webContainer;
    public WebView webView;
    public View progressView;
    public final VisibilityAnimator loadingController;

    public FrameLayout customViewContainer;
    public View customView;
    public android.webkit.WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Last height computed for webContainer, which applyHeight adds to the header height.
     */
    public int contentHeight;

    public FullscreenWebView(Context context, DrawableTintCallback callbackProvider) {
        super(context, callbackProvider);
        this.loadingController = new VisibilityAnimator(0, new ProgressAlphaListener(this), Interpolators2.standard, 180L);
        ErrorHelper.registerView(this);
    }

    public static void accessUpdateProgressAlpha(FullscreenWebView target, int i, float f, float f2, ValueAnimator2 valueAnimator2) {
        target.updateProgressAlpha(i, f, f2, valueAnimator2);
    }

    public static FrameLayout getCustomViewContainer(FullscreenWebView target) {
        return target.customViewContainer;
    }

    public static View getCustomView(FullscreenWebView target) {
        return target.customView;
    }

    public static android.webkit.WebChromeClient.CustomViewCallback getCustomViewCallback(FullscreenWebView target) {
        return target.customViewCallback;
    }

    public static VisibilityAnimator getLoadingController(FullscreenWebView target) {
        return target.loadingController;
    }

    public static void setCustomView(FullscreenWebView target, View view) {
        target.customView = view;
    }

    public static void setCustomViewCallback(FullscreenWebView target, android.webkit.WebChromeClient.CustomViewCallback customViewCallback) {
        target.customViewCallback = customViewCallback;
    }

    public static void accessSetFullscreenMode(FullscreenWebView target, boolean z) {
        target.setFullscreenMode(z);
    }

    public final void updateProgressAlpha(int i, float f, float f2, ValueAnimator2 valueAnimator2) {
        // Only the animated fraction is used, clamped to 0..1 so a value past either end never
        // reaches setAlpha.
        this.progressView.setAlpha(MathUtils.clamp(f, 0f, 1f));
    }

    public final void setFullscreenMode(boolean z) {
        BaseActivity act = ErrorHelper.findActivity(getContext());
        // The boolean goes straight to the activity flag, so entering and leaving fullscreen set
        // and clear the same flag.
        act.setFlag(16, z);
        if (z) {
            // Sensor landscape while a custom view is fullscreen; leaving restores an unspecified
            // orientation so the activity can rotate freely again.
            act.setRequestedOrientation(6);
            act.setOrientationMode(1, false);
            return;
        }
        act.setRequestedOrientation(-1);
        act.setOrientationMode(0, false);
    }

    @Override
    public boolean updateHeightIfSized() {
        WebEmbed webComponent = this.embed;
        // Without both embed dimensions there is nothing to scale from, so sizing waits and false
        // reports that no height was applied.
        if (webComponent.width == 0 || webComponent.height == 0) {
            return false;
        }
        applyHeight(DensityUtils.getScreenWidth());
        return true;
    }

    @Override
    public int applyHeight(int width) {
        contentHeight = computeHeight(width);
        // webContainer's height follows contentHeight even while a custom view is shown, so it is
        // already correct when fullscreen ends.
        this.webContainer.setLayoutParams(FrameLayoutFix.newParams(-1, contentHeight, 48));

        if (hasCustomView()) {
            return DensityUtils.getFullscreenHeight();
        } else {
            return headerHeight + contentHeight;
        }
    }

    public final int computeHeight(int width) {
        WebEmbed webComponent = this.embed;
        // Embeds of type 99 with a set height use that height as is; a height of 1 falls through
        // to scaling.
        if (webComponent.type == 99 && webComponent.height != 1) {
            return webComponent.height;
        }
        // Scales the embed height by width / embed width, capped at half the display height.
        // Example: a 640x360 embed at width 1080 gives ratio 0.5926 and height 607, unless half
        // the display is smaller.
        float aspectRatio = ((float) webComponent.width) / width;
        return (int) Math.min((float) webComponent.height / aspectRatio, DensityUtils.getDisplayHeight() / 2f);
    }

    @Override
    public void setInProgress(boolean progress) {
        inProgress.setActive(progress);
    }

    @Override
    public void destroyWebView() {
        webView.destroy();
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    public boolean onCreateView(WebEmbed mediaProps) {
        MessageUtils.getInstance().getSettings().setFlag(1024, true);

        webView = new WebView(getContext());

        CanvasUtil.applyStyle(webView, 5);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        if (Build.VERSION.SDK_INT >= 17)
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(0);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setLayoutParams(FrameLayoutFix.newParams(-1, -1, 48));

        webView.setWebViewClient(new WebClient(this));
        webView.setWebChromeClient(new ChromeClient(this));

        progressView = CanvasUtils.createProgressView(getContext(), FrameLayoutFix.newParams(DensityUtils.dp(48f), DensityUtils.dp(48f), 17));
        // Progress is visible from creation until WebClient's onPageFinished hides it.
        loadingController.changeVisibility(true, false);
        customViewContainer = new FrameLayout(getContext());
        customViewContainer.setBackgroundColor(-16777216);
        // Stays hidden until ChromeClient adds a custom view to it.
        customViewContainer.setVisibility(8);

        if (Build.VERSION.SDK_INT >= 21)
            customViewContainer.setFitsSystemWindows(true);

        webContainer = new FrameLayout(getContext());
        webContainer.addView(webView);
        webContainer.addView(progressView);

        addView(webContainer);
        // Added after webContainer so it draws on top and covers the page while a custom view is
        // shown.
        addView(customViewContainer);

        final boolean result = super.onCreateView(mediaProps);
        return result;
    }

    @Override
    public int getPreviewHeight() {
        return DensityUtils.getDefaultPreviewHeight();
    }

    @Override
    public void onHidden(PreviewPopup previewView) {
        // Clears the settings flag set in onCreateView. If the popup closes while a custom view is
        // shown, it also leaves fullscreen so the orientation isn't left locked.
        MessageUtils.getInstance().getSettings().setFlag(1024, false);
        if (hasCustomView())
            setFullscreenMode(false);
    }

    @Override
    public void onLoadUrl(PreviewPopup previewView) {
        if (embed.hasHeaders())
            webView.loadUrl(embed.url, embed.headers);
        else
            webView.loadUrl(embed.url);
    }

    public final boolean hasCustomView() {
        return customView != null;
    }
}
