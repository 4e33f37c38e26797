/*
 * Drives the web app, mini app permission, share, attachment-menu and inline-photo screens through
 * MainActivity under Robolectric, and also calls their helper classes directly. open starts the
 * activity with a screen name and chat id, stores it in the activity field that history and
 * account() read, and idles the main looper. idle runs the queued tasks so that client replies
 * reach the views before the assertions run. collect, texts and withText search the view tree for
 * TextViews to read or click. The chat id constants name chats that the activity's account is
 * expected to hold.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.thunderdog.challegram.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebAppsTest {
  private static final String LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
  private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
  private static final long BOT_CHAT = 1010, PHOTO_BOT_CHAT = 1011, PHOTOS_CHAT = 1003;
  private static final long GROUP = -2003, CHANNEL = -1002004, PEER = 1002;

  private MainActivity activity;

  @Before
  public void setUp() {
    // Runs before each test so that code reading AppContext sees the current test's application,
    // since Robolectric builds a new one for each test.
    AppContext.set(RuntimeEnvironment.getApplication());
  }

  /**
   * Each call replaces the activity field, so later history and account lookups go to the newest
   * activity.
   */
  private View open(String screen, long chatId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
      .putExtra(MainActivity.EXTRA_SCREEN, screen)
      .putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    idle();
    return activity.getWindow().getDecorView();
  }

  /**
   * Runs the tasks that are due now without moving the looper clock forward.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void collect(View view, Class<?> type, List<View> out) {
    if (type.isInstance(view)) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  private static List<String> texts(View root) {
    List<View> views = new ArrayList<>();
    collect(root, TextView.class, views);
    List<String> texts = new ArrayList<>();
    for (View view : views) {
      texts.add(((TextView) view).getText().toString());
    }
    return texts;
  }

  /**
   * Matches the whole text exactly and returns the first view in depth-first order. On failure it
   * lists every text shown, so the error explains itself.
   */
  private static TextView withText(View root, String text) {
    List<View> views = new ArrayList<>();
    collect(root, TextView.class, views);
    for (View view : views) {
      if (text.equals(((TextView) view).getText().toString())) {
        return (TextView) view;
      }
    }
    throw new AssertionError("No view shows " + text + " in " + texts(root));
  }

  private TdApi.Message[] history(long chatId) {
    // Reads synchronously through execute, returning up to 100 messages from the start of the
    // history. TDLib returns them newest first, so messages[0] is the latest.
    return ((TdApi.Messages) activity.account().client().execute(new TdApi.GetChatHistory(chatId, 0, 0, 100))).messages;
  }

  // Jobs

  @Test
  public void openGameLoadsPageAndOffersBrowserAndShare() {
    View root = open("webapp", BOT_CHAT);
    List<View> webViews = new ArrayList<>();
    collect(root, WebView.class, webViews);
    String url = shadowOf((WebView) webViews.get(0)).getLastLoadedUrl();
    // The game page is loaded inline as a data: URL rather than fetched.
    assertTrue(url, url.startsWith("data:text/html,"));
    assertTrue(texts(root).containsAll(Arrays.asList("Falling Blocks", "Arcade Bot")));
    // The page must have the TelegramWebviewProxy JavaScript interface, which is the name the
    // page's scripts call into.
    assertNotNull(shadowOf((WebView) webViews.get(0)).getJavascriptInterface("TelegramWebviewProxy"));

    root.findViewById(R.id.btn_options).performClick();
    AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
    // The first options item starts an ACTION_VIEW intent carrying the same data URL.
    shadowOf(menu).clickOnItem(0);
    Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(url, browser.getDataString());

    // Done opens the share dialog. Picking two chats and pressing Send must report both chats, and
    // each chat's newest message must then be a game.
    root.findViewById(R.id.btn_done).performClick();
    View sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    withText(sheet, "Sam Lee").performClick();
    withText(sheet, "Family").performClick();
    withText(sheet, "Send").performClick();
    idle();
    assertTrue(texts(sheet).contains("Sent to 2 chats"));
    for (long chatId : new long[] {PEER, GROUP}) {
      TdApi.Message[] messages = history(chatId);
      assertTrue(messages[0].content instanceof TdApi.MessageGame);
    }
  }

  @Test
  public void miniAppGrantsAreAskedStoredPerBotAndRevoked() {
    // The system permissions are granted first so that the location row grants at once instead of
    // waiting for a permission result.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION, FINE);
    View root = open("miniapp-permissions", BOT_CHAT);
    withText(root, "Location: not asked yet").performClick();
    withText(root, "Biometry: not asked yet").performClick();
    assertTrue(texts(root).containsAll(Arrays.asList("Location: allowed", "Biometry: allowed")));
    AccountContext account = activity.account();
    // Grants are stored per bot, so the photo bot does not inherit the arcade bot's location
    // grant.
    assertTrue(LocationPermissions.isLocationGranted(activity, account, BOT_CHAT, false));
    assertFalse(LocationPermissions.isLocationGranted(activity, account, PHOTO_BOT_CHAT, false));

    // Clicking an allowed row revokes it. Afterwards isRequested and isLocationGranted with a true
    // last argument both still hold for this bot.
    withText(root, "Location: allowed").performClick();
    assertTrue(texts(root).contains("Location: not allowed"));
    assertTrue(LocationPermissions.isRequested(activity, account, BOT_CHAT, false));
    assertTrue(LocationPermissions.isLocationGranted(activity, account, BOT_CHAT, true));
  }

  @Test
  public void shareSendsPhotosInAlbumsOfTenToEachChat() {
    View root = open("share", PHOTOS_CHAT);
    // The message counts are taken before sending so that only the new messages are measured.
    int[] before = {history(PEER).length, history(GROUP).length};
    withText(root, "Sam Lee").performClick();
    withText(root, "Family").performClick();
    withText(root, "Send").performClick();
    idle();
    assertTrue(texts(root).toString(), texts(root).contains("Sent to 2 chats"));
    long[] targets = {PEER, GROUP};
    for (int c = 0; c < targets.length; c++) {
      TdApi.Message[] messages = history(targets[c]);
      // Twelve photos and a closing text arrive as 13 new messages in each chat.
      assertEquals(before[c] + 13, messages.length);
      List<TdApi.Message> sent = new ArrayList<>();
      // Walks the 13 newest messages from oldest to newest, because history lists the newest
      // first.
      for (int i = 12; i >= 0; i--) {
        sent.add(messages[i]);
      }
      assertTrue(sent.get(0).content instanceof TdApi.MessagePhoto);
      // Photos 1–10 share one album id, photo 11 starts a new album with photo 12, and the text
      // comes last on its own.
      assertEquals(sent.get(0).mediaAlbumId, sent.get(9).mediaAlbumId);
      assertTrue(sent.get(10).mediaAlbumId != sent.get(9).mediaAlbumId);
      assertEquals(sent.get(10).mediaAlbumId, sent.get(11).mediaAlbumId);
      assertEquals("That was the whole trip!", ((TdApi.MessageText) sent.get(12).content).text.text);
    }
  }

  @Test
  public void shareToOneChatSaysChatInTheSingular() {
    View root = open("share", PHOTOS_CHAT);
    withText(root, "Sam Lee").performClick();
    withText(root, "Send").performClick();
    idle();
    assertTrue(texts(root).toString(), texts(root).contains("Sent to 1 chat"));
  }

  @Test
  public void shareChatsScrollAndSendStaysInTheWindow() {
    View root = open("share", PHOTOS_CHAT);
    View send = withText(root, "Send");
    android.graphics.Rect shown = new android.graphics.Rect();
    // The visible rect's height equals the view's height only if Send is fully on screen, so a
    // long chat list cannot push it out of the window.
    assertTrue(send.getGlobalVisibleRect(shown) && shown.height() == send.getHeight());
  }

  @Test
  public void attachmentMenuOffersOnlyBotsThatAllowTheChatType() {
    // Each bot declares which chat types it supports, so the channel lists only the photo bot and
    // the group lists only the arcade bot.
    View channel = open("attach-bots", CHANNEL);
    assertTrue(texts(channel).contains("Photo Bot"));
    assertFalse(texts(channel).contains("Arcade Bot"));
    View group = open("attach-bots", GROUP);
    assertTrue(texts(group).contains("Arcade Bot"));
    assertFalse(texts(group).contains("Photo Bot"));

    // Clicking adds the bot, and after the client reply is applied its row gains a check mark.
    withText(group, "Arcade Bot").performClick();
    idle();
    assertTrue(texts(group).contains("Arcade Bot ✓"));
  }

  @Test
  public void inlinePhotoResultShowsSmallAndLargeImages() {
    View root = open("inline-photos", PHOTO_BOT_CHAT);
    // Each result row names the small photo's file and the large photo's dimensions.
    assertTrue(texts(root).containsAll(Arrays.asList("Small: sunset-small.png\nLarge: 320×240", "Small: forest-small.png\nLarge: 240×320")));
    TdApi.InlineQueryResultPhoto forest = ((TdApi.InlineQueryResults) activity.account().client()
      .execute(new TdApi.GetInlineQueryResults(1011, PHOTO_BOT_CHAT, "forest"))).results[0];
    InlinePhotoResult result = new InlinePhotoResult(activity, activity.account(), forest);
    // From the result's photo sizes the small and large photos are picked by file id, the large
    // one is shown at 128 dp, and the small one decodes to 30 px wide. There is no minithumbnail.
    assertEquals(203, result.getSmallPhoto().file.id);
    assertEquals(204, result.getLargePhoto().file.id);
    assertEquals(DensityUtils.dp(128f), result.getLargePhoto().getSize());
    assertEquals(30, result.getSmallPhoto().decode().getWidth());
    assertNull(result.getMinithumbnail());
  }

  // Rules and error paths

  @Test
  public void gameMissingShowsErrorAndStaysOnMainWindow() {
    // The private chat holds no game, so a toast reports it and the main window's texts remain in
    // place.
    View root = open("webapp", PEER);
    assertEquals("No game in this chat", ShadowToast.getTextOfLatestToast());
    assertTrue(texts(root).contains("webapp"));
  }

  @Test
  public void shareWithoutChatOrWithFailedSendTellsSo() {
    View root = open("share", PHOTOS_CHAT);
    // Send with no chat chosen shows a prompt rather than sending.
    withText(root, "Send").performClick();
    assertTrue(texts(root).contains("Choose at least one chat"));

    ShareSheet sheet = new ShareSheet(activity, activity.account());
    ArrayList<TdApi.InputMessageContent> contents = new ArrayList<>();
    // A text of a single space is rejected by the client, which gives a failed send.
    contents.add(new TdApi.InputMessageText(new TdApi.FormattedText(" ", new TdApi.TextEntity[0])));
    sheet.setOptions(new ShareSheet.Params(new SendCallback(null, contents, activity.account(), true)));
    // The failure hook runs a ResetAction, and after the failed send the latest toast is the
    // generic error.
    sheet.setOnFailure(() -> new ResetAction(null).run());
    View view = sheet.getView();
    sheet.setSelected(PEER, true);
    // send returns true once a chat is selected. The outcome appears only after idling.
    assertTrue(sheet.send());
    idle();
    // The result line counts zero successes and names the chat that failed, together with the
    // client's reason.
    assertTrue(texts(view).toString(), texts(view).contains("Sent to 0 chats\nNot sent to Sam Lee: Unsupported message content"));
    assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
  }

  private static TdApi.InputMessageContent photo(int fileId) {
    TdApi.InputPhoto photo = new TdApi.InputPhoto();
    photo.photo = new TdApi.InputFileId();
    ((TdApi.InputFileId) photo.photo).id = fileId;
    return new TdApi.InputMessagePhoto(photo, null, false, null, false);
  }

  @Test
  public void sendCallbackEndsAnAlbumAtTenAndBeforeOtherContent() {
    // The empty screen name only serves to get an activity whose account is used for sending.
    open("", 0);
    ArrayList<TdApi.InputMessageContent> contents = new ArrayList<>();
    // Builds 11 photos, then a text, then one more photo, so both album-ending rules apply.
    for (int i = 0; i < 11; i++) {
      contents.add(photo(101 + i));
    }
    TdApi.InputMessageContent text = new TdApi.InputMessageText(new TdApi.FormattedText("caption", new TdApi.TextEntity[0]));
    contents.add(text);
    contents.add(photo(112));
    ArrayList<TdApi.Function<?>> requests = new ArrayList<>();
    new SendCallback(null, contents, activity.account(), true).send(PEER, null, new TdApi.MessageSendOptions(), requests);
    // With grouping on: photos 1–10 fill one album, photo 11 goes alone because the next item is
    // text, then the text goes alone, then the last photo goes alone. That gives 4 requests in
    // all.
    assertEquals(4, requests.size());
    assertEquals(10, ((TdApi.SendMessageAlbum) requests.get(0)).inputMessageContents.length);
    assertSame(contents.get(10), ((TdApi.SendMessage) requests.get(1)).inputMessageContent);
    assertSame(text, ((TdApi.SendMessage) requests.get(2)).inputMessageContent);
    assertSame(contents.get(12), ((TdApi.SendMessage) requests.get(3)).inputMessageContent);

    requests.clear();
    // With grouping off, each of the 13 contents is sent as its own request.
    new SendCallback(null, contents, activity.account(), false).send(PEER, null, new TdApi.MessageSendOptions(), requests);
    assertEquals(13, requests.size());
    // getText returns the text content of the list for the given chat.
    assertEquals("caption", new SendCallback(null, contents, activity.account(), true).getText(PEER).toString());
  }

  @Test
  public void locationGrantWaitsForTheSystemAndRevokeDropsPageKeys() {
    View root = open("miniapp-permissions", BOT_CHAT);
    AccountContext account = activity.account();
    // Without the system permission, the first click asks the system for coarse location, and
    // nothing is recorded as requested yet.
    withText(root, "Location: not asked yet").performClick();
    assertEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    assertFalse(LocationPermissions.isRequested(activity, account, BOT_CHAT, false));

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION, FINE);
    // The permission result is passed back through the activity with its request code, and only
    // then does the row turn to allowed.
    activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
      new String[] {LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(texts(root).contains("Location: allowed"));

    SharedPreferences prefs = LocationPermissions.getPrefs(activity, account, BOT_CHAT, false);
    // A key with the html: prefix and one without are stored so that the revoke below can be
    // checked against both.
    prefs.edit().putString("html:page", "1").putString("other", "2").apply();
    withText(root, "Location: allowed").performClick();
    // Revoking drops the html: page key and keeps the other one.
    assertFalse(prefs.contains("html:page"));
    assertTrue(prefs.contains("other"));

    // With the system permission already held, requestPermission grants straight away.
    LocationPermissions.requestPermission(activity, account, BOT_CHAT, false, () -> { });
    assertTrue(LocationPermissions.isLocationGranted(activity, account, BOT_CHAT, false));
    // Once the system permission is denied, the check turns false even though the app's own grant
    // is kept.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION, FINE);
    assertFalse(LocationPermissions.isLocationGranted(activity, account, BOT_CHAT, false));
    assertEquals("production-0-1010", LocationPermissions.prefsKey(account, BOT_CHAT));
  }

  @Test
  public void webAppBridgeOpensLinksAndAsksForGrants() {
    View root = open("webapp", BOT_CHAT);
    WebAppController controller = new ContextUtils(activity, activity.account()).openGame(BOT_CHAT, null);
    WebAppJSHandler bridge = new WebAppJSHandler(controller);
    // A link-open event carrying a url starts a view intent for it and returns true.
    assertTrue(bridge.handleEvent("web_app_open_link", "{\"url\":\"https://example.invalid/rules\"}"));
    assertEquals("https://example.invalid/rules", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    // Without a url, or for an unknown event name, handleEvent returns false.
    assertFalse(bridge.handleEvent("web_app_open_link", "{}"));
    assertFalse(bridge.handleEvent("web_app_unknown", null));
    // The biometry access request is accepted twice in a row and the grant still holds after the
    // second, so repeating it does not toggle anything off.
    assertTrue(bridge.handleEvent("web_app_biometry_request_access", null));
    assertTrue(LocationPermissions.isLocationGranted(activity, activity.account(), BOT_CHAT, true));
    assertTrue(bridge.handleEvent("web_app_biometry_request_access", null));
    assertTrue(LocationPermissions.isLocationGranted(activity, activity.account(), BOT_CHAT, true));
  }

  @Test
  public void chatTypeRulesOfAttachmentBotsAndTargetTypes() {
    // The bot allows bot, user and group chats but not its own chat.
    TdApi.AttachmentMenuBot bot = new TdApi.AttachmentMenuBot();
    bot.botUserId = 1010;
    bot.supportsSelfChat = false;
    bot.supportsBotChats = true;
    bot.supportsUserChats = true;
    bot.supportsGroupChats = true;
    TdApi.Chat self = chat(new TdApi.ChatTypePrivate());
    ((TdApi.ChatTypePrivate) self.type).userId = 1010;
    // A private chat with the bot's own user id is rejected when the third argument is true.
    assertFalse(ChatTypeFilters.isAvailableForBot(bot, self, true));
    TdApi.ChatTypeSupergroup channelType = new TdApi.ChatTypeSupergroup();
    channelType.isChannel = true;
    // A supergroup flagged as a channel is rejected, while a plain supergroup passes. Secret chats
    // and a null chat are rejected too.
    assertFalse(ChatTypeFilters.isAvailableForBot(bot, chat(channelType), false));
    assertTrue(ChatTypeFilters.isAvailableForBot(bot, chat(new TdApi.ChatTypeSupergroup()), false));
    assertFalse(ChatTypeFilters.isAvailableForBot(bot, chat(new TdApi.ChatTypeSecret()), false));
    assertFalse(ChatTypeFilters.isAvailableForBot(bot, null, false));

    // With null target types, secret chats are refused and channels allowed.
    assertFalse(ChatTypeFilters.isAllowedByTypes(null, chat(new TdApi.ChatTypeSecret()), false));
    assertTrue(ChatTypeFilters.isAllowedByTypes(null, chat(channelType), false));
    // With only user chats allowed, a private chat passes when the last argument is false, fails
    // when it is true, and a channel fails.
    TdApi.TargetChatTypes types = new TdApi.TargetChatTypes();
    types.allowUserChats = true;
    assertTrue(ChatTypeFilters.isAllowedByTypes(types, chat(new TdApi.ChatTypePrivate()), false));
    assertFalse(ChatTypeFilters.isAllowedByTypes(types, chat(new TdApi.ChatTypePrivate()), true));
    assertFalse(ChatTypeFilters.isAllowedByTypes(types, chat(channelType), false));
  }

  private static TdApi.Chat chat(TdApi.ChatType type) {
    TdApi.Chat chat = new TdApi.Chat();
    chat.type = type;
    return chat;
  }

  @Test
  public void attachmentBotErrorShowsAndInlineQueryWithoutMatchSaysSo() {
    open("attach-bots", GROUP);
    TdApi.AttachmentMenuBot unknown = new TdApi.AttachmentMenuBot();
    unknown.botUserId = 999;
    // Adding an unknown bot fails. The callback shows a toast and leaves isAdded false, and its
    // success action throws if run, so it must not be called.
    activity.account().send(new TdApi.ToggleBotIsAddedToAttachmentMenu(999, true, true),
      new BotMenuCallback(new ContextUtils(activity, activity.account()), 0, null, unknown, () -> { throw new AssertionError(); }));
    idle();
    assertEquals("Bot not found", ShadowToast.getTextOfLatestToast());
    assertFalse(unknown.isAdded);

    View root = open("inline-photos", PHOTO_BOT_CHAT);
    // A controller built directly for the photo bot finds no match for this query and says so.
    InlinePhotosController screen = new InlinePhotosController(activity, activity.account());
    screen.setChatId(PHOTO_BOT_CHAT);
    View view = screen.getValue();
    screen.search("mountain");
    idle();
    assertTrue(texts(view).contains("No photos for this query"));
  }

  @Test
  public void botWebAppsOpenFromMenuButtonAndByNameAndTellAWrongName() {
    // The app name is typed into the first edit field before Open is pressed.
    View root = open("bot-webapp", BOT_CHAT);
    List<View> edits = new ArrayList<>();
    collect(root, android.widget.EditText.class, edits);
    ((TextView) edits.get(0)).setText("highscores");
    withText(root, "Open web app").performClick();
    idle();
    // A name the bot does not have leads to a message quoting that name.
    assertTrue(texts(root).contains("No web app named \"highscores\""));

    ((TextView) edits.get(0)).setText("scores");
    withText(root, "Open web app").performClick();
    idle();
    List<View> webViews = new ArrayList<>();
    collect(root, WebView.class, webViews);
    assertTrue(shadowOf((WebView) webViews.get(0)).getLastLoadedUrl().contains("High Scores"));
    assertTrue(texts(root).contains("High Scores"));

    // Opening the screen again without a name, Play uses the bot's menu button page.
    root = open("bot-webapp", BOT_CHAT);
    withText(root, "Play").performClick();
    idle();
    webViews.clear();
    collect(root, WebView.class, webViews);
    assertTrue(shadowOf((WebView) webViews.get(0)).getLastLoadedUrl().contains("Choose a game"));
  }

  @Test
  public void webAppOpenHandlerNeedsABotChat() {
    open("bot-webapp", PEER);
    BotWebAppController screen = new BotWebAppController(activity, activity.account());
    screen.setChatId(PEER);
    screen.getValue();
    // The GetChat reply for a private user chat reaches the handler, which reports that no bot was
    // found.
    activity.account().send(new TdApi.GetChat(PEER), new WebAppOpenHandler(new ContextUtils(activity, activity.account()),
      0, screen, false, 0, "data:text/html,x", "Sam", null, new ChatMessageCallbacks.ItemLayout()));
    idle();
    assertEquals("Bot not found", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void scrollingUpShowsAForumChatsTopicsAndDownHidesThem() {
    open("", 0);
    ShareController controller = new ShareController(activity, activity.account());
    // A forum chat is wrapped so that the listener can show or hide its topics.
    Chat chat = new Chat(activity.account().getChat(-1002001));
    ScrollListener listener = new ScrollListener(controller, chat);
    androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
    // An upward scroll of 4 dp leaves the topics hidden, and the following 6 dp scroll shows them
    // with at least one topic loaded.
    listener.onScrolled(list, 0, -DensityUtils.dp(4f));
    assertFalse(chat.topicsShown);
    listener.onScrolled(list, 0, -DensityUtils.dp(6f));
    assertTrue(chat.topicsShown);
    assertTrue(chat.topics.length > 0);
    // A downward scroll of 30 dp hides the topics again.
    listener.onScrolled(list, 0, DensityUtils.dp(30f));
    assertFalse(chat.topicsShown);
  }
}
