/*
 * Robolectric tests that drive the forum topic screen by launching MainActivity with screen, chat
 * and topic extras, then acting on views and dialogs the way a user would. Helpers walk the
 * window's view tree to collect visible texts, find a view by exact text, click it or pick an item
 * in the latest list dialog. After each action idle() advances the main looper so posted loads and
 * updates land before the asserts. The screen object is read through reflection on the activity's
 * private "screen" field. Stored state is checked by synchronous client requests rather than
 * through the UI. A few tests call the screen's helpers, PermissionUtils or MediaTabs.Loader
 * directly without going through views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.thunderdog.challegram.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The forum topic screen (chat -1002005 "Photo Club", topics 1-4) opened from the start. */
@RunWith(RobolectricTestRunner.class)
public class ForumTopicScreenTest {
  /**
   * Chat used by open(int) and by topic(); tests on another chat pass its id to open, but topic()
   * always queries this chat.
   */
  private static final long CHAT = -1002005;

  private MainActivity open(int topicId) {
    return open(CHAT, topicId);
  }

  private MainActivity open(long chatId, int topicId) {
    return open("forum-topic", chatId, topicId);
  }

  /**
   * The topic id is widened to long before it is put in, so it travels as a long extra next to the
   * long chat id.
   */
  private MainActivity open(String screen, long chatId, int topicId) {
    Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("unnamed", MainActivity.class.getName())
      .putExtra(MainActivity.EXTRA_SCREEN, screen).putExtra(MainActivity.EXTRA_CHAT_ID, chatId).putExtra(MainActivity.EXTRA_TOPIC_ID, (long) topicId);
    // setup() runs the activity through create, start, resume and visible; the idle that follows
    // lets its first loads finish before the activity is handed back.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    idle();
    return controller.get();
  }

  private static void idle() {
    // idleFor moves the paused main looper's clock forward one second, so tasks posted with a
    // delay inside that window run too, not only those due now.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
  }

  /**
   * Pre-order walk that checks only each TextView's own visibility, so a VISIBLE TextView inside a
   * hidden parent is still collected; buttons and edit fields count because they extend TextView.
   */
  private static void texts(View view, List<String> out) {
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  private static List<String> shown(MainActivity activity) {
    List<String> out = new ArrayList<>();
    texts(activity.getWindow().getDecorView(), out);
    return out;
  }

  /**
   * Returns the first exact text match in pre-order, ignoring visibility, or null when no view in
   * the tree matches.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void click(MainActivity activity, String text) {
    View view = find(activity.getWindow().getDecorView(), text);
    // The missing text is the failure message, so a failed lookup names what was not found.
    assertNotNull(text, view);
    view.performClick();
    idle();
  }

  /** Picks the item text of the latest list dialog. */
  private static void pick(String text) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    CharSequence[] items = org.robolectric.Shadows.shadowOf(dialog).getItems();
    // Maps the items to strings and takes the first exact match; indexOf gives -1 when absent,
    // which fails the next assert with the whole item list as its message.
    int index = Arrays.asList(items).stream().map(CharSequence::toString).collect(java.util.stream.Collectors.toList()).indexOf(text);
    assertTrue(Arrays.toString(items), index >= 0);
    org.robolectric.Shadows.shadowOf(dialog).clickOnItem(index);
    idle();
  }

  private static void clickId(MainActivity activity, int id) {
    // findViewById returns null for an id the window lacks, so a missing menu item fails here with
    // a NullPointerException.
    activity.getWindow().getDecorView().findViewById(id).performClick();
    idle();
  }

  private static TdApi.Object topic(MainActivity activity, int topicId) {
    // execute answers synchronously with either a ForumTopic or an Error;
    // deletesTheTopicAfterConfirming relies on the Error.
    return screen(activity).client.client().execute(new TdApi.GetForumTopic(CHAT, topicId));
  }

