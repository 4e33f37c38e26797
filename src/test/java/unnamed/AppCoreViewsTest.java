/*
 * Tests the app's custom views, either by launching MainActivity on a named screen for a chat and
 * searching its view tree, or by building a view directly and calling its setters. Drawing is
 * checked through CircleCanvas, which records circles and text instead of painting them, so tests
 * can compare positions, colours and initials. The tests cover StatusTextView's viewer count and
 * avatars, the avatar decoration on list rows, ArrowIndicator's count and turn, and
 * DigitDrawableStyle's drawable choice.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.thunderdog.challegram.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppCoreViewsTest {
  /**
   * The chat id handed to both screens; the missing-chat test uses -999 instead.
   */
  private static final long BOOK_CLUB = -1002030;

  /**
   * Setup takes the activity through create, start and resume; idling the main looper afterwards
   * lets posted work finish before any assertion reads the views.
   */
  private static MainActivity start(String screen, long chatId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * The walk is depth-first with each parent before its children, so the list keeps layout order
   * and tests can index lines and rows by position.
   */
  private static <T> void find(View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  /**
   * The search starts at the decor view, so every view in the window is included.
   */
  private static <T> List<T> find(MainActivity activity, Class<T> type) {
    List<T> out = new ArrayList<>();
    find(activity.getWindow().getDecorView(), type, out);
    return out;
  }

  /** Records the circles drawn: centre x, centre y, radius and colour. */
  private static final class CircleCanvas extends Canvas {
    final List<float[]> circles = new ArrayList<>();
    final List<String> texts = new ArrayList<>();

    /**
     * The backing 400 by 200 bitmap gives the canvas a real target for any drawing that is not
     * recorded.
     */
    CircleCanvas() {
      super(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
      // The colour is kept as a float in the fourth slot beside centre and radius.
      circles.add(new float[] {cx, cy, radius, paint.getColor()});
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
      texts.add(text);
    }
  }

  @Test
  public void statusTextShowsThePluralCountOfEachMessagesViewers() {
    MainActivity activity = start("status-text", BOOK_CLUB);
    List<StatusTextView> lines = find(activity, StatusTextView.class);
    assertEquals(3, lines.size());
    // Five viewers give the plural form.
    assertEquals("5 items", lines.get(0).textLayout.getText());
    // Five viewers are counted, but only the first three get an avatar.
    assertArrayEquals(new long[] {1002, 1003, 1006}, lines.get(0).waveformDrawer.getItems());
    assertEquals("1 item", lines.get(1).textLayout.getText());
    // The third message has no viewers: its line stays empty and the message says why.
    assertEquals("", lines.get(2).textLayout.getText());
    boolean said = false;
    for (TextView text : find(activity, TextView.class)) {
      // The message may carry more text, so only containment is checked.
      said |= text.getText().toString().contains("Viewers unavailable: The message's viewers are unavailable");
    }
    assertTrue(said);
  }

  @Test
  public void statusTextKeepsItsTextForNoItemsAndFitsItBesideTheAvatars() {
    Context context = RuntimeEnvironment.getApplication();
    StatusTextView view = new StatusTextView(context, new AccountContext(0));
    view.setWaveform(new long[] {1002, 1003}, false);
    view.setWaveform(new long[0], false);
    // An empty array after two ids leaves the old "2 items" text while the avatars are hidden,
    // with visible factor 0 since animation is off.
    assertEquals("2 items", view.textLayout.getText());
    assertEquals(0f, view.waveformDrawer.getVisibleFactor(), 0f);
    view.setWaveform(new long[] {1005}, false);
    view.layout(0, 0, 400, DensityUtils.dp(36f));
    // At 400 px wide with one avatar, text may use 400 minus one avatar size minus 54dp, so its
    // room shrinks as the avatar stack grows.
    assertEquals(400 - ItemStackDrawer.getItemSize() - DensityUtils.dp(54f), view.textLayout.getMaxWidth());
    // Drawing shows the one avatar 7dp in, with the user's initials.
    CircleCanvas canvas = new CircleCanvas();
    view.draw(canvas);
    // The circle's centre is 7dp plus half an avatar, with half a pixel allowed for rounding.
    assertEquals(DensityUtils.dp(7f) + ItemStackDrawer.getItemSize() / 2f, canvas.circles.get(0)[0], 0.5f);
    assertTrue(canvas.texts.contains("ML"));
  }

  @Test
  public void statusTextDropsTheAvatarsOfUsersNoLongerShown() {
    StatusTextView view = new StatusTextView(RuntimeEnvironment.getApplication(), new AccountContext(0));
    view.setWaveform(new long[] {1002, 1003}, false);
    // Each user id has its own binder holding that user's initials.
    assertEquals("SL", view.pulseAnimator.obtainActionBinder(1002).getMetadata().letters);
    view.setWaveform(new long[] {1003, 1005}, false);
    // Replacing the list empties the binder of a dropped user, keeps the retained user and adds
    // the new one.
    assertTrue(view.pulseAnimator.obtainActionBinder(1002).isEmpty());
    assertEquals("KP", view.pulseAnimator.obtainActionBinder(1003).getMetadata().letters);
    assertEquals("ML", view.pulseAnimator.obtainActionBinder(1005).getMetadata().letters);
  }

  @Test
  public void statusTextStartsAndStopsItsAvatarsWithTheWindow() {
    Context context = RuntimeEnvironment.getApplication();
    StatusTextView view = new StatusTextView(context, new AccountContext(0));
    android.widget.FrameLayout parent = new android.widget.FrameLayout(context);
    // The activity gives the parent a window, so adding the view attaches it and starts its
    // avatars; removing it stops them.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.setContentView(parent);
    parent.addView(view);
    assertTrue(view.pulseAnimator.active);
    parent.removeView(view);
    assertEquals(false, view.pulseAnimator.active);
  }

  @Test
  public void avatarDecorationDrawsEachSendersAvatarOnTheList() {
    MainActivity activity = start("avatar-decoration", BOOK_CLUB);
    List<DecoratedRowView> rows = find(activity, DecoratedRowView.class);
    assertEquals(3, rows.size());
    assertEquals("Maria Lopez", rows.get(0).getText().toString());
    // The second row's avatar binder is looked up under key 0.
    assertEquals("MC", rows.get(1).getComplexReceiver().obtainActionBinder(0L).getMetadata().letters);
    DecoratedRowView row = rows.get(2);
    CircleCanvas canvas = new CircleCanvas();
    row.draw(canvas);
    // A 40dp avatar, 18dp from the left, centred on the row's height.
    float[] avatar = canvas.circles.get(0);
    // The centre is 18dp plus half of 40dp, converted with dpToPx.
    assertEquals(DensityUtils.dpToPx(18f) + DensityUtils.dpToPx(40) / 2f, avatar[0], 0.5f);
    // The avatar is centred on the row's measured height, within a pixel.
    assertEquals(row.getMeasuredHeight() / 2f, avatar[1], 1f);
    assertTrue(canvas.texts.contains("NM"));
  }

  @Test
  public void avatarDecorationDrawsNothingWithoutAPoolOrASender() {
    Context context = RuntimeEnvironment.getApplication();
    AvatarDecoration decoration = new AvatarDecoration(40);
    CircleCanvas canvas = new CircleCanvas();
    // Neither a plain View nor a row with no sender gets a circle, and the decoration reports no
    // width.
    decoration.drawForeground(new View(context), canvas);
    DecoratedRowView row = new DecoratedRowView(context);
    decoration.drawForeground(row, canvas);
    assertEquals(0, canvas.circles.size());
    assertEquals(0, decoration.getWidth());
  }

  @Test
  public void avatarDecorationScreenSaysWhenTheChatIsMissing() {
    MainActivity activity = start("avatar-decoration", -999);
    assertEquals(0, find(activity, DecoratedRowView.class).size());
    boolean said = false;
    for (TextView text : find(activity, TextView.class)) {
      said |= text.getText().toString().equals("Chat not found");
    }
    assertTrue(said);
  }

  @Test
  public void arrowIndicatorShowsItsCountOnlyOncePositiveAndWhileCollapsed() {
    Context context = RuntimeEnvironment.getApplication();
    ArrowIndicator arrow = new ArrowIndicator(new View(context));
    arrow.show(0, false, false);
    // A count of 0 creates no popup at all.
    assertEquals(null, arrow.popup);
    arrow.show(3, false, true);
    CircleCanvas canvas = new CircleCanvas();
    arrow.draw(canvas, 200, 50, 0xff000000);
    assertEquals(List.of("3"), canvas.texts);
    // A shown positive count draws its digits and is fully coloured.
    assertEquals(1f, arrow.popup.getColorFactor(), 0f);
    // Expanded, the arrow has turned and the count is gone.
    assertTrue(arrow.toggle());
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    assertEquals(1f, arrow.progress, 0f);
    canvas = new CircleCanvas();
    arrow.draw(canvas, 200, 50, 0xff000000);
    assertTrue(canvas.texts.isEmpty());
    // Collapsed again with a count of 0, the count stays hidden.
    arrow.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    arrow.show(0, false, false);
    // The canvas was already empty, so this draw added no count text.
    arrow.draw(canvas, 200, 50, 0xff000000);
    assertTrue(canvas.texts.isEmpty());
  }

  @Test
  public void digitStyleDrawsOnlySingleDigitsWithTheirOwnDrawable() {
    DigitDrawableStyle style = new DigitDrawableStyle();
    DrawableItemFactory.Item seven = style.createItem("7");
    // A single digit gets its own drawable with 1dp padding.
    assertEquals(R.drawable.digit_7, shadowOf(seven.drawable).getCreatedFromResId());
    assertEquals(DensityUtils.dp(1f), seven.padding);
    // Two digits or an empty string fall back to the shared drawable.
    assertEquals(R.drawable.digit_other, shadowOf(style.createItem("10").drawable).getCreatedFromResId());
    assertEquals(R.drawable.digit_other, shadowOf(style.createItem("").drawable).getCreatedFromResId());
  }
}
