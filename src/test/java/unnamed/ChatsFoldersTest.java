/*
 * Robolectric tests for navigation and screen widgets. They cover ChatNavigator and BackStack
 * moving ChatContext screens, single delivery in AgeVerification, the SwipeHeaderContainer and
 * TabbedPagerView layouts, and chat folder invite popups driven through MainActivity or an
 * AccountContext client. They also cover HeaderAnimatorListener, HeaderOutlineProvider and one
 * event-log row. Screen, Page and HeaderScreen are small subclasses that show their name in a
 * TextView or record callbacks, so assertions can check what the code under test invoked. idle
 * advances the paused main looper, which several cases need before deferred focus or popup work
 * takes effect.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatsFoldersTest {
  /**
   * Application from Robolectric, shared by every view and screen built here.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Test screen with a fixed id and name; cleanups counts onCleanup calls so a case can check that
   * cleanup ran exactly once.
   */
  static class Screen extends ChatContext {
    final int id;
    final String name;
    int cleanups;

    Screen(Context context, int id, String name) {
      super(context, null);
      this.id = id;
      this.name = name;
    }

    @Override public View onCreateView(Context context) {
      TextView v = new TextView(context);
      v.setText(name);
      return v;
    }

    @Override public int getId() { return id; }
    @Override public CharSequence getName() { return name; }
    @Override public void onCleanup(CleanupParams parameters) { cleanups++; }
  }

  /**
   * Runs main-looper tasks that fall due within ms of paused clock time; the navigator cases call
   * it with 20 before checking focus.
   */
  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  // Navigate: root shown, a screen pushed forward, then back; the stack's listener told each time.
  @Test
  public void navigatePushAndBack() {
    ChatNavigator nav = new ChatNavigator(context);
    List<Integer> sizes = new ArrayList<>();
    // Records the stack size at each listener call; the last assertion expects 1, 2, 1 for showing
    // the root, pushing and going back.
    nav.handler.getQueue().addListener(s -> sizes.add(s.size()));
    Screen chats = new Screen(context, 1, "Chats"), folder = new Screen(context, 2, "Folder");

    // applyTitle shows chats as the root and sets the toolbar title at once, but focus is granted
    // only after the looper runs.
    nav.handler.applyTitle(chats);
    assertEquals("Chats", nav.getToolbar().getText().toString());
    assertFalse(chats.isFocused());
    idle(20);
    assertTrue(chats.isFocused());

    // The push below takes effect only while in progress and unlocked, as
    // lockedOrIdleNavigatorPushesNothing shows.
    nav.setInProgress(true);
    // removeItem puts folder on top: it becomes current, its view is the content's single child,
    // it gets focus, and the navigator turns inactive with the overlay gone.
    nav.handler.removeItem(folder);
    assertSame(folder, nav.handler.getQueue().getCurrent());
    assertEquals(2, nav.handler.getQueueSize());
    assertEquals(1, nav.content.getChildCount());
    assertSame(folder.getValue(), nav.content.getChildAt(0));
    assertTrue(folder.isFocused());
    assertFalse(nav.isActive());
    assertEquals(View.GONE, nav.overlay.getVisibility());

    // advanceQueue goes back: folder is destroyed, and chats returns as current with its view and
    // title.
    nav.handler.advanceQueue();
    assertSame(chats, nav.handler.getQueue().getCurrent());
    assertEquals(1, nav.handler.getQueueSize());
    assertTrue(folder.isDestroyed());
    assertSame(chats.getValue(), nav.content.getChildAt(0));
    assertEquals("Chats", nav.getToolbar().getText().toString());
    assertEquals(List.of(1, 2, 1), sizes);
  }

  @Test
  public void newRootIsDeferredWhileSwitchingAndKeepsOnlyTheNewScreen() {
    ChatNavigator nav = new ChatNavigator(context);
    Screen a = new Screen(context, 1, "A"), b = new Screen(context, 2, "B");
    nav.handler.applyTitle(a);
    nav.setInProgress(true);
    // While in progress, a new root given to deliverItem is held as pending and the queue is left
    // unchanged.
    nav.handler.deliverItem(b, false, false);
    assertSame(b, nav.handler.getPendingItem());
    assertEquals(1, nav.handler.getQueueSize());

    // Once progress ends, flushPending applies the pending root: after the looper runs, b is the
    // only entry, and a is destroyed with exactly one onCleanup call.
    nav.setInProgress(false);
    nav.handler.flushPending();
    assertNull(nav.handler.getPendingItem());
    idle(20);
    assertEquals(1, nav.handler.getQueueSize());
    assertSame(b, nav.handler.getQueue().getCurrent());
    assertTrue(a.isDestroyed());
    assertEquals(1, a.cleanups);
    assertTrue(b.isFocused());
  }

  @Test
  public void lockedOrIdleNavigatorPushesNothing() {
    ChatNavigator nav = new ChatNavigator(context);
    Screen a = new Screen(context, 1, "A"), b = new Screen(context, 2, "B");
    nav.handler.applyTitle(a);
    // Not yet in progress, so the push is ignored.
    nav.handler.removeItem(b);
    assertEquals(1, nav.handler.getQueueSize());
    // In progress but locked: the push is still ignored.
    nav.setInProgress(true);
    nav.setLocked(true);
    nav.handler.removeItem(b);
    assertEquals(1, nav.handler.getQueueSize());
  }

  @Test
  public void backStackRules() {
    // c shares id 1 with a, which removeMatching relies on below.
    Screen a = new Screen(context, 1, "A"), b = new Screen(context, 2, "B"), c = new Screen(context, 1, "C");
    BackStack stack = new BackStack(a);
    stack.add(b, true);
    // Inserting at index 5, beyond the two entries, changes nothing.
    stack.insert(c, 5);
    assertEquals(2, stack.size());
    // push places c beneath the current b, giving a, c, b with b still current.
    stack.push(c);
    assertEquals(List.of(a, c, b), stack.getStack());
    assertSame(b, stack.getCurrent());
    // detach at the current index returns null here.
    assertNull(stack.detach(stack.index));
    // removeMatching(1) drops and destroys both entries with id 1, leaving b alone at index 0.
    stack.removeMatching(1);
    assertEquals(List.of(b), stack.getStack());
    assertTrue(a.isDestroyed() && c.isDestroyed());
    assertEquals(0, stack.index);
    // Adding b, which is still in the stack, raises AssertionError.
    assertThrows(AssertionError.class, () -> stack.add(b, true));
    // Once hidden, the same add succeeds: index becomes 1 while getIndex still reports 0.
    stack.setHidden(true);
    stack.add(a, true);
    assertEquals(0, stack.getIndex());
    assertEquals(1, stack.index);
  }
  /**
   * Builds parameters with only minAge, the bot username and the country set.
   */
  private static TdApi.AgeVerificationParameters ageParams(int minAge, String bot, String country) {
    TdApi.AgeVerificationParameters p = new TdApi.AgeVerificationParameters();
    p.minAge = minAge;
    p.verificationBotUsername = bot;
    p.country = country;
    return p;
  }

  // Age verification: one pending request, its result delivered once, even when finished again from the callback.
  @Test
  public void ageVerificationDeliversOnce() {
    List<Boolean> results = new ArrayList<>();
    AgeVerification[] v = new AgeVerification[1];
    // The callback records the result and calls finish again on its context; results keeping one
    // entry shows that this re-entry delivers nothing.
    v[0] = new AgeVerification(ageParams(18, "agebot", null), 7, (ctx, accepted) -> {
      results.add(accepted);
      ctx.finish(false);
    });
    // matches treats a null and an empty country as equal but a different country as unequal, and
    // it also compares the id argument: 7 matches, 8 does not.
    assertTrue(v[0].matches(ageParams(18, "agebot", ""), 7));
    assertFalse(v[0].matches(ageParams(18, "agebot", "DE"), 7));
    assertFalse(v[0].matches(ageParams(18, "agebot", null), 8));
    // finish(true) delivers once, and cancel afterwards adds nothing; the finished verification
    // then no longer matches its own parameters.
    v[0].finish(true);
    v[0].cancel();
    assertEquals(List.of(true), results);
    assertFalse(v[0].matches(ageParams(18, "agebot", null), 7));
  }

  @Test
  public void ageVerificationRejectsMissingParameters() {
    AgeVerification.AgeVerificationCallback cb = (ctx, accepted) -> { };
    // A zero minAge, an empty bot name, a zero id and a null callback each fail with
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> new AgeVerification(ageParams(0, "agebot", null), 7, cb));
    assertThrows(NullPointerException.class, () -> new AgeVerification(ageParams(18, "", null), 7, cb));
    assertThrows(NullPointerException.class, () -> new AgeVerification(ageParams(18, "agebot", null), 0, cb));
    assertThrows(NullPointerException.class, () -> new AgeVerification(ageParams(18, "agebot", null), 7, null));
  }
  // The collapsing header: the top bar fades in after the first quarter and slides into place as the header expands.
  @Test
  public void swipeHeaderFollowsHeaderHeight() {
    SwipeHeaderContainer header = new SwipeHeaderContainer(context);
    HeaderView bar = header.getTopView();
    assertSame(header, header.getView());
    int h = HeaderMetrics.getHeaderHeight();
    float full = HeaderMetrics.getFullHeight(false);
    // A fraction of h / full gives a fully opaque bar with no offset.
    header.onHeaderHeightChanged(h / full, 1f, 0f, true);
    assertTrue(bar.getAlpha() >= 1f);
    assertEquals(0f, bar.getTranslationY(), 1e-4);
    // At a quarter of h, alpha is still 0 and the bar sits 0.75 h above its place, which fits a
    // translation of -(h - visible height).
    header.onHeaderHeightChanged(h / full / 4, 0f, 0f, true);
    assertEquals(0f, bar.getAlpha(), 1e-4);
    assertEquals(-h * 0.75f, bar.getTranslationY(), 1e-3);
    // The alpha points fit a ramp from 0 at a quarter of h to 1 at half of it: at 0.375, (0.375 -
    // 0.25) / 0.25 = 0.5.
    header.onHeaderHeightChanged(h / full * 0.375f, 0f, 0f, true);
    assertEquals(0.5f, bar.getAlpha(), 1e-4);
    // destroy on the container also destroys its top bar.
    header.destroy();
    assertTrue(bar.isDestroyed());
  }
  /**
   * Page whose view shows its name followed by page; unlike Screen, it keeps the inherited id and
   * cleanup.
   */
  static class Page extends DrawableTintCallback {
    final String name;

    Page(Context context, String name) {
      super(context, null);
      this.name = name;
    }

    @Override public View onCreateView(Context context) {
      TextView v = new TextView(context);
      v.setText(name + " page");
      return v;
    }

    @Override public CharSequence getName() { return name; }
  }

  // A tabbed pager: tabs titled from the pages, the first page loaded at once, the next one when selected.
  @Test
  public void tabbedPagerShowsPages() {
    Page chats = new Page(context, "Chats"), groups = new Page(context, "Groups");
    // With null titles, tab labels come from the page names in upper case; measuring the pager's
    // view builds the tabs and loads the first page.
    TabbedPagerView pager = new TabbedPagerView(context, null, new DrawableTintCallback[] {chats, groups}, null, false);
    pager.getValue().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    assertEquals(2, pager.tabs.getChildCount());
    assertEquals("CHATS", ((TextView) pager.tabs.getChildAt(0)).getText().toString());
    assertEquals("GROUPS", ((TextView) pager.tabs.getChildAt(1)).getText().toString());
    assertSame(chats, pager.getPage(0));
    assertTrue(pager.tabs.getChildAt(0).isSelected());
    // The second page is not created until its tab is clicked.
    assertNull(pager.getPage(1));
    pager.tabs.getChildAt(1).performClick();
    assertEquals(1, pager.pager.getCurrentItem());
    assertSame(groups, pager.getPage(1));
    assertTrue(pager.tabs.getChildAt(1).isSelected());
    assertFalse(pager.tabs.getChildAt(0).isSelected());
    // destroy reaches every page that was loaded.
    pager.destroy();
    assertTrue(chats.isDestroyed() && groups.isDestroyed());
  }

  @Test
  public void tabbedPagerRulesAndCompactMode() {
    Page a = new Page(context, "A"), b = new Page(context, "B");
    // One title for two pages is refused, and the message gives both counts.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new TabbedPagerView(context, null, new DrawableTintCallback[] {a, b}, new String[] {"one"}, false));
    assertEquals("1 != 2", e.getMessage());
    // Compact mode with explicit titles; the header provider set before getValue gets a 21 dp top
    // padding, which also becomes the pager's minimum height.
    TabbedPagerView compact = new TabbedPagerView(context, null, new DrawableTintCallback[] {a, b}, new String[] {"One", "Two"}, true);
    SwipeHeaderContainer header = new SwipeHeaderContainer(context);
    compact.headerProvider = header;
    compact.getValue();
    assertEquals("One", ((TextView) compact.tabs.getChildAt(0)).getText().toString());
    assertEquals(DensityUtils.dp(21), header.getTopView().getPaddingTop());
    assertEquals(DensityUtils.dp(21), compact.pager.getMinimumHeight());
    // The pager itself is named Pages.
    assertEquals("Pages", compact.getName());
  }
  /**
   * Invite link for which the popup offers the folder Work.
   */
  private static final String FOLDER_LINK = "https://example.invalid/addlist/work";

  /**
   * Launches MainActivity on the named screen through EXTRA_SCREEN and drains the queued
   * main-looper tasks before returning.
   */
  private static org.thunderdog.challegram.MainActivity start(String screen) {
    android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), org.thunderdog.challegram.MainActivity.class);
    intent.putExtra(org.thunderdog.challegram.MainActivity.EXTRA_SCREEN, screen);
    org.thunderdog.challegram.MainActivity activity = org.robolectric.Robolectric.buildActivity(org.thunderdog.challegram.MainActivity.class, intent).setup().get();
    idle(0);
    return activity;
  }

  /**
   * Depth-first with parents before children, appends every view of the given type to out and
   * returns out's first element, or null when out is empty.
   */
  private static <T extends View> T find(View root, Class<T> type, List<T> out) {
    if (type.isInstance(root)) out.add(type.cast(root));
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), type, out);
    }
    return out.isEmpty() ? null : out.get(0);
  }

  /**
   * Runs a TdApi function on the account's client and returns its result directly, so a case can
   * read the store's state without the UI.
   */
  private static TdApi.Object execute(AccountContext account, TdApi.Function<?> f) {
    return account.client().execute(f);
  }

  // Open a chat folder invite link: the popup lists the chats to add; adding joins the chosen ones and adds the folder.
  @Test
  public void chatFolderLinkAddsFolderAndJoinsChosenChats() {
    // The popup offers two chat rows and a line saying that one chat of the folder is already
    // joined.
    org.thunderdog.challegram.MainActivity activity = start("chat-folder-link");
    View root = activity.findViewById(android.R.id.content);
    List<DecoratedRowView> boxes = new ArrayList<>();
    find(root, DecoratedRowView.class, boxes);
    assertEquals(2, boxes.size());
    assertEquals("Design Review", boxes.get(0).getText().toString());
    assertEquals("Release News", boxes.get(1).getText().toString());
    List<TextView> before = new ArrayList<>();
    find(root, TextView.class, before);
    assertTrue(before.stream().anyMatch(t -> t.getText().toString().equals("1 chat of this folder is joined already")));
    // Clicks the Release News row, then presses the last button found, which must read Add folder.
    boxes.get(1).performClick();
    List<android.widget.Button> buttons = new ArrayList<>();
    find(root, android.widget.Button.class, buttons);
    android.widget.Button add = buttons.get(buttons.size() - 1);
    assertEquals("Add folder", add.getText().toString());
    add.performClick();
    idle(0);
    List<TextView> texts = new ArrayList<>();
    find(root, TextView.class, texts);
    boolean shown = false;
    for (TextView t : texts) shown |= t.getText().toString().equals("Folder “Work” added, 1 chat joined");
    assertTrue(shown);
    // After success the button is disabled, and the store reports two chats added and one still
    // missing.
    assertFalse(add.isEnabled());
    TdApi.ChatFolderInviteLinkInfo info = (TdApi.ChatFolderInviteLinkInfo) execute(activity.account(), new TdApi.CheckChatFolderInviteLink(FOLDER_LINK));
    assertArrayEquals(new long[] {-1002003}, info.missingChatIds);
    assertArrayEquals(new long[] {-1002001, -1002002}, info.addedChatIds);
  }

  // A link that names a chat the store doesn't know counts only the known chats as joined.
  @Test
  public void chatFolderLinkCountsOnlyKnownChatsAsJoined() {
    ChatFolderPopup popup = NavigationController.openInviteLink(context, new AccountContext(0), "https://example.invalid/addlist/old");
    // getValue builds the popup view; its status text is filled only after the looper runs.
    popup.getValue();
    idle(0);
    assertEquals("1 chat of this folder is joined already", popup.folderController.status.getText().toString());
  }

  @Test
  public void chatFolderLinkErrors() {
    AccountContext account = new AccountContext(0);
    // For an unknown slug, the store's error code goes into the status line and the header reads
    // Error.
    ChatFolderPopup bad = NavigationController.openInviteLink(context, account, "https://example.invalid/addlist/none");
    bad.getValue();
    idle(0);
    assertEquals("Could not add the folder: INVITE_SLUG_INVALID", bad.folderController.status.getText().toString());
    assertEquals("Error", bad.folderController.header.getText().toString());

    // Adding with a chat id outside the folder fails with CHAT_INVALID.
    TdApi.Error stranger = (TdApi.Error) execute(account, new TdApi.AddChatFolderByInviteLink(FOLDER_LINK, new long[] {1002}));
    assertEquals("CHAT_INVALID", stranger.message);
    ChatFolderPopup popup = NavigationController.openInviteLink(context, account, FOLDER_LINK);
    popup.getValue();
    idle(0);
    // The folder is added directly while the popup is open, so the popup's own add then fails with
    // FILTER_INCLUDE_EXISTS and leaves its button enabled.
    assertTrue(execute(account, new TdApi.AddChatFolderByInviteLink(FOLDER_LINK, new long[0])) instanceof TdApi.Ok);
    popup.folderController.button.performClick();
    idle(0);
    assertEquals("Could not add the folder: FILTER_INCLUDE_EXISTS", popup.folderController.status.getText().toString());
    assertTrue(popup.folderController.button.isEnabled());

    TdApi.ChatFolderInviteLinkInfo info = (TdApi.ChatFolderInviteLinkInfo) execute(account, new TdApi.CheckChatFolderInviteLink(FOLDER_LINK));
    // FolderArgs requires a non-null first argument; fromInfoMode2 builds mode 2 args with no
    // invite link.
    assertThrows(NullPointerException.class, () -> new ChatFolderPopup.FolderArgs(null, info));
    ChatFolderPopup.FolderArgs byId = ChatFolderPopup.FolderArgs.fromInfoMode2(info.chatFolderInfo, new long[] {1});
    assertEquals(2, byId.mode);
    assertNull(byId.inviteLink);
    // The content is centred: the offset is half the height left over.
    assertEquals((popup.getAvailableHeight() - popup.getContentHeight(true)) / 2, popup.getContentOffset());
  }
  /**
   * Records each header and mode callback by name, in order, so the case can check which callbacks
   * each animation end triggered.
   */
  static class HeaderScreen extends Page {
    final List<String> calls = new ArrayList<>();

    HeaderScreen(Context context) { super(context, "Header"); }

    @Override public void onHeaderCloseFinished() { calls.add("closeFinished"); }
    @Override public void onHeaderClosed() { calls.add("closed"); }
    @Override public void onSearchOpenFinished(boolean opened, boolean animated) { calls.add("searchOpen:" + animated); }
    @Override public void onSearchCloseFinished() { calls.add("searchClose"); }
    @Override public void onSelectOpenFinished(boolean opened) { calls.add("selectOpen"); }
    @Override public void onSelectCloseFinished() { calls.add("selectClose"); }
  }

  // Header open/close animations end: the screen is told per mode, the collapser becomes idle, then onEnd runs.
  @Test
  public void headerAnimationEndTellsScreenAndIdlesCollapser() {
    HeaderScreen screen = new HeaderScreen(context);
    HeaderCollapser collapser = new HeaderCollapser(new HeaderView(context));
    boolean[] idleAtEnd = new boolean[1];
    // Evaluated when a listener ends; true only if the collapser is no longer animating, its mode
    // is back to 0 and it holds no screen.
    Runnable onEnd = () -> idleAtEnd[0] = !collapser.isAnimating() && collapser.getAnimationMode() == 0 && collapser.getAnimatingScreen() == null;
    // Pairs of {flag, mode}; read in order, the expected calls fit flag 0 as closing (mode 1 gives
    // closeFinished and closed, 2 search, 3 select) and flag 1 as opening, where mode 1 reports
    // nothing.
    int[][] cases = {{0, 1}, {0, 2}, {0, 3}, {1, 1}, {1, 2}, {1, 3}};
    for (int[] c : cases) {
      collapser.startAnimation(screen, c[1]);
      idleAtEnd[0] = false;
      new HeaderAnimatorListener(collapser, c[0] == 1, c[1], screen, false, onEnd).onAnimationEnd(null);
      assertTrue(idleAtEnd[0]);
    }
    assertEquals(List.of("closeFinished", "closed", "searchClose", "selectClose", "searchOpen:false", "selectOpen"), screen.calls);
    // With the fifth argument true and no onEnd, ending still stops the collapser.
    collapser.startAnimation(screen, 2);
    new HeaderAnimatorListener(collapser, true, 2, screen, true, null).onAnimationEnd(null);
    assertFalse(collapser.isAnimating());
  }

  @Test
  public void headerOutlineFollowsCollapsedHeight() {
    HeaderView bar = new HeaderView(context);
    // The bar is laid out at top 10 with height 150 and current height 60; with header offset 5
    // the outline is 0, 10, 300, 75, since 10 + 60 + 5 = 75, and its alpha is 0.
    bar.layout(0, 10, 300, 10 + 150);
    bar.setCurrentHeight(60);
    HeaderCollapser collapser = new HeaderCollapser(bar);
    collapser.setCurrentHeaderOffset(5);
    android.graphics.Outline outline = new android.graphics.Outline();
    new HeaderOutlineProvider(collapser).getOutline(bar, outline);
    android.graphics.Rect rect = new android.graphics.Rect();
    assertTrue(outline.getRect(rect));
    assertEquals(new android.graphics.Rect(0, 10, 300, 75), rect);
    assertEquals(0f, outline.getAlpha(), 0f);
    // A null collapser is refused at construction.
    assertThrows(NullPointerException.class, () -> new HeaderOutlineProvider(null));
  }
  // The chat event log row for the all-history toggle: its text follows the event's new value.
  @Test
  public void allHistoryToggleRow() {
    ChecklistController log = new ChecklistController(new Page(context, "Log"));
    TdApi.ChatEventIsAllHistoryAvailableToggled shown = new TdApi.ChatEventIsAllHistoryAvailableToggled();
    shown.isAllHistoryAvailable = true;
    // A new value of true gives the visible-history text with no entities; a default event, whose
    // value is false, gives the hidden-history text.
    AllHistoryToggleAction visible = new AllHistoryToggleAction(log, shown);
    assertTrue(visible.isEnabled());
    assertEquals("Made chat history visible to new members", visible.buildRow().text);
    assertNull(visible.buildRow().entities);
    AllHistoryToggleAction hidden = new AllHistoryToggleAction(log, new TdApi.ChatEventIsAllHistoryAvailableToggled());
    assertEquals("Hid chat history from new members", hidden.buildRow().text);
  }
}