  @Test
  public void opensHeaderButtonsLinkAndMediaTabs() {
    MainActivity activity = open(2);
    List<String> texts = shown(activity);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Trips", "in Photo Club", "Open topic", "Mute", "Pin topic")));
    // The row shows the link without its scheme; copiesTheLinkAndRetriesAFailedLoad expects the
    // copied text to carry https.
    assertTrue(texts.toString(), texts.contains("example.invalid/c/1002005/2"));
    // Photos and a GIF in the topic: the tabs that have messages are offered.
    assertTrue(texts.toString(), texts.contains(LayoutDirection.getString(R.string.tabTitle0)));
    assertTrue(texts.toString(), texts.contains(LayoutDirection.getString(R.string.tabTitle3)));
    assertFalse(texts.toString(), texts.contains(LayoutDirection.getString(R.string.tabTitle4)));
    // The tabs head a pager (TabbedPagerView): a tap on a tab shows its page.
    ForumTopicScreen screen = screen(activity);
    // A tap at position 1 must move the pager to page 1 and set selectedTab to the tab id stored
    // at position 1, so position and id are kept apart.
    screen.tabContainer.getChildAt(1).performClick();
    assertEquals(1, screen.tabPager.pager.getCurrentItem());
    assertEquals(screen.tabIds.get(1), screen.selectedTab);
    assertTrue(screen.tabContainer.getChildAt(1).isSelected());
    // Open topic shows the topic's messages over this screen in the window; back comes back.
    click(activity, "Open topic");
    ChatContext opened = activity.navigation().getCurrent();
    assertTrue(opened instanceof MessageBubblesScreen);
    // The opened screen's arguments are a long array whose second element holds the topic id.
    assertEquals(2, ((long[]) opened.getArguments())[1]);
    // Going back must bring this screen's own buttons into view again.
    activity.onBackPressed();
    assertTrue(shown(activity).contains("Open topic"));
  }

  @Test
  public void filesAndVoiceTabsListTheTopicsFilesAndVoiceNotes() {
    // Trail Club's topic Routes holds a photo, two files and a voice note.
    MainActivity activity = open(-1000041000L, 41001);
    List<List<String>> expected = Arrays.asList(Arrays.asList("2 files", "hut-list.pdf", "ridge-route.gpx"), Arrays.asList("1 voice message", "Voice message, 0:07"));
    // Tab ids 4 and 5 index tabPages directly and pick their expected texts at tabId - 4.
    for (int tabId = 4; tabId <= 5; tabId++) {
      View tab = find(activity.getWindow().getDecorView(), LayoutDirection.getString(tabId == 4 ? R.string.tabTitle4 : R.string.tabTitle5));
      float x = tab.getWidth() / 2f, y = tab.getHeight() / 2f;
      long now = android.os.SystemClock.uptimeMillis();
      // A raw down and up pair, 50 ms apart, goes through the tab's touch handling rather than
      // performClick, so a tap that only works through performClick would fail here.
      tab.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
      tab.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
      idle();
      ForumTopicScreen screen = screen(activity);
      assertEquals(tabId, screen.selectedTab);
      List<String> page = new ArrayList<>();
      texts(screen.tabPages[tabId].getValue(), page);
      assertTrue(page.toString(), page.containsAll(expected.get(tabId - 4)));
    }
  }

