/*
 * Robolectric tests for three screens: a shared-media search page, a message viewers popup and a
 * message statistics chart. Some tests launch whole screens through MainActivity intent extras.
 * Others build a controller over a plain activity and call its handlers directly. Helpers drain
 * the main looper after each action so that queued work reaches the views, then walk the view tree
 * to collect visible text or find the list, chart or row under test. Results are checked against
 * the page's fields, the visible text and the client's own data, read back through synchronous
 * execute calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.thunderdog.challegram.MainActivity;

/**
 * The fixed 411dp by 731dp portrait window is the size that layout-dependent expectations below,
 * such as the three-column grid, are measured against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class SearchStatsTest {
  /**
   * The client's data already holds these chats: PRIVATE_CHAT has two photos, one video and two
   * GIFs, and GROUP has the messages whose ids the viewers and statistics tests pass as the topic
   * id.
   */
  private static final long PRIVATE_CHAT = 1002, GROUP = -1002001;

  // Helpers

  private static MainActivity start(String screen, long chatId, long topicId) {
    // The screen name and both ids travel as extras, so MainActivity picks the screen and its chat
    // from the intent alone.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    intent.putExtra(MainActivity.EXTRA_TOPIC_ID, topicId);
    // setup() drives the activity through create, start and resume, so the screen's views exist
    // before the looper is drained.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Without this drain, searches and loads started during setup would not yet have posted their
    // results into the views.
    idle();
    return activity;
  }

  /**
   * Runs the tasks now due on the main looper; every action whose effect shows up asynchronously
   * in these tests is followed by this call.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Texts come out in depth-first, parent-before-child order, which the viewers test relies on
   * when it reads the entry right after a name.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so hidden empty
    // states never match.
    if (view.getVisibility() != View.VISIBLE) return;
    // Empty TextViews are dropped, so consecutive entries are the nearest non-empty texts.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  private static String shown(MainActivity activity) {
    // Joining with newlines lets a test match two adjacent texts at once, such as an empty page's
    // title followed by its description.
    return String.join("\n", texts(activity.getWindow().getDecorView()));
  }

  /** The shared media page for filter in chatId, opened over a plain main window. */
  private static SearchMessagesController media(MainActivity activity, long chatId, TdApi.SearchMessagesFilter filter) {
    SearchMessagesController page = new SearchMessagesController(activity, activity.account()).setFilter(filter);
    page.setArguments(new long[] {chatId, 0});
    // Each call replaces the activity's content view, so in a test that opens several filters only
    // the last page is on screen.
    activity.setContentView(page.getValue());
    idle();
    return page;
  }

  private static MainActivity plain() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static View cell(SearchMessagesController page, int position) {
    RecyclerView list = page.listView;
    // RecyclerView creates and binds children only during layout, so the list is measured and laid
    // out at a fixed 1080 by 1920 before a cell is looked up.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    View view = list.getLayoutManager().findViewByPosition(position);
    // findViewByPosition returns null for a position that was not laid out, which fails here
    // instead of later.
    assertNotNull(view);
    return view;
  }

  private static MediaPreviewItem media(View cell) {
    // A cell's tag holds a SettingItem whose data is the MediaPreviewItem; any other tag content
    // throws ClassCastException.
    return (MediaPreviewItem) ((SettingItem) cell.getTag()).getData();
  }

  private static TdApi.StatisticalGraphData graph(String json) {
    TdApi.StatisticalGraphData data = new TdApi.StatisticalGraphData();
    data.jsonData = json;
    return data;
  }

  /**
   * Two series over x = 1000, 2000, 3000: y0 = 2, 5, -1 and y1 = 8, 3, 4. Its extremes are 8 and
   * -1, its column sums are 10, 8 and 3, and the middle x sits at (2000 - 1000) / (3000 - 1000) =
   * 0.5.
   */
  private static final String TWO_LINES = "{\"columns\":[[\"x\",1000,2000,3000],[\"y0\",2,5,-1],[\"y1\",8,3,4]],"
    + "\"names\":{\"y0\":\"Views\",\"y1\":\"Shares\"},\"colors\":{\"y0\":\"#3497ED\",\"y1\":\"#F34C44\"}}";

  // Jobs

  @Test
  public void sharedMediaShowsFoundMessagesAndCountsThem() {
    MainActivity activity = start("shared-media", PRIVATE_CHAT, 0);
    String shown = shown(activity);
    assertTrue(shown, shown.contains("Photos and videos"));
    assertTrue(shown, shown.contains("2 photos, 1 video"));
    RecyclerView list = findList(activity.getWindow().getDecorView());
    // Three found items: the two photos and the one video that the counter names.
    assertEquals(3, list.getAdapter().getItemCount());
  }

  @Test
  public void emptyFilterShowsItsEmptyPage() {
    MainActivity activity = start("shared-video-notes", PRIVATE_CHAT, 0);
    String shown = shown(activity);
    assertTrue(shown, shown.contains("Video messages"));
    // Both lines must be adjacent visible texts, since shown() joins them with a newline.
    assertTrue(shown, shown.contains("Nothing here yet\nMedia sent in this chat will show here."));
    assertEquals(0, findList(activity.getWindow().getDecorView()).getAdapter().getItemCount());
  }

  @Test
  public void viewersPopupListsViewersWithDates() {
    MainActivity activity = start("message-viewers", GROUP, 1);
    List<String> shown = texts(activity.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("Sam Lee"));
    assertTrue(shown.toString(), shown.contains("Kim Park"));
    // The text right after a viewer's name is that viewer's date line, following the tree order
    // that texts() keeps.
    assertTrue(shown.toString(), shown.get(shown.indexOf("Sam Lee") + 1).startsWith("viewed "));
    assertTrue(shown.toString(), shown.contains("2 viewers"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void statisticsGraphIsParsedAndDrawnWithTickLabels() {
    MainActivity activity = start("message-statistics", GROUP, 2);
    String shown = shown(activity);
    assertTrue(shown, shown.contains("Views") && shown.contains("Shares"));
    LineChartView chart = findChart(activity.getWindow().getDecorView());
    assertEquals(2, chart.seriesList.size());
    assertEquals(4, chart.chartData.xPercentage.length);
    assertEquals("4", chart.scale.labels[0]);
    Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    // The chart is measured and laid out at 400 by 300 before drawing, so it has a size to draw
    // its preview into.
    chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    chart.layout(0, 0, 400, 300);
    chart.draw(new Canvas(bitmap));
    assertFalse(((SeriesState) chart.seriesList.get(0)).previewPath.isEmpty());
  }

  /**
   * Returns the first RecyclerView in depth-first order; unlike collect(), it does not check
   * visibility.
   */
  private static RecyclerView findList(View view) {
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static LineChartView findChart(View view) {
    if (view instanceof LineChartView) return (LineChartView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        LineChartView found = findChart(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  // Shared media: counters, titles, clicks, the long-press menu's actions

  @Test
  public void eachFilterCountsAndTitlesItsOwnMedia() {
    MainActivity activity = plain();
    SearchMessagesController gifs = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterAnimation());
    assertEquals("GIFs", gifs.getTitle());
    // buildCounter takes the page's found items and returns text, so counters can be checked
    // without reading the view.
    assertEquals("2 GIFs", gifs.buildCounter(gifs.foundItems).toString());
    SearchMessagesController videos = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterVideo());
    assertEquals("1 video", videos.buildCounter(videos.foundItems).toString());
    // Video previews in the grid use a square-cropped preview file.
    assertTrue(media(cell(videos, 0)).getPreviewFile().squareCrop);
    SearchMessagesController photos = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterPhoto());
    assertEquals("2 photos", photos.buildCounter(photos.foundItems).toString());
    assertEquals(Dimens.ic_photos, photos.getEmptyIcon());
    // A filter with no matching empty-page icon yields 0.
    assertEquals(0, new SearchMessagesController(activity, activity.account()).setFilter(new TdApi.SearchMessagesFilterUnreadPollVote()).getEmptyIcon());
  }

  @Test
  public void unknownChatShowsTheFailedSearch() {
    // Chat 999 does not exist, so the search fails and the page shows the client's error text
    // after its own prefix.
    MainActivity activity = start("shared-media", 999, 0);
    assertTrue(shown(activity), shown(activity).contains("Media unavailable: Chat not found"));
  }

  @Test
  public void tapOpensPhotoAndLoadsVideoBeforeOpeningIt() {
    MainActivity activity = plain();
    SearchMessagesController page = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterPhotoAndVideo());
    View video = null, photo = null;
    // The three cells are the two photos and one video, so after the loop photo holds the later
    // photo cell and video the single video.
    for (int i = 0; i < 3; i++) {
      View cell = cell(page, i);
      if (media(cell).isVideo()) video = cell; else photo = cell;
    }
    page.onClick(photo);
    assertSame(media(photo), page.openedMedia.item);
    // Clearing openedMedia lets the next assertion tell whether the video tap opened anything.
    page.openedMedia = null;
    // The first tap on a video that is not yet loaded only loads it; openedMedia stays null until
    // a second tap opens it.
    page.onClick(video);
    assertTrue(media(video).isLoaded());
    assertNull(page.openedMedia);
    page.onClick(video);
    assertSame(media(video), page.openedMedia.item);
  }

  @Test
  public void selectModeTapsToggleSelectionInsteadOfOpening() {
    MainActivity activity = plain();
    SearchMessagesController page = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterPhoto());
    View first = cell(page, 0);
    // A long click starts select mode with this cell selected, and in select mode a long press is
    // no longer needed to act, hence the false from needsLongPress.
    assertTrue(page.onLongClick(first));
    assertTrue(page.listAdapter.isInSelectMode());
    assertFalse(page.needsLongPress(0, 0));
    // Tapping the only selected cell deselects it, which ends select mode instead of opening the
    // photo.
    page.onClick(first);
    assertFalse(page.listAdapter.isInSelectMode());
    assertNull(page.openedMedia);
  }

  @Test
  public void longPressMenuDeletesForwardsAndShowsInChat() {
    MainActivity activity = plain();
    SearchMessagesController page = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterAnimation());
    View cell = cell(page, 0);
    // A long press opens the force-touch preview whose buttons the calls below trigger through
    // onForceTouchAction with the cell's tag.
    assertTrue(page.onLongPress(cell, 10, 10));
    assertTrue(activity.isForceTouchOpen());
    TdApi.Message message = media(cell).getMessage();
    page.onForceTouchAction(null, ResourceIds.btn_showInChat, cell.getTag());
    assertSame(message, page.shownMessage);

    // Forward shows a chat picker dialog; choosing the group forwards the GIF, and a search of the
    // group for animations then finds exactly one.
    page.onForceTouchAction(null, ResourceIds.btn_forward, cell.getTag());
    AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
    ListViewClick.click(sheet, "Project Team");
    idle();
    TdApi.FoundChatMessages inGroup = (TdApi.FoundChatMessages) activity.account().client().execute(
      new TdApi.SearchChatMessages(GROUP, null, "", null, 0, 0, 10, new TdApi.SearchMessagesFilterAnimation()));
    assertEquals(1, inGroup.totalCount);

    // Delete removes the message from the page, so the count drops from 2 GIFs to 1, and from the
    // client, so GetMessage returns an Error.
    page.onForceTouchAction(null, ResourceIds.btn_delete, cell.getTag());
    idle();
    assertEquals("1 GIF", page.buildCounter(page.foundItems).toString());
    assertTrue(activity.account().client().execute(new TdApi.GetMessage(PRIVATE_CHAT, message.id)) instanceof TdApi.Error);
  }

  @Test
  public void holdingACellThenSlidingUpOverAButtonRunsIt() {
    MainActivity activity = plain();
    SearchMessagesController page = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterAnimation());
    View cell = cell(page, 0);
    float w = cell.getWidth();
    // The finger goes down at the cell's horizontal centre, 10px from its top.
    cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2, 10, 0));
    // 300 ms of looper time is enough for the hold to open the preview without an up event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertTrue(activity.isForceTouchOpen());
    // Sliding to the right edge, 200px above the cell, and lifting there runs the preview button
    // under the finger, which here is Show in chat.
    cell.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_MOVE, w - 1, -200, 0));
    cell.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, w - 1, -200, 0));
    assertFalse(activity.isForceTouchOpen());
    assertSame(media(cell).getMessage(), page.shownMessage);
  }

  /** Picks the dialog's list item with the given text. */
  private static final class ListViewClick {
    /**
     * Items are compared with equals against the given text, so this works only for adapters whose
     * items are the label strings; performItemClick runs the dialog's click listener.
     */
    static void click(AlertDialog dialog, String text) {
      android.widget.ListView list = dialog.getListView();
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        if (text.equals(list.getAdapter().getItem(i))) {
          shadowOf(list).performItemClick(i);
          return;
        }
      }
      fail("no item " + text);
    }
  }

  @Test
  public void longPressMenuOffersOnlyWhatTheMessageAllows() {
    MainActivity activity = plain();
    SearchMessagesController page = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterPhoto());
    page.removeHandler = () -> { };
    View cell = cell(page, 0);
    assertTrue(page.onLongPress(cell, 10, 10));
    // The menu lives in its own dialog window, so its texts are read from that window, not the
    // activity's.
    List<String> shown = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("Delete") && shown.contains("Forward") && shown.contains("Show in chat"));
    // A single photo's menu has no Select entry.
    assertFalse(shown.toString(), shown.contains("Select"));
    // A second long press while the preview is already open returns false.
    assertFalse(page.onLongPress(cell, 10, 10));
  }

  @Test
  public void wideWindowsGetAtLeastFiveColumns() {
    MainActivity activity = plain();
    SearchMessagesController page = media(activity, PRIVATE_CHAT, new TdApi.SearchMessagesFilterPhoto());
    // A 1000 by 900 window gets five columns, and a portrait 900 by 1800 window gets three.
    page.updateSpanCount(page.listView, 1000, 900);
    assertEquals(5, page.getColumnCount());
    page.updateSpanCount(page.listView, 900, 1800);
    assertEquals(3, page.getColumnCount());
    // A portrait display has three columns, and a list that ends in media cells is measured whole.
    assertEquals(DensityUtils.getDisplayWidth() / 3 + DensityUtils.dp(18), page.getGridItemHeight());
    cell(page, 0);
    // cell() has laid out the list, so its children have sizes for measureItemsHeight to sum.
    assertTrue(page.measureItemsHeight(page.listAdapter.getItems().size()) > 0);
  }

  @Test
  public void emptyListPageShowsTitleAndDescriptionWithoutSearching() {
    MainActivity activity = plain();
    // This page only shows its title and empty text; no search is started for it.
    EmptyListItem page = new EmptyListItem(activity, activity.account()).setTitle("Files");
    activity.setContentView(page.getValue());
    idle();
    String shown = shown(activity);
    assertTrue(shown, shown.contains("Files"));
    assertTrue(shown, shown.contains("Nothing here yet\nMedia sent in this chat will show here."));
  }

  // Viewers: wording by content, height rule, errors

  @Test
  public void viewersWordingFollowsTheMessageContent() {
    TdApi.Message message = new TdApi.Message();
    message.content = new TdApi.MessageVoiceNote();
    // A voice note's viewers read as "listened", a video note's as "watched", and other content,
    // such as a photo, uses "viewer" or "viewers" by count.
    assertEquals("Listened", MessageViewersController.getTitleText(new UiContext(message)));
    assertEquals("1 listened", MessageViewersController.getViewersCountText(new UiContext(message), 1).toString());
    message.content = new TdApi.MessageVideoNote();
    assertEquals("3 watched", MessageViewersController.getViewersCountText(new UiContext(message), 3).toString());
    message.content = new TdApi.MessagePhoto();
    assertEquals("Viewers", MessageViewersController.getTitleText(new UiContext(message)));
    assertEquals("1 viewer", MessageViewersController.getViewersCountText(new UiContext(message), 1).toString());
  }

  @Test
  public void popupHeightSumsItsRowsUpToItsCap() {
    MainActivity activity = plain();
    ChatHandler chat = new ChatHandler(activity, activity.account());
    TdApi.Message message = new TdApi.Message();
    message.content = new TdApi.MessagePhoto();
    TdApi.MessageViewers few = new TdApi.MessageViewers();
    few.viewers = new TdApi.MessageViewer[] {new TdApi.MessageViewer(), new TdApi.MessageViewer()};
    MessageViewersController popup = new MessageViewersController(chat, new UiContext(message), few);
    popup.getValue();
    // For two viewers, the content height is two items of getItemHeight(27), one each of
    // getItemHeight(3) and getItemHeight(42), and 24dp.
    int expected = 2 * ViewSizes.getItemHeight(27) + ViewSizes.getItemHeight(3) + DensityUtils.dp(24f) + ViewSizes.getItemHeight(42);
    assertEquals(expected, popup.getContentHeight());
    assertFalse(popup.isCompactMode());
    TdApi.MessageViewers many = new TdApi.MessageViewers();
    // A new array holds nulls, so each slot is filled before the controller reads the viewers.
    many.viewers = new TdApi.MessageViewer[40];
    for (int i = 0; i < many.viewers.length; i++) many.viewers[i] = new TdApi.MessageViewer();
    MessageViewersController full = new MessageViewersController(chat, new UiContext(message), many);
    full.getValue();
    assertTrue(full.isCompactMode());
    // Forty viewers go past the cap, so the popup switches to compact mode and its height becomes
    // the window height minus 56dp.
    assertEquals(DensityUtils.getWindowHeight() - DensityUtils.dp(56f), full.getContentHeight());
  }

  @Test
  public void tappingAViewerCollapsesThePopupAndOpensTheirMenu() {
    MainActivity activity = start("message-viewers", GROUP, 1);
    // findRow returns the first view with the id in depth-first order, here the first viewer's
    // row.
    View row = findRow(activity.getWindow().getDecorView(), ResourceIds.viewerItem);
    row.performClick();
    AlertDialog menu = activity.account().getMessageActions().lastMenu;
    assertTrue(menu.isShowing());
    assertEquals("Sam Lee", shadowOf(menu).getTitle().toString());
  }

  private static View findRow(View view, int id) {
    if (view.getId() == id) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findRow(((ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void backCollapsesTheExpandedPopup() {
    MainActivity activity = plain();
    ChatHandler chat = new ChatHandler(activity, activity.account());
    TdApi.Message message = new TdApi.Message();
    message.content = new TdApi.MessagePhoto();
    TdApi.MessageViewers viewers = new TdApi.MessageViewers();
    viewers.viewers = new TdApi.MessageViewer[0];
    MessageViewersController popup = new MessageViewersController(chat, new UiContext(message), viewers);
    popup.getValue();
    // When the popup is not expanded, back is not consumed; when it is expanded, back is consumed
    // and the popup collapses.
    assertFalse(popup.onBackPressed(true, false));
    popup.expander.setExpanded(true);
    assertTrue(popup.onBackPressed(true, false));
    assertFalse(popup.expander.isExpanded());
  }

  @Test
  public void viewersOfAMessageWithoutThemOrOfNoMessageShowWhy() {
    // Message 2 has statistics but no viewers, and message 99 does not exist; each failure shows
    // its own reason after the prefix.
    assertTrue(shown(start("message-viewers", GROUP, 2)).contains("Viewers unavailable: The message's viewers are unavailable"));
    assertTrue(shown(start("message-viewers", GROUP, 99)).contains("Viewers unavailable: Message not found"));
  }

  @Test(expected = NullPointerException.class)
  public void viewersAdapterNeedsItsController() {
    MainActivity activity = plain();
    // A null controller makes the adapter's constructor throw a NullPointerException.
    new ViewersAdapter(null, new ChatHandler(activity, activity.account()));
  }

  // Statistics: parsing, weights, drawing rules, errors

  @Test
  public void graphTypesParseIntoTheirChartData() throws JSONException {
    // Type 0 yields a plain ChartData, 1 a WeightedSeries, 2 a DoubleAxisChartData, 4 a stacked
    // chart, and 3 yields null.
    assertEquals(ChartData.class, StatisticalGraphFactory.create(graph(TWO_LINES), 0).getClass());
    assertTrue(StatisticalGraphFactory.create(graph(TWO_LINES), 1) instanceof WeightedSeries);
    assertTrue(StatisticalGraphFactory.create(graph(TWO_LINES), 2) instanceof DoubleAxisChartData);
    ChartData stacked = StatisticalGraphFactory.create(graph(TWO_LINES), 4);
    // The stacked chart's maximum is the largest column sum, 2 + 8 = 10, not the largest single
    // value.
    assertEquals(10, stacked.maxValue);
    assertNull(StatisticalGraphFactory.create(graph(TWO_LINES), 3));
    ChartData plain = StatisticalGraphFactory.create(graph(TWO_LINES), 0);
    assertEquals(8, plain.maxValue);
    assertEquals(-1, plain.minValue);
    assertEquals(0.5f, plain.xPercentage[1], 0f);
  }

  @Test
  public void malformedGraphThrowsBeforeTheTypeIsChecked() {
    try {
      // The JSON is parsed before the type is looked at, so type 3, which would give null, still
      // throws on broken input.
      StatisticalGraphFactory.create(graph("{not json"), 3);
      fail();
    } catch (JSONException expected) {
    }
    try {
      // A y column with fewer values than the x column is rejected with a JSONException.
      StatisticalGraphFactory.create(graph("{\"columns\":[[\"x\",1,2],[\"y0\",1]]}"), 0);
      fail();
    } catch (JSONException expected) {
    }
  }

  @Test
  public void percentageGraphIsWeighedAgainstItsLargestLine() {
    // In this percentage graph, each line's weight is taken relative to its largest line, giving 1
    // and 2.4.
    LineChartView chart = findChart(start("message-statistics", GROUP, 37001).getWindow().getDecorView());
    float[] weights = ((WeightedSeries) chart.chartData).weights;
    assertEquals(1f, weights[0], 0f);
    assertEquals(2.4f, weights[1], 0f);
    // A line of zeros (no forwards) is weighed too, and the graph shows.
    MainActivity activity = start("message-statistics", GROUP, 40001);
    assertTrue(shown(activity), shown(activity).contains("Forwards"));
    chart = findChart(activity.getWindow().getDecorView());
    assertEquals(3, chart.seriesList.size());
    assertEquals(3f, ((WeightedSeries) chart.chartData).weights[2], 0f);
  }

  @Test
  public void previewSkipsNegativeValuesAndCountsLineFloats() throws JSONException {
    MainActivity activity = plain();
    LineChartView chart = new LineChartView(activity);
    // pickerWidth is set by hand because this chart is never laid out, and drawPreview needs a
    // width.
    chart.useLines = true;
    chart.setData(StatisticalGraphFactory.create(graph(TWO_LINES), 0));
    chart.pickerWidth = 300;
    Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
    chart.drawPreview(canvas);
    // y0 has a negative third value and gets 6 preview line floats, against 10 for y1, whose
    // values are all non-negative.
    assertEquals(6, ((SeriesState) chart.seriesList.get(0)).previewLinesSize);
    assertEquals(10, ((SeriesState) chart.seriesList.get(1)).previewLinesSize);
    ((SeriesState) chart.seriesList.get(0)).enabled = false;
    ((SeriesState) chart.seriesList.get(0)).alpha = 0;
    ((SeriesState) chart.seriesList.get(0)).previewLinesSize = -1;
    // A series that is disabled and fully transparent is skipped by drawPreview, so its preset -1
    // count stays.
    chart.drawPreview(canvas);
    assertEquals(-1, ((SeriesState) chart.seriesList.get(0)).previewLinesSize);
  }

  @Test
  public void invalidateDataMarksThePickerChartAndRebuildsSeries() throws JSONException {
    LineChartView chart = new LineChartView(plain());
    chart.setData(StatisticalGraphFactory.create(graph(TWO_LINES), 0));
    // setData flags the picker chart for a redraw and builds one series per y column of TWO_LINES.
    assertTrue(chart.invalidatePickerChart);
    assertEquals(2, chart.seriesList.size());
  }

  @Test
  public void statisticsErrorsAreShown() {
    // Message 3 reports too little data, and message 1 has no statistics; each error shows after
    // the prefix.
    assertTrue(shown(start("message-statistics", GROUP, 3)).contains("Statistics unavailable: Not enough data"));
    assertTrue(shown(start("message-statistics", GROUP, 1)).contains("Statistics unavailable: The message's statistics are unavailable"));
  }

  @Test
  public void sliderLabelsAreCompactAndShareAUnit() {
    assertEquals("1.5K", SliderScale.formatCompact(1500, 0));
    assertEquals("2K", SliderScale.formatCompact(2000, 0));
    // With 1000000 as the second argument, 50 formats as "0", so the labels follow a unit set by
    // that argument rather than by the value alone.
    assertEquals("0", SliderScale.formatCompact(50, 1000000));
    assertEquals("1,234,567", SliderScale.formatThousands(1234567));
    assertEquals("1,005", SliderScale.formatThousands(1005));
    // From 0 to 10, the scale has six steps ending at 10, and the first label is null.
    SliderScale ticks = new SliderScale(10, 0, false);
    assertEquals(6, ticks.steps.length);
    assertEquals(10, ticks.steps[5]);
    assertNull(ticks.labels[0]);
    SliderScale flat = new SliderScale(5, 5, true);
    // When the maximum and minimum are both 5, the scale spans 4 to 6 around the value.
    assertEquals(4, flat.steps[0]);
    assertEquals(6, flat.steps[2]);
    SliderScale odd = new SliderScale(7, 0, true);
    // A maximum of 7 gives a top step of 8.
    assertEquals(8, odd.steps[odd.steps.length - 1]);
  }

  // Result handlers

  @Test
  public void resultsForADestroyedScreenAreDropped() {
    MainActivity activity = plain();
    StatisticsHost host = new StatisticsHost(activity, activity.account());
    host.setArguments(new long[] {GROUP, 2});
    host.getValue();
    // The screen is destroyed before the looper runs, so the loaded statistics arrive afterward
    // and must not build a chart.
    host.destroy();
    idle();
    assertNull(host.chartView);
  }

  @Test(expected = ClassCastException.class)
  public void foundMessagesHandlerRejectsOtherResults() {
    // The adapter casts the result to the found-messages type, so an Ok result throws a
    // ClassCastException.
    new CallbackAdapter(new ChatMessageCallbacks(), null).onResult(new TdApi.Ok(), null);
  }

  @Test
  public void foundMessagesHandlerPassesAnErrorWithoutResult() {
    ChatMessageCallbacks callbacks = new ChatMessageCallbacks();
    TdApi.Error error = new TdApi.Error(400, "bad");
    // An error with a null result reaches the callbacks as the error, and no found messages are
    // set.
    new CallbackAdapter(callbacks, null).onResult(null, error);
    assertSame(error, callbacks.error);
    assertNull(callbacks.foundMessages);
  }
}
