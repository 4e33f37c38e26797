/*
 * Robolectric tests for three answer callbacks sent through AccountContext: TdResultCallback,
 * which stores a value in a Session2 under a key, OkCallback and OkResultHandler. Successful
 * requests must store their value and show no toast, and errors must leave the value unset and
 * show the error text as a toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OkCallbacksTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own account.
   */
  private final AccountContext account = new AccountContext(0);

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void okAnswersReachTheirHandlers() {
    Session2 session = new Session2();
    account.send(new TdApi.SetBio("First"), new TdResultCallback(new RequestHandler(), account, session, "bio", "First"));
    account.send(new TdApi.SetBio("Second"), new TdResultCallback(new RequestHandler(), account, session, "bio", "Second"));
    idle();
    // The answers arrive in send order, so the second stored value replaces the first.
    assertEquals("Second", session.get("bio"));
    account.send(new TdApi.SetBio("Third"), new OkCallback(account, false, "bio"));
    account.send(new TdApi.SetBio("Fourth"), new OkResultHandler("bio", null));
    idle();
    // Successful answers through OkCallback and OkResultHandler show no toast either.
    assertEquals(0, ShadowToast.shownToastCount());
  }

  @Test
  public void errorsTakeTheErrorPath() {
    Session2 session = new Session2();
    // Chat 404404 does not exist, so the request fails with "Chat not found".
    account.send(new TdApi.SetChatTitle(404404, "Lost"), new TdResultCallback(new RequestHandler(), account, session, "title", "Lost"));
    idle();
    assertNull(session.get("title"));
    assertEquals("Chat not found", ShadowToast.getTextOfLatestToast());
    account.send(new TdApi.SetChatTitle(404404, "Lost"), new OkCallback(account, true, "title"));
    idle();
    // The count stays 1 after the OkCallback error; the OkResultHandler error raises it to 2.
    assertEquals(1, ShadowToast.shownToastCount());
    account.send(new TdApi.SetChatTitle(404404, "Lost"), new OkResultHandler("title", null));
    idle();
    assertEquals(2, ShadowToast.shownToastCount());
  }
}