  /**
   * Native graphics mode makes window.draw produce real pixels; the fixed 411dp width leaves too
   * little room for six whole titles, so the row must scroll.
   */
  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp")
  public void sixTabsShowWholeTitlesInAScrollingRowUnderTheSelectedTabsBar() {
    // Trail Club's topic Gear holds a photo, a video, a GIF, a file and a voice note: six tabs.
    ForumTopicScreen screen = screen(open(-1000041000L, 43000));
    assertEquals(6, screen.tabContainer.getChildCount());
    for (int i = 0; i < 6; i++) {
      TextView tab = (TextView) screen.tabContainer.getChildAt(i);
      // The room is the tab width less its total paddings; a title wider than that would be cut or
      // ellipsized.
      float room = tab.getWidth() - tab.getTotalPaddingLeft() - tab.getTotalPaddingRight();
      assertTrue(tab.getText() + " in " + room, tab.getPaint().measureText(tab.getText().toString()) <= room);
    }
    // Direction 1 asks whether the tabs' parent can scroll right, which holds only when the row is
    // wider than its viewport.
    assertTrue(((View) screen.tabContainer.getParent()).canScrollHorizontally(1));
    // The selected tab's bar shows in the window, under the tab's centred single line.
    View tab = screen.tabContainer.getChildAt(0), window = tab.getRootView();
    int[] at = new int[2];
    tab.getLocationInWindow(at);
    android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
    window.draw(new android.graphics.Canvas(shot));
    // Samples the pixel two pixels above the first tab's bottom edge at its horizontal centre,
    // where the selected tab's bar is drawn, and compares it with RippleDrawables.getColor(27)
    // after ColorConverter.toDrawColor.
    assertEquals(ColorConverter.toDrawColor(RippleDrawables.getColor(27)), shot.getPixel(at[0] + tab.getWidth() / 2, at[1] + tab.getHeight() - 2));
  }

  @Test
  public void searchOnTheFilesTabFindsAFileByItsName() {
    MainActivity activity = open(-1000041000L, 41001);
    click(activity, LayoutDirection.getString(R.string.tabTitle4));
    clickId(activity, R.id.menuSearch);
    // Search text is set through the header directly rather than typed; the idle lets the files
    // page filter before it is read.
    screen(activity).header.setSearchText("hut");
    idle();
    List<String> page = new ArrayList<>();
    texts(screen(activity).tabPages[4].getValue(), page);
    assertTrue(page.toString(), page.contains("hut-list.pdf") && !page.contains("ridge-route.gpx"));
  }

  @Test
  public void mediaPageShowsAfterTheTabsAreBuiltAgain() {
    MainActivity activity = open(2);
    ForumTopicScreen screen = screen(activity);
    // A language change builds the tabs anew over the same pages.
    screen.onLanguageChanged(0, 1);
    idle();
    assertTrue(screen.tabPages[screen.selectedTab].getValue().isShown());
  }

  @Test
  public void topicShowsAgainAfterATopicReset() {
    MainActivity activity = open(2);
    // After the reset the screen must load the topic again and not fall back to the not-accessible
    // message.
    screen(activity).onTopicReset();
    idle();
    assertTrue(screen(activity).canShowContent());
    assertFalse(shown(activity).contains(LayoutDirection.getString(R.string.topicNotAccessible)));
  }

  @Test
  public void mutesAndUnmutesTheTopic() {
    MainActivity activity = open(3);
    // Each click flips the button label, so the same view serves both actions.
    click(activity, "Mute");
    assertTrue(shown(activity).contains("Unmute"));
    click(activity, "Unmute");
    assertTrue(shown(activity).contains("Mute"));
  }

  @Test
  public void pinsAndUnpinsWithinTheLimit() {
    MainActivity activity = open(3);
    click(activity, "Pin topic");
    assertTrue(shown(activity).contains("Unpin topic"));
    click(activity, "Unpin topic");
    assertTrue(shown(activity).contains("Pin topic"));
  }

  @Test
  public void closesAndReopensFromTheMoreMenu() {
    MainActivity activity = open(4);
    clickId(activity, R.id.menuMore);
    // The more menu opens a list dialog, and pick chooses among its items by label.
    pick("Close topic");
    assertTrue(shown(activity).contains("This topic is closed"));
    clickId(activity, R.id.menuMore);
    pick("Reopen topic");
    assertFalse(shown(activity).contains("This topic is closed"));
  }

