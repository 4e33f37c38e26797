/*
 * Checks, under Robolectric, the helpers that need real Android classes. These are the context
 * suppliers, a factory that pairs a context with a config, the process-id provider, the styler
 * that colours both system bars and sets their appearance, and the base exception that refuses an
 * empty message. Each test builds its own objects, so the tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the collections and helpers area that need Android classes. */
@RunWith(RobolectricTestRunner.class)
public class LibCollectionsAndroidTest {

  @Test
  public void contextProvidersGiveTheirContext() {
    Context context = RuntimeEnvironment.getApplication();
    // ContextSupplier hands back the very instance held by the wrapped ContextHolder2, as
    // assertSame shows, not an equal copy.
    assertSame(context, new ContextSupplier(new ContextHolder2(context)).get());

    ProviderConfig config = new ProviderConfig() {};
    ContextualProviderFactory factory = ContextualProviderFactory.create(() -> context, () -> config);
    ContextualProvider first = factory.get();
    assertSame(context, first.context);
    assertSame(config, first.config);
    // Each get builds a fresh provider, but every provider carries the same context and config
    // instances that the suppliers return.
    assertNotSame(first, factory.get());
    try {
      // The config supplier is typed loosely, so a value that is not a ProviderConfig ends in
      // ClassCastException rather than in a provider.
      ContextualProviderFactory.create(() -> context, () -> "not a config").get();
      fail();
    } catch (ClassCastException expected) {
    }

    assertSame(IdProvider2.getInstance(), IdProvider2.getInstance());
    // IdProvider2 is one shared instance, and its value equals the pid of the running process.
    assertEquals(android.os.Process.myPid(), (int) IdProvider2.getInstance().get());
  }

  @Test
  public void systemBarsStylerColoursBothBars() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Window window = activity.getWindow();
    View decor = window.getDecorView();
    SystemBarStyle status = new SystemBarStyle(0xffeeeeee, 0xff111111, 1);
    SystemBarStyle navigation = new SystemBarStyle(0xffdddddd, 0xff222222, 0);

    // With these arguments, the status bar takes its style's second colour and the navigation bar
    // its style's first. Contrast enforcement is off for the status bar and on for the navigation
    // bar, and only the navigation bar gets the light appearance flag.
    new SystemBarsStyler().apply(status, navigation, window, decor, true, false);
    assertEquals(0xff111111, window.getStatusBarColor());
    assertEquals(0xffdddddd, window.getNavigationBarColor());
    assertFalse(window.isStatusBarContrastEnforced());
    assertTrue(window.isNavigationBarContrastEnforced());
    int appearance = window.getInsetsController().getSystemBarsAppearance();
    assertEquals(0, appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    assertEquals(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
        appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }

  @Test
  public void detailedExceptionRefusesAnEmptyMessage() {
    class Detailed extends DetailedException {
      Detailed(String message) {
        super(message);
      }
    }
    assertEquals("why", new Detailed("why").getMessage());
    try {
      // The subclass passes the empty string straight to super, so the refusal comes from
      // DetailedException's own constructor.
      new Detailed("");
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("Detail message must not be empty", expected.getMessage());
    }
  }
}
