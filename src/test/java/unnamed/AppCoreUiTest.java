/*
 * Robolectric tests of the UI core: theme colour lookup and custom themes stored in the "settings"
 * shared preferences, colour edit history, ripple backgrounds, animated state views and animators,
 * list decorations, and several screens opened through MainActivity intents. Each test writes the
 * preferences it needs through settings(). It moves the main looper's clock forward with idle(),
 * so delayed posts and animations finish before the asserts. setUp hands the application context
 * to AppContext before every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppCoreUiTest {
  private Context context;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    AppContext.set(context);
  }

  /**
   * Writes one preference with commit, so it is stored before the next line reads it. Integer and
   * Float values go in typed, and any other value is cast to String, so another type throws
   * ClassCastException.
   */
  private void settings(String key, Object value) {
    android.content.SharedPreferences.Editor editor = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
    if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else {
      editor.putString(key, (String) value);
    }
    editor.commit();
  }

  /**
   * Advances the main looper's clock by millis and runs whatever falls due; idle(0) runs only what
   * is already due.
   */
  private static void idle(long millis) {
    ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  // Theme colours

  @Test
  public void themeResolverResolvesBuiltInAndCustomThemes() {
    // Built-in theme 10 gives colour id 1 as 0xFF1C2733 and theme 1 gives white; getTheme returns
    // the same instance on repeated calls.
    assertEquals(0xFF1C2733, ThemeResolver.getThemeInt(10, 1));
    assertEquals(0xFFFFFFFF, ThemeResolver.getThemeInt(1, 1));
    assertSame(ThemeResolver.getTheme(8), ThemeResolver.getTheme(8));
    assertEquals(10, ThemeResolver.getTheme(10).getId());

    // Custom slot 1 is stored under theme_1_* keys and addressed as id -2, so slot n maps to id
    // -(n+1). Float 2 holds the base theme id, 10 here.
    settings("theme_1_name", "Mine");
    settings("theme_1_float_2", 10f);
    settings("theme_1_color_5", 0xFF00FF00);
    assertEquals("Mine", ThemeResolver.getThemeName(-2));
    assertEquals(0xFF00FF00, ThemeResolver.getThemeInt(-2, 5));
    // Colours the custom theme doesn't set come from the theme it is based on.
    assertEquals(0xFF1C2733, ThemeResolver.getThemeInt(-2, 1));
    assertEquals(-2, ThemeResolver.getThemeImpl(-2, true).getId());
    // resolveThemeId maps the custom id -2 to the built-in theme 10 that its float 2 names.
    assertEquals(10, ThemeManager.resolveThemeId(-2));
  }

  @Test
  public void themeResolverRejectsUnknownIds() {
    // 0 is not a theme id, and createTheme refuses both -1 and 12.
    assertNull(ThemeResolver.getTheme(0));
    assertNull(ThemeResolver.createTheme(null, -1));
    assertNull(ThemeResolver.createTheme(null, 12));
    // A custom theme that isn't stored resolves to nothing; unnamed ones show their number.
    assertNull(ThemeResolver.getThemeImpl(-7, true));
    // Slot 3 maps to id -4. It has no name key, so getThemeName returns "4", the negated id.
    settings("theme_3_float_2", 4f);
    assertEquals("4", ThemeResolver.getThemeName(-4));
  }

  @Test
  public void colorSchemesOverrideTheBaseColours() {
    BaseColorScheme base = new BaseColorScheme();
    ColorTable table = new ColorTable();
    ThemeColorScheme dark = new ThemeColorScheme();
    // The colour table differs from the base scheme at id 8 but agrees with it for an id it does
    // not define, such as 9999.
    assertTrue(base.getColor(8) != table.getColor(8));
    assertEquals(base.getColor(9999), table.getColor(9999));
    // Float 1 defaults to 1 and float 2 to 0 in the table. The first-item provider and the dark
    // scheme give 1 for the ids asked here.
    assertEquals(1f, table.getFloat(1), 0f);
    assertEquals(0f, table.getFloat(2), 0f);
    assertEquals(1f, new FirstItemWeightProvider().getFloat(1), 0f);
    assertEquals(1f, dark.getFloat(3), 0f);

    // With no theme preference the manager reports light. Storing 10 under "theme" makes it dark,
    // and ripple colour 1 then resolves to theme 10's 0xFF1C2733.
    assertFalse(ThemeManager.getInstance().isDark());
    settings("theme", 10);
    assertTrue(ThemeManager.getInstance().isDark());
    assertEquals(0xFF1C2733, RippleDrawables.getThemeColorById(1));
    assertTrue(RippleDrawables.isThemeFlagEnabled(10));
  }

  @Test
  public void colorHistoryUndoesAndRedoesEdits() {
    // Two presets for the 5/7 colour pair, stored as comma-separated ARGB hex; the constructor
    // loads them onto the stack.
    settings("presets_5_7", "ff0000ff,ff00ff00");
    ColorHistory history = new ColorHistory(5, 7, 0xFF123456, 0xFFFFFFFF);
    // Default, two presets, then the colour itself.
    assertEquals(3, history.position);
    assertEquals(0xFF123456, history.getColor());

    // setColor with false adds a preview entry on top and returns true. The stack grows from 4 to
    // 5, editing the preview keeps it at 5, and after the commit a new edit pushes a 6th.
    assertTrue(history.setColor(0xFFFF0000, false));
    assertTrue(history.isCurrentPreview());
    // A second edit of a preview changes it in place.
    history.setColor(0xFFFF8800, false);
    assertEquals(5, history.stack.size());
    assertTrue(history.commitPreview());
    history.setColor(0xFF0000FF, false);
    assertEquals(6, history.stack.size());

    // Undo steps back from the blue entry to the committed orange, and redo returns to it; at the
    // top, moveNext returns false.
    assertTrue(history.movePrevious());
    assertEquals(0xFFFF8800, history.getColor());
    assertTrue(history.moveNext());
    assertEquals(0xFF0000FF, history.getColor());
    assertFalse(history.moveNext());

    // An HSV edit keeps alpha and changes one component: full value of a dark red.
    history.setColor(0x80400000, false);
    // Component 2 is value. 0x400000 has hue 0 and full saturation, so a value of 1 gives
    // 0xFF0000, and the 0x80 alpha is kept.
    history.setHsvComponent(2, 1f, false);
    assertEquals(0x80FF0000, history.getColor());
    // reset goes back to the white default given to the constructor and returns false when already
    // there.
    assertTrue(history.removeStep());
    assertTrue(history.reset());
    assertEquals(0xFFFFFFFF, history.getColor());
    assertFalse(history.reset());
  }

  // Ripples and pressed states

  @Test
  public void rippleBackgroundShowsPressedState() {
    View view = new View(context);
    // The fallback acts as a state list: pressed shows the ripple layer with colour 4, otherwise
    // the layer with colour 1.
    view.setBackground(RippleDrawables.createRippleFallback(1));
    view.setPressed(true);
    assertEquals(4, ((RippleLayer) view.getBackground().getCurrent()).getColorId());
    view.setPressed(false);
    assertEquals(1, ((RippleLayer) view.getBackground().getCurrent()).getColorId());

    assertEquals(1, RippleDrawables.findRippleLayer(view).getColorId());
    // applyRippleColor replaces the layer's colour id, and getRippleState reads it back.
    RippleDrawables.applyRippleColor(view, 5);
    assertEquals(5, RippleDrawables.getRippleState(view));
    // The native ripple holds the same layer.
    view.setBackground(RippleDrawables.getRippleDrawable(3));
    assertEquals(3, RippleDrawables.getRippleState(view));
    // A view without a ripple background has no layer to find.
    assertNull(RippleDrawables.findRippleLayer(new View(context)));
  }

  /** Records the colours of the fills drawn on it. */
  private static final class RecordingCanvas extends Canvas {
    /**
     * Colour of every path, circle and rect fill, in drawing order.
     */
    final List<Integer> fills = new ArrayList<>();

    RecordingCanvas() {
      super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    }

    @Override
    public void drawPath(Path path, Paint paint) {
      fills.add(paint.getColor());
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
      fills.add(paint.getColor());
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
      fills.add(paint.getColor());
      // Rects also record their top and bottom, which the decoration tests compare with row
      // positions.
      rects.add(new float[] {top, bottom});
    }

    final List<float[]> rects = new ArrayList<>();
    /**
     * Arcs are only counted: one arc is how the spinner tests see that a spinner drew.
     */
    int arcs;

    @Override
    public void drawArc(android.graphics.RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
      arcs++;
    }
  }

  private static MotionEvent touch(int action) {
    // A single-pointer event at (10, 10), with the current uptime as both down time and event
    // time.
    return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
  }

  @Test
  public void touchRippleGrowsOnPressAndFadesOnRelease() {
    RippleDrawable2 ripple = new RippleDrawable2();
    // Ripple colour id 8, which the single fill below must match.
    ripple.setRippleStyle(8, 1f);
    ripple.setBounds(0, 0, 100, 100);
    View view = new View(context);
    // Detached, the ripple skips its animation and shows at once at full size.
    assertTrue(ripple.handleTouch(view, touch(MotionEvent.ACTION_DOWN), 10, 10));
    RecordingCanvas canvas = new RecordingCanvas();
    ripple.draw(canvas);
    // Exactly one fill, in colour 8: the ripple is drawn at once.
    assertEquals(1, canvas.fills.size());
    assertEquals(RippleDrawables.getThemeColorById(8), (int) canvas.fills.get(0));

    assertTrue(ripple.handleTouch(view, touch(MotionEvent.ACTION_UP), 10, 10));
    // A second release with nothing pressed is not handled.
    assertFalse(ripple.handleTouch(view, touch(MotionEvent.ACTION_UP), 10, 10));
    canvas = new RecordingCanvas();
    ripple.draw(canvas);
    // Two draws after the release still record no fill.
    ripple.draw(canvas);
    assertEquals(0, canvas.fills.size());
  }

  // Animated state views

  @Test
  public void statusImageViewShowsErrorThenReverts() {
    StatusImageView view = new StatusImageView(context);
    // turnOnDelayed stays OFF until 300 ms have passed on the looper.
    view.turnOnDelayed(300);
    assertEquals(StatusImageView.State.OFF, view.getState());
    idle(300);
    assertEquals(StatusImageView.State.ON, view.getState());
    assertTrue(view.getDrawable() != null);

    // An error that is not synchronous reverts to ON within a second.
    view.showError(false);
    assertEquals(StatusImageView.State.ERROR, view.getState());
    idle(1000);
    assertEquals(StatusImageView.State.ON, view.getState());
    // A synchronous error stays.
    view.showError(true);
    idle(2000);
    assertEquals(StatusImageView.State.ERROR, view.getState());
  }

  @Test
  public void colorToggleAndVisibilityAnimatorReportTheirFactor() {
    List<Float> factors = new ArrayList<>();
    List<Float> ends = new ArrayList<>();
    // Id 3 is passed back to the listener, and 180 ms is the run length.
    VisibilityAnimator animator = new VisibilityAnimator(3, new ValueAnimator2.AnimationListener() {
      @Override
      public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
        assertEquals(3, id);
        factors.add(factor);
      }

      @Override
      public void onAnimationEnd(int id, float finalFactor, ValueAnimator2 callee) {
        ends.add(finalFactor);
      }
    }, Interpolators2.DEFAULT, 180L);
    animator.changeVisibility(true, true);
    assertTrue(animator.isRunning());
    // 400 ms is more than the 180 ms run, so the animation stops at position 1 and its last
    // reported end factor is 1.
    idle(400);
    assertFalse(animator.isRunning());
    assertEquals(1f, animator.getPosition(), 0f);
    assertTrue(factors.size() > 1);
    assertEquals(1f, ends.get(ends.size() - 1), 0f);
    // Not animated: it snaps, and reports the end only when the position moved.
    animator.changeVisibility(false, false);
    assertEquals(0f, animator.getPosition(), 0f);
    int endCount = ends.size();
    // Already at 0, a second snap reports no end.
    animator.changeVisibility(false, false);
    assertEquals(endCount, ends.size());

    ColorToggleView toggle = ColorToggleView.create(context);
    // toggle returns the new checked state: true the first time, false the second.
    assertTrue(toggle.toggle());
    idle(400);
    assertEquals(1f, toggle.checkAnimator.getPosition(), 0f);
    assertFalse(toggle.toggle());
  }

  @Test
  public void spinnersAnimateTheirProgressAndRotation() {
    View host = new View(context);
    ProgressSpinnerDrawable spinner = ProgressSpinnerDrawable.create(host, 24f, 0, 0, 48, 48);
    // Clamped to 0..1, animated to the target.
    spinner.animateProgress(1.5f, true);
    // Animated: progress starts at 0 and reaches the clamped 1 after 400 ms.
    assertEquals(0f, spinner.progress, 0f);
    idle(400);
    assertEquals(1f, spinner.progress, 0f);
    // Not animated: -1 clamps to 0 at once.
    spinner.animateProgress(-1f, false);
    assertEquals(0f, spinner.progress, 0f);

    LoadingSpinnerView loading = new LoadingSpinnerView(context);
    loading.setLooping(true);
    idle(1000);
    float rotation = loading.primaryIcon.getRotation();
    assertTrue(rotation > 0f);
    // The two ray images turn the other way.
    assertEquals(-rotation, loading.tertiaryIcon.getRotation(), 0.01f);
    // Stopping the loop freezes the rotation where it was, so another second of time changes
    // nothing.
    loading.setLooping(false);
    idle(1000);
    assertEquals(rotation, loading.primaryIcon.getRotation(), 0f);
  }

  // Animations

  @Test
  public void animationSetRunsInSequenceWithOneListener() {
    FrameLayout parent = new FrameLayout(context);
    View first = new View(context);
    View second = new View(context);
    parent.addView(first);
    parent.addView(second);
    // Two 100 ms fades. playAfter(a, b) gives b a start delay equal to a's duration, as the
    // getStartDelay check below shows.
    ViewAnimator a = new ViewAnimator(first).setDuration(100);
    a.animate().alpha(0f);
    ViewAnimator b = new ViewAnimator(second).setDuration(100);
    b.animate().alpha(0f);
    List<String> events = new ArrayList<>();
    // The one listener on the set receives both callbacks.
    AnimationSet set = new AnimationSet().playAfter(a, b).setListener(new ViewStateListener() {
      @Override
      public void onAnimationStart(View view) {
        events.add("start");
      }

      @Override
      public void onAnimationEnd(View view) {
        // The end event records the second view's alpha, which shows that the set ends only after
        // b has finished.
        events.add("end " + second.getAlpha());
      }
    });
    assertEquals(100L, b.animate().getStartDelay());
    set.start();
    assertTrue(set.started);
    idle(500);
    // The whole set reports one start and one end, not one pair per animation, and started is
    // cleared at the end.
    assertEquals(List.of("start", "end 0.0"), events);
    assertFalse(set.started);
  }

  // Decorations

  @Test
  public void sectionDecorationPaintsRangesAndIds() {
    androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
    list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
    list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
      @Override
      public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(context);
        // Every row is 50 px tall, so row n spans n×50 to n×50+50.
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
        return new androidx.recyclerview.widget.RecyclerView.ViewHolder(row) { };
      }

      @Override
      public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Only row 4 carries the id that the decoration matches.
        holder.itemView.setId(position == 4 ? R.id.emojiPacks : View.NO_ID);
      }

      @Override
      public int getItemCount() {
        return 6;
      }
    });
    // A 200×300 layout binds all six rows, at tops 0 to 250.
    list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 200, 300);
    // The range 0 to 2 gives rows 0 and 1, and the id gives row 4.
    SectionDecoration decoration = new SectionDecoration(list, null).addRange(0, 2).addId(R.id.emojiPacks);
    RecordingCanvas canvas = new RecordingCanvas();
    decoration.onDraw(canvas, list, new androidx.recyclerview.widget.RecyclerView.State());
    // Rows 0 and 1 by range, row 4 by id; the end of a range is excluded.
    assertEquals(3, canvas.rects.size());
    // Row 0 spans 0 to 50, and row 4, the third rect, spans 4×50 = 200 to 250.
    assertArrayEquals(new float[] {0f, 50f}, canvas.rects.get(0), 0f);
    assertArrayEquals(new float[] {200f, 250f}, canvas.rects.get(2), 0f);
    // The fill colour is theme colour 1.
    assertEquals(RippleDrawables.getThemeColorById(1), (int) canvas.fills.get(0));
  }

  @Test
  public void checkmarkDecorationDrawsAtTheRightAndHides() {
    CheckmarkDecoration decoration = new CheckmarkDecoration(R.drawable.ic_centered, 33);
    View row = new View(context);
    row.layout(0, 0, 300, 48);
    Rect rect = new Rect();
    decoration.getBounds(row, rect);
    int size = decoration.drawable.getIntrinsicWidth();
    // Right-aligned: left = 300 − drawable width − 16dp, and the reserved width adds 16dp on each
    // side of the drawable.
    assertEquals(300 - size - DensityUtils.dp(16f), rect.left);
    assertEquals(size + DensityUtils.dp(32f), decoration.getWidth());
    // Hidden, the decoration reserves no width, and its bounds become the whole row.
    decoration.setVisible(false);
    assertEquals(0, decoration.getWidth());
    decoration.getBounds(row, rect);
    assertEquals(new Rect(0, 0, 300, 48), rect);
  }

  // Screens that the parts are joined to

  private org.thunderdog.challegram.MainActivity open(String screen, long chatId) {
    // Topic 0 is passed, and idle(0) runs what setup posted without moving the clock.
    org.thunderdog.challegram.MainActivity activity = start(screen, chatId, 0);
    idle(0);
    return activity;
  }

  private org.thunderdog.challegram.MainActivity start(String screen, long chatId, long topicId) {
    android.content.Intent intent = new android.content.Intent(context, org.thunderdog.challegram.MainActivity.class)
      .putExtra(org.thunderdog.challegram.MainActivity.EXTRA_SCREEN, screen)
      .putExtra(org.thunderdog.challegram.MainActivity.EXTRA_CHAT_ID, chatId)
      .putExtra(org.thunderdog.challegram.MainActivity.EXTRA_TOPIC_ID, topicId);
    return org.robolectric.Robolectric.buildActivity(org.thunderdog.challegram.MainActivity.class, intent).setup().get();
  }

  /**
   * Collects the views of the given type depth first, the root included, with children in index
   * order.
   */
  private static <T extends View> List<T> find(View view, Class<T> type, List<T> into) {
    if (type.isInstance(view)) {
      into.add(type.cast(view));
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      find(((ViewGroup) view).getChildAt(i), type, into);
    }
    return into;
  }

  @Test
  public void themeScreenListsCustomThemesWithColorToggles() {
    settings("theme_1_name", "Mine");
    settings("theme_1_float_2", 10f);
    View root = open("theme", 0).getWindow().getDecorView();
    androidx.recyclerview.widget.RecyclerView list = find(root, androidx.recyclerview.widget.RecyclerView.class, new ArrayList<>()).get(0);
    // 13 rows, with one custom theme stored.
    assertEquals(13, list.getAdapter().getItemCount());
    // The SectionDecoration paints the theme rows' background, from the first theme row down.
    RecordingCanvas canvas = new RecordingCanvas();
    list.draw(canvas);
    // The first painted rect starts at the top of row 1, so row 0 above it stays unpainted.
    assertEquals(list.getChildAt(1).getTop(), canvas.rects.get(0)[0], 0f);
    // Scrolling to row 12 binds the last rows, where the custom theme's SettingView is.
    list.scrollToPosition(12);
    idle(0);
    SettingView mine = null;
    for (SettingView row : find(root, SettingView.class, new ArrayList<>())) {
      // Picks the row whose first text view reads "Mine".
      if (find(row, android.widget.TextView.class, new ArrayList<>()).get(0).getText().toString().equals("Mine")) {
        mine = row;
      }
    }
    assertEquals(0f, mine.getToggler().checkAnimator.getPosition(), 0f);
    // The click selects custom slot 1, id -2, and its toggle animates fully on within 300 ms.
    mine.performClick();
    idle(300);
    assertEquals(-2, SettingsProvider.getInstance().getThemeId());
    assertEquals(1f, mine.getToggler().checkAnimator.getPosition(), 0f);
  }

  @Test
  public void webAppAndFolderLinkDrawTheSpinnerWhileTheyLoad() {
    View root = open("webapp", 1010).getWindow().getDecorView();
    FullscreenWebView page = find(root, FullscreenWebView.class, new ArrayList<>()).get(0);
    RecordingCanvas canvas = new RecordingCanvas();
    page.progressView.draw(canvas);
    // One arc drawn means the page's progress spinner is showing while chat 1010's web app loads.
    assertEquals(1, canvas.arcs);

    // The folder link popup until the link is checked.
    ChatFolderPopup popup = NavigationController.openInviteLink(context, new AccountContext(0), "https://example.invalid/addlist/none");
    popup.getValue();
    canvas = new RecordingCanvas();
    // The list's first child is the loading row. After the looper runs the check of the invalid
    // link, the list is empty.
    popup.folderController.chatList.getChildAt(0).draw(canvas);
    assertEquals(1, canvas.arcs);
    idle(0);
    assertEquals(0, popup.folderController.chatList.getChildCount());
  }

  @Test
  public void richViewTurnsTheLoadingSpinnerUntilTheMessageComes() {
    // Chat 1004 and topic 7001. The screen is also built directly with the same pair as arguments,
    // so the test holds its view.
    org.thunderdog.challegram.MainActivity activity = start("rich-view", 1004, 7001);
    RichMessageScreen screen = new RichMessageScreen(activity, activity.account());
    screen.setArguments(new long[] {1004, 7001});
    View root = screen.getValue();
    LoadingSpinnerView spinner = find(root, LoadingSpinnerView.class, new ArrayList<>()).get(0);
    // The spinner loops until the message arrives; idle(0) delivers it, which removes the spinner
    // and stops its loop.
    assertTrue(spinner.looping);
    idle(0);
    assertTrue(find(root, LoadingSpinnerView.class, new ArrayList<>()).isEmpty());
    assertFalse(spinner.looping);
  }

  @Test
  public void choiceDialogDescriptionNeverScrolls() {
    // Opening the choice screen for chat 1002 shows a dialog, whose description is a ProgressStyle
    // view.
    open("choice", 1002);
    View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ProgressStyle description = find(dialog, ProgressStyle.class, new ArrayList<>()).get(0);
    // Shorter than its text: a plain text view with links would scroll it.
    description.layout(0, 0, description.getWidth(), 1);
    assertFalse(description.canScrollVertically(1));
  }

  @Test
  public void miniAppGrantsShowTheirStatusIcons() {
    // Both location permissions are granted to the app before the screen opens.
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    View root = open("miniapp-permissions", 1010).getWindow().getDecorView();
    List<StatusImageView> icons = find(root, StatusImageView.class, new ArrayList<>());
    // The first icon is OFF until the first button is pressed and ON after; the second icon stays
    // OFF.
    assertEquals(StatusImageView.State.OFF, icons.get(0).getState());
    find(root, android.widget.Button.class, new ArrayList<>()).get(0).performClick();
    assertEquals(StatusImageView.State.ON, icons.get(0).getState());
    assertEquals(StatusImageView.State.OFF, icons.get(1).getState());
    // Revoked after it was asked for: not allowed.
    find(root, android.widget.Button.class, new ArrayList<>()).get(0).performClick();
    assertEquals(StatusImageView.State.ERROR, icons.get(0).getState());
  }

  @Test
  public void sharedMediaPreviewRipplesTheButtonUnderTheFinger() {
    View root = open("shared-gifs", 1002).getWindow().getDecorView();
    androidx.recyclerview.widget.RecyclerView list = find(root, androidx.recyclerview.widget.RecyclerView.class, new ArrayList<>()).get(0);
    // Lays the list out at 1080×1920 so that its first cell has a size.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    View cell = list.getChildAt(0);
    // Presses at (10, 10) and waits 300 ms for the preview. It then drags to the cell's right
    // edge, 200 px above it, with an event time of 400.
    cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    idle(300);
    cell.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_MOVE, cell.getWidth() - 1, -200, 0));
    idle(300);
    // The preview is a dialog, and its buttons are the text views with RippleDrawable2
    // backgrounds.
    View popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    List<android.widget.TextView> buttons = new ArrayList<>();
    for (android.widget.TextView view : find(popup, android.widget.TextView.class, new ArrayList<>())) {
      if (view.getBackground() instanceof RippleDrawable2) {
        buttons.add(view);
      }
    }
    RecordingCanvas first = new RecordingCanvas(), last = new RecordingCanvas();
    buttons.get(0).getBackground().draw(first);
    buttons.get(buttons.size() - 1).getBackground().draw(last);
    // Only the last button, the one under the finger, draws a ripple fill.
    assertTrue(first.fills.isEmpty());
    assertEquals(1, last.fills.size());
  }
}