  @Test
  public void editsTheTopicNameAndRefusesAnEmptyOne() {
    MainActivity activity = open(4);
    clickId(activity, R.id.menuEdit);
    AlertDialog editor = ShadowAlertDialog.getLatestAlertDialog();
    android.widget.EditText input = (android.widget.EditText) org.robolectric.Shadows.shadowOf(editor).getView();
    // A name of only spaces must be refused like an empty one, with the topicNameEmpty message in
    // a new dialog.
    input.setText("  ");
    editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(LayoutDirection.getString(R.string.topicNameEmpty), shadowMessage(ShadowAlertDialog.getLatestAlertDialog()));
    clickId(activity, R.id.menuEdit);
    editor = ShadowAlertDialog.getLatestAlertDialog();
    ((android.widget.EditText) org.robolectric.Shadows.shadowOf(editor).getView()).setText("Faces");
    editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(shown(activity).toString(), shown(activity).contains("Faces"));
    // A second window shares the account, so it shows the new name too.
    assertTrue(shown(open(4)).contains("Faces"));
  }

  @Test
  public void pinsFromTopicOptionsAndClosesTwoTopicsAsABatch() {
    MainActivity activity = open(3);
    clickId(activity, R.id.menuMore);
    pick("Topic options");
    pick("Pin topic");
    assertTrue(shown(activity).contains("Unpin topic"));
    ForumTopicScreen screen = screen(activity);
    java.util.List<ForumTopicActions.TopicTarget> both = Arrays.asList(new ForumTopicActions.TopicTarget(2, "Trips"), new ForumTopicActions.TopicTarget(4, "Portraits"));
    // Closes topics 2 and 4 together through the presenter, bypassing the UI; the last argument is
    // passed as null.
    screen.topicPresenter.confirmAction(TopicActionRules.TopicAction.CLOSE, both, null);
    idle();
    assertTrue(((TdApi.ForumTopic) topic(activity, 2)).info.isClosed);
    assertTrue(((TdApi.ForumTopic) topic(activity, 4)).info.isClosed);
    // Closing them again changes nothing, and the summary says why.
    AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
    // Repeating the close on topics that are now closed must open a new dialog whose message is
    // ChatActionsNoRights.
    screen.topicPresenter.confirmAction(TopicActionRules.TopicAction.CLOSE, both, null);
    idle();
    assertTrue(before != ShadowAlertDialog.getLatestAlertDialog());
    assertEquals(LayoutDirection.getString(R.string.ChatActionsNoRights), shadowMessage(ShadowAlertDialog.getLatestAlertDialog()));
  }

