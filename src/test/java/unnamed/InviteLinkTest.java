/*
 * Robolectric tests drive MainActivity's invite-link screen through its real views and its
 * account's client. Each test calls open() to build the activity with the "invite-link" screen
 * extra and drain the main looper. It then reads every TextView's text under the decor view with
 * texts(), or taps views with click() or raw touch events. inStore() asks the client for CHAT_ID,
 * so a test can tell whether the chat exists yet. One test points the "tdlib.data" system property
 * at a temporary JSON file before opening, and clears it in a finally block so other tests do not
 * see it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.thunderdog.challegram.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed screen qualifiers keep the layout, and the touch points computed from view positions, the
 * same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class InviteLinkTest {
  /**
   * The chat behind the default invite link. It must be absent after a preview or a cancel, and
   * present after a join.
   */
  private static final long CHAT_ID = -1003001;

  private static MainActivity open() {
    // The application context is set before the activity is built, so it is already in place
    // during setup.
    AppContext.set(RuntimeEnvironment.getApplication());
    Intent intent = new Intent().putExtra(MainActivity.EXTRA_SCREEN, "invite-link");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Draining the main looper lets work posted during setup finish before any view is read or
    // tapped.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Walks the tree depth-first, taking a view's own text before its children's. Tests use
   * contains, so order is irrelevant but each string must match a whole TextView text exactly.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }

  private static boolean inStore(MainActivity activity) {
    // Any result other than a TdApi.Chat, such as an error, counts as not in the store.
    return activity.account().client().execute(new TdApi.GetChat(CHAT_ID)) instanceof TdApi.Chat;
  }

  private static void click(MainActivity activity, int id) {
    // An assertNotNull on a missing id fails the test here instead of with a NullPointerException.
    // The looper is drained after the click so its effects are visible to the caller.
    View button = activity.getWindow().getDecorView().findViewById(id);
    assertNotNull(button);
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  // Open a chat invite link: the sheet shows the chat's title, its member count, description and members.
  @Test
  public void previewShowsChat() {
    MainActivity activity = open();
    List<String> shown = texts(activity.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("Weekend Hikers"));
    assertTrue(shown.toString(), shown.contains("3 members"));
    assertTrue(shown.toString(), shown.contains("Trails, meeting points and photos from the trips."));
    assertTrue(shown.toString(), shown.contains("Sam Lee") && shown.contains("Kim Park"));
    assertTrue(shown.toString(), shown.contains("Join"));
    // Showing the preview alone must not add the chat.
    assertFalse(inStore(activity));
  }

  // A link to a chat of one member names it in the singular.
  @Test
  public void oneMemberIsSingular() throws Exception {
    java.io.File data = java.io.File.createTempFile("invite", ".json");
    // The JSON holds one link whose memberCount is 1, which is the case that needs the singular
    // form.
    java.nio.file.Files.write(data.toPath(), ("{\"myUserId\": 1001, \"chatInviteLinks\": [{\"inviteLink\": \"https://example.invalid/+hikers\", "
      + "\"info\": {\"title\": \"Night Owls\", \"memberCount\": 1, \"type\": {\"@type\": \"InviteLinkChatTypeBasicGroup\"}}, "
      + "\"chat\": {\"id\": -40001, \"title\": \"Night Owls\", \"type\": {\"@type\": \"ChatTypeBasicGroup\"}}}]}").getBytes());
    System.setProperty("tdlib.data", data.getPath());
    try {
      List<String> shown = texts(open().getWindow().getDecorView());
      // contains needs an exact match, so "1 members" would fail here.
      assertTrue(shown.toString(), shown.contains("1 member"));
    } finally {
      System.clearProperty("tdlib.data");
      data.delete();
    }
  }

  // Join: the sheet closes, the chat is in the store and the window says so; a second join is refused.
  @Test
  public void joinJoinsChat() {
    MainActivity activity = open();
    click(activity, R.id.btn_join);
    assertTrue(inStore(activity));
    List<String> shown = texts(activity.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("You joined Weekend Hikers"));
    // No text equals "Join" any more, which shows the sheet with its button has gone.
    assertFalse(shown.toString(), shown.contains("Join"));
    TdApi.Object again = activity.account().client().execute(new TdApi.JoinChatByInviteLink("https://example.invalid/+hikers"));
    // The cast fails the test with a ClassCastException if the second join returns anything other
    // than an error.
    assertEquals("USER_ALREADY_PARTICIPANT", ((TdApi.Error) again).message);
  }

  // Cancel closes the sheet and joins nothing.
  @Test
  public void cancelJoinsNothing() {
    MainActivity activity = open();
    click(activity, R.id.btn_cancel);
    assertFalse(inStore(activity));
    assertFalse(texts(activity.getWindow().getDecorView()).contains("Weekend Hikers"));
  }

  // A member's tap closes the sheet and opens the member's chat; back from it leaves no screen, so the window closes.
  @Test
  public void backFromAMembersChatClosesTheWindow() {
    MainActivity activity = open();
    // The member row is tapped with real touch events rather than performClick, so the tap goes
    // through the window's touch dispatch.
    View row = activity.getWindow().getDecorView().findViewById(R.id.user);
    int[] at = new int[2];
    row.getLocationInWindow(at);
    // The tap lands at the row's centre in window coordinates. For example, a row at (0, 300) that
    // is 411 wide and 64 high gives x = 205.5 and y = 332.
    float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
    long now = android.os.SystemClock.uptimeMillis();
    // Both events share the down time now, and the up event comes 50 ms later to form a single
    // tap.
    activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.navigation().getCurrent() instanceof MessageBubblesScreen);
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The member's chat was the only screen left, so going back from it finishes the activity.
    assertTrue(activity.isFinishing());
  }

  // A bad link: no sheet, the client's error is shown.
  @Test
  public void badLinkShowsError() {
    MainActivity activity = open();
    // The handler is built directly with an unknown link, so its own view shows the client's
    // error.
    ChatHandler handler = new ChatHandler(activity, activity.account());
    handler.setArguments("https://example.invalid/+nothing");
    View view = handler.getValue();
    shadowOf(Looper.getMainLooper()).idle();
    List<String> shown = texts(view);
    assertTrue(shown.toString(), shown.contains("INVITE_HASH_INVALID (400)"));
    // A null popup means no sheet was created for the failed link.
    assertNull(handler.inviteLinkPopup);
  }
}
