/*
 * Robolectric tests that start MainActivity on its web-app screen for a bot chat, find the
 * FullscreenWebView in the window, and drive that page's WebClient and ChromeClient by hand. The
 * tests check that links open outside the app, that the loading spinner hides once the page
 * finishes, and how full-screen video is handled. setUp fills the page and activity fields that
 * every test reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.thunderdog.challegram.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
  /**
   * Chat id sent in the launch intent; the tests never read it back.
   */
  private static final long BOT_CHAT = 1010;

  private MainActivity activity;
  private FullscreenWebView page;

  @Before
  public void setUp() {
    AppContext.set(RuntimeEnvironment.getApplication());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
      .putExtra(MainActivity.EXTRA_SCREEN, "webapp")
      .putExtra(MainActivity.EXTRA_CHAT_ID, BOT_CHAT);
    activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Runs the tasks the activity posted during setup(), so the view tree is complete before it is
    // searched.
    shadowOf(Looper.getMainLooper()).idle();
    List<View> pages = new ArrayList<>();
    // pages.get(0) takes the first match in depth-first child order, and it throws
    // IndexOutOfBoundsException if the window holds no FullscreenWebView.
    collect(activity.getWindow().getDecorView(), pages);
    page = (FullscreenWebView) pages.get(0);
  }

  /**
   * Pre-order walk: a match is added and then still searched as a ViewGroup, so a page nested
   * inside another page is found too.
   */
  private static void collect(View view, List<View> out) {
    if (view instanceof FullscreenWebView) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /**
   * Counts onCustomViewHidden calls, so a test can tell whether, and how many times, the chrome
   * client dismissed a shown view.
   */
  private static final class HiddenCounter implements WebChromeClient.CustomViewCallback {
    int hidden;

    @Override
    public void onCustomViewHidden() {
      hidden++;
    }
  }

  @Test
  public void linksClickedInTheGameOpenOutsideAndTheFinishedPageHidesTheSpinner() {
    WebView webView = page.webView;
    // The page is loaded as a data: URL, so before any finish callback the spinner is visible at
    // full alpha.
    assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("data:text/html,"));
    assertTrue(page.loadingController.isVisible());
    assertEquals(1f, page.progressView.getAlpha(), 0f);

    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    // Clearing first makes getNextStartedActivity return only the intents the loop starts, one per
    // URL, in order.
    app.clearNextStartedActivities();
    WebClient client = (WebClient) shadowOf(webView).getWebViewClient();
    for (String url : new String[] {"https://example.com/scores", "https://example.com/rules"}) {
      // A true result means the WebView does not load the URL itself; instead each URL must start
      // exactly one ACTION_VIEW intent carrying it.
      assertTrue(client.shouldOverrideUrlLoading(webView, url));
      Intent started = app.getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(url, started.getDataString());
    }

    client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
    // Advances main-looper time by one second, so delayed work queued by onPageFinished runs
    // before the spinner is checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(page.loadingController.isVisible());
    assertEquals(0f, page.progressView.getAlpha(), 0f);
  }

  @Test
  public void videoInFullScreenTakesTheWindowInLandscapeUntilHidden() {
    ChromeClient chrome = (ChromeClient) shadowOf(page.webView).getWebChromeClient();
    View video = new View(activity);
    HiddenCounter first = new HiddenCounter();
    chrome.onShowCustomView(video, first);
    assertEquals(View.VISIBLE, page.customViewContainer.getVisibility());
    assertSame(page.customViewContainer, video.getParent());
    // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; the later -1 is
    // SCREEN_ORIENTATION_UNSPECIFIED.
    assertEquals(6, activity.getRequestedOrientation());
    // While a video is shown, applyHeight given the screen width must return the full-screen
    // height.
    assertEquals(DensityUtils.getFullscreenHeight(), page.applyHeight(DensityUtils.getScreenWidth()));

    // A second video while one is shown is turned down at once.
    HiddenCounter second = new HiddenCounter();
    // Uses the WebChromeClient overload that takes a requested orientation; the rejected view's
    // callback fires once and customView still holds the first video.
    chrome.onShowCustomView(new View(activity), 0, second);
    assertEquals(1, second.hidden);
    assertSame(video, page.customView);

    chrome.onHideCustomView();
    assertEquals(View.GONE, page.customViewContainer.getVisibility());
    assertNull(video.getParent());
    assertEquals(1, first.hidden);
    assertEquals(-1, activity.getRequestedOrientation());
    // A second hide with nothing shown must not call the first callback again.
    chrome.onHideCustomView();
    assertEquals(1, first.hidden);
  }

  /**
   * A WebClient built without its page throws NullPointerException at construction.
   */
  @Test(expected = NullPointerException.class)
  public void clientsNeedTheirPage() {
    new WebClient(null);
  }
}