  @Test
  public void deletesTheTopicAfterConfirming() {
    MainActivity activity = open(4);
    clickId(activity, R.id.menuMore);
    pick("Delete topic");
    // The positive button confirms; afterwards fetching topic 4 returns an Error and the activity
    // finishes.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(topic(activity, 4) instanceof TdApi.Error);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void deletesTheChatAfterTwoConfirmations() {
    MainActivity activity = open(2);
    clickId(activity, R.id.menuMore);
    pick("Delete chat");
    // Deleting the chat takes two positive confirmations in a row, each followed by an idle so the
    // next dialog is created.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(screen(activity).client.client().execute(new TdApi.GetChat(CHAT)) instanceof TdApi.Error);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void copiesTheLinkAndRetriesAFailedLoad() {
    MainActivity activity = open(2);
    ForumTopicScreen screen = screen(activity);
    // Clicking the status row copies the full link to the system clipboard.
    screen.statusRow.performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("https://example.invalid/c/1002005/2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // A failed load leaves the row unavailable and clickable; a click loads the link again.
    screen.linkState.reset();
    ForumTopicState.TopicKey request = screen.linkState.startLoad(CHAT, 2);
    screen.linkState.finishLoad(request, null, false);
    screen.refreshLinkRow();
    assertTrue(shown(activity).contains(LayoutDirection.getString(R.string.linkUnavailable)));
    // The row stays enabled while unavailable, so the next click starts a fresh load.
    assertTrue(screen.statusRow.isEnabled());
    screen.statusRow.performClick();
    idle();
    assertTrue(shown(activity).contains("example.invalid/c/1002005/2"));
  }

  @Test
  public void addsAMemberFromTheTopicScreen() {
    MainActivity activity = open(2);
    clickId(activity, R.id.menuMore);
    pick("Group options");
    pick("Add member");
    // The member picker is a plain Dialog, so ShadowDialog finds it where ShadowAlertDialog would
    // not.
    android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    View row = find(sheet.getWindow().getDecorView(), "Kim Park");
    assertNotNull(row);
    row.performClick();
    idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // User 1003 is the picked member; the confirmation must leave them with member status in the
    // chat.
    TdApi.Object member = screen(activity).client.client().execute(new TdApi.GetChatMember(CHAT, new TdApi.MessageSenderUser(1003)));
    assertTrue(((TdApi.ChatMember) member).status instanceof TdApi.ChatMemberStatusMember);
    // Someone already in the group is not added again: a tooltip says so.
    clickId(activity, R.id.menuMore);
    pick("Group options");
    pick("Add member");
    sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // When the picked user is already a member, tapping them must not open a confirmation, so the
    // latest alert dialog stays the same object.
    AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
    find(sheet.getWindow().getDecorView(), "Kim Park").performClick();
    idle();
    assertTrue(before == ShadowAlertDialog.getLatestAlertDialog());
    List<String> sheetTexts = new ArrayList<>();
    texts(sheet.getWindow().getDecorView(), sheetTexts);
    assertTrue(sheetTexts.toString(), sheetTexts.contains("Kim Park is already in the group."));
  }

  // In a stored dark theme the header's title and search text, the media pages' titles, counter and rows, and the details and Add member dialogs show light text.
  @Test
  public void darkThemeHeaderAndDialogsShowLightText() {
    // The theme is stored before the activity opens, so the screen starts in it.
    SettingsProvider.getInstance().setThemeId(10);
    MainActivity activity = open(2);
    assertTrue(android.graphics.Color.luminance(((TextView) find(activity.getWindow().getDecorView(), "Topic")).getCurrentTextColor()) > .5f);
    assertTrue(android.graphics.Color.luminance(((TextView) find(activity.getWindow().getDecorView(), "Photos and videos")).getCurrentTextColor()) > .5f);
    // The counter text is held to a lower luminance bar than titles and names.
    assertTrue(android.graphics.Color.luminance(((TextView) find(activity.getWindow().getDecorView(), "2 photos")).getCurrentTextColor()) > .2f);
    clickId(activity, R.id.menuMore);
    pick("Open topic details");
    View details = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(android.graphics.Color.luminance(((TextView) find(details, "Trips")).getCurrentTextColor()) > .5f);
    clickId(activity, R.id.menuMore);
    pick("Group options");
    pick("Add member");
    View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(android.graphics.Color.luminance(((TextView) find(sheet, "Kim Park")).getCurrentTextColor()) > .5f);
    clickId(activity, R.id.menuSearch);
    screen(activity).header.setSearchText("zzz");
    TextView field = (TextView) find(activity.getWindow().getDecorView(), "zzz");
    // Both the typed text and the hint must contrast more than 3 with the nearest painted
    // background.
    assertTrue(contrast(field) > 3);
    assertTrue(contrast(field, field.getCurrentHintTextColor()) > 3);
    MainActivity routes = open(-1000041000L, 41001);
    click(routes, LayoutDirection.getString(R.string.tabTitle4));
    TextView file = (TextView) find(routes.getWindow().getDecorView(), "hut-list.pdf");
    assertTrue(contrast(file) > 3);
    // The file icon's tint is read from its color filter; when that is not a
    // PorterDuffColorFilter, opaque black is judged in its place.
    android.graphics.ColorFilter tint = file.getCompoundDrawablesRelative()[0].getColorFilter();
    assertTrue(contrast(file, tint instanceof android.graphics.PorterDuffColorFilter ? ((android.graphics.PorterDuffColorFilter) tint).getColor() : 0xFF000000) > 3);
    // A separate shared-media screen for chat 1002 with topic 0 must show its title readably too.
    MainActivity media = open("shared-media", 1002L, 0);
    assertTrue(contrast(find(media.getWindow().getDecorView(), "Photos and videos")) > 3);
  }

  private static double contrast(View text) {
    return contrast(text, ((TextView) text).getCurrentTextColor());
  }

  /** The contrast of a colour drawn in a view with the nearest colour painted behind it, the light window when none is. */
  private static double contrast(View text, int color) {
    // The light window colour used when no ancestor paints a ColorDrawable background.
    int back = 0xFFFAFAFA;
    // Climbs parent links until the parent is no longer a View, which is the case at the window
    // root.
    for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
      if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
        back = ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
        break;
      }
    }
    // The colour is first composited over the background so translucent text is judged as drawn;
    // an opaque colour stays unchanged.
    return androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(color, back), back);
  }

  @Test
  public void pinnedOrderMovesWithinThePinnedPartOnly() {
    // Topics 1 and 2 are pinned and 3 is not.
    List<TdApi.ForumTopic> topics = new ArrayList<>();
    for (int id = 1; id <= 3; id++) {
      TdApi.ForumTopic topic = new TdApi.ForumTopic();
      topic.info = new TdApi.ForumTopicInfo();
      topic.info.forumTopicId = id;
      topic.isPinned = id < 3;
      topics.add(topic);
    }
    // Moving topic 2 up by one among the pinned gives the order 2, 1; the first pinned topic
    // cannot move up and the unpinned one cannot move at all, so both give null.
    assertEquals(Arrays.toString(new int[] {2, 1}), Arrays.toString(PermissionUtils.reorderPinned(topics, 2, -1)));
    assertNull(PermissionUtils.reorderPinned(topics, 1, -1));
    assertNull(PermissionUtils.reorderPinned(topics, 3, -1));
    // The full list passes the check and its first two topics alone do not.
    assertTrue(PermissionUtils.hasAllPinnedTopics(topics, false));
    assertFalse(PermissionUtils.hasAllPinnedTopics(topics.subList(0, 2), false));
  }

  @Test
  public void pinningOverTheLimitShowsTheLimit() {
    MainActivity activity = open(3);
    ForumTopicScreen screen = screen(activity);
    List<TdApi.ForumTopic> pinned = new ArrayList<>();
    // Builds exactly topicLimit pinned topics, so one more pin would go past the limit.
    for (int i = 0; i < screen.client.config().topicLimit; i++) {
      TdApi.ForumTopic topic = new TdApi.ForumTopic();
      topic.isPinned = true;
      pinned.add(topic);
    }
    // The check must show the limit message and leave the screen's topic unpinned.
    screen.pinTopicChecked(pinned);
    idle();
    assertEquals(LayoutDirection.formatString(R.string.pinnedTopicsLimit, screen.client.config().topicLimit), shadowMessage(ShadowAlertDialog.getLatestAlertDialog()));
    assertFalse(screen.getTopic().isPinned);
  }

  @Test
  public void mediaTabLoadsDropStaleGenerations() {
    MediaTabs.Loader loader = new MediaTabs.Loader();
    // Each start begins a new generation; a result carrying an older generation number is refused.
    int first = loader.startLoad();
    int second = loader.startLoad();
    assertFalse(loader.setSearchResult(first, true, null));
    // The current generation's result is taken, and false with null data leaves the loader EMPTY.
    assertTrue(loader.setSearchResult(second, false, null));
    assertEquals(MediaTabs.State.EMPTY, loader.state);
    // With no tabs to choose from pickTab returns -1.
    assertEquals(-1, MediaTabs.pickTab(new ArrayList<>(), 0));
  }

  private static ForumTopicScreen screen(MainActivity activity) {
    try {
      // MainActivity keeps the screen in a private field holding a ScreenHeader; its screen field
      // is cast to the topic screen.
      java.lang.reflect.Field field = MainActivity.class.getDeclaredField("screen");
      field.setAccessible(true);
      return (ForumTopicScreen) ((ScreenHeader) field.get(activity)).screen;
    } catch (ReflectiveOperationException e) {
      // A missing field or refused access fails the test as an AssertionError.
      throw new AssertionError(e);
    }
  }

  private static String shadowMessage(AlertDialog dialog) {
    return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
  }
}
