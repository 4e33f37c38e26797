/*
 * Robolectric tests for settings-style screens: archive chat list settings, the description, bio
 * and chat title editors, a user picker that sends the chosen users as contacts, theme selection,
 * and two text input filters. Screens open through MainActivity with a screen name and chat id, or
 * are built directly over an activity opened with an empty screen name. open() keeps its
 * ActivityController in a field, and tearDown closes whichever one was opened last. Results are
 * read back from the client through execute, from the settings objects, from toasts and from the
 * view tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.drinkless.tdlib.TdApi;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.thunderdog.challegram.MainActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SettingsTest {
  /**
   * Holds the most recent controller; each open() overwrites it without closing the earlier one.
   */
  private ActivityController<MainActivity> controller;

  @After
  public void tearDown() {
    // The field is null when a test builds its screens without open().
    if (controller != null) {
      controller.close();
    }
  }

  private MainActivity open(String screen, long chatId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    idle();
    return controller.get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View root(MainActivity activity) {
    return activity.getWindow().getDecorView();
  }

  /**
   * Collects matches in depth-first, parent-before-child order, including hidden views, and
   * returns the same list it was given.
   */
  private static <T extends View> List<T> find(View view, Class<T> type, List<T> into) {
    if (type.isInstance(view)) {
      into.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), type, into);
      }
    }
    return into;
  }

  /** A finger's tap (down, then up) through the window at view's centre. */
  private static void tap(MainActivity activity, View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    // The centre is taken in window coordinates because the events are dispatched at the decor
    // view, not at the target view.
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = android.os.SystemClock.uptimeMillis();
    // Dispatching from the root routes the touch through normal hit testing, so an overlapping
    // view would catch the tap, unlike with performClick.
    root(activity).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    // The up event comes 50 ms after the down, far under a long-press delay, so this counts as a
    // plain tap.
    root(activity).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    idle();
  }

  private static TextInputView input(View root) {
    // Takes the first text input found; a screen without one throws IndexOutOfBoundsException.
    return find(root, TextInputView.class, new ArrayList<>()).get(0);
  }

  private static void clickDone(View root) {
    root.findViewById(R.id.btn_done).performClick();
    idle();
  }

  private static TdApi.ArchiveChatListSettings storedArchiveSettings(MainActivity activity) {
    // Reads the archive settings straight back from the client, to check what a toggle actually
    // stored.
    return (TdApi.ArchiveChatListSettings) activity.account().client().execute(new TdApi.GetArchiveChatListSettings());
  }

  private static String repeat(char c, int count) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < count; i++) b.append(c);
    return b.toString();
  }

  // Jobs

  @Test
  public void archiveTogglesChangeStoredSettingsAndShowTheirState() {
    MainActivity activity = open("archive-settings", 0);
    View root = root(activity);
    SettingView unmuted = root.findViewById(R.id.archiveSettings_unmuted);
    SettingView unknown = root.findViewById(R.id.archiveSettings_unknown);
    SettingView show = root.findViewById(R.id.archiveSettings_show);
    // Each toggle is tapped once, turning it on, so stored values can be compared with their
    // checked state.
    tap(activity, unmuted);
    tap(activity, unknown);
    tap(activity, show);
    assertTrue(unmuted.getToggler().isChecked());
    assertTrue(unknown.getToggler().isChecked());
    TdApi.ArchiveChatListSettings stored = storedArchiveSettings(activity);
    assertTrue(stored.keepUnmutedChatsArchived);
    assertTrue(stored.archiveAndMuteNewChatsFromUnknownUsers);
    // The folders toggle was not tapped and stays off in the client.
    assertFalse(stored.keepChatsFromFoldersArchived);
    // The show toggle is kept as a local setting flag, not in the client's archive settings.
    assertTrue(activity.account().settings().isSettingEnabled(SettingFlags.SHOW_ARCHIVED_CHATS));
    // A second tap turns the toggle off again and writes false back.
    tap(activity, unmuted);
    assertFalse(unmuted.getToggler().isChecked());
    assertFalse(storedArchiveSettings(activity).keepUnmutedChatsArchived);
  }

  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void archiveExplanationRowsShowEveryLine() {
    View root = root(open("archive-settings", 0));
    // get() throws when no TextView shows the explanation text.
    android.widget.TextView info = find(root, android.widget.TextView.class, new ArrayList<>()).stream()
      .filter(v -> LayoutDirection.getString(R.string.ArchiveUnmutedChatsInfo).contentEquals(v.getText())).findFirst().get();
    assertTrue(info.getLineCount() > 1);
    // A view height equal to the text layout's height plus padding means no line of the
    // explanation is clipped.
    assertEquals(info.getLayout().getHeight() + info.getTotalPaddingTop() + info.getTotalPaddingBottom(), info.getHeight());
  }

  // A screen that shows its own name gets no second one from the window's title bar.
  @Test
  public void archiveSettingsShowItsNameOnce() {
    java.util.List<android.widget.TextView> texts = find(root(open("archive-settings", 0)), android.widget.TextView.class, new ArrayList<>());
    // Only shown views count, so a hidden copy of the name would not break this check.
    assertEquals(1, texts.stream().filter(v -> v.isShown() && LayoutDirection.getString(R.string.ArchiveSettings).contentEquals(v.getText())).count());
  }

  @Test
  public void archiveFolderAndOtherSectionsFollowTheClientsOption() throws Exception {
    java.io.File data = java.io.File.createTempFile("archive", ".json");
    // The data file holds only the user id and one option, with nothing that enables the folders
    // or show rows.
    java.nio.file.Files.write(data.toPath(), "{\"myUserId\": 1001, \"options\": {\"my_id\": 1001}}".getBytes());
    // The tdlib.data property points the client at this file for this test only.
    System.setProperty("tdlib.data", data.getPath());
    try {
      View root = root(open("archive-settings", 0));
      assertTrue(root.findViewById(R.id.archiveSettings_unmuted) != null);
      assertNull(root.findViewById(R.id.archiveSettings_folders));
      assertNull(root.findViewById(R.id.archiveSettings_show));
    } finally {
      // The property is cleared and the file deleted in finally, so later tests load the default
      // data even if an assertion fails.
      System.clearProperty("tdlib.data");
      data.delete();
    }
  }

  @Test
  public void chatDescriptionIsSavedAndOverLongTextIsCutAt255() {
    // An empty screen name only gives a host activity, so the editor is built directly and its
    // callback can record saves.
    MainActivity activity = open("", 0);
    List<String> saved = new ArrayList<>();
    DescriptionEditController screen = new DescriptionEditController(activity, activity.account());
    // The callback records chatId and text joined by a colon, so one string shows both.
    screen.applyArguments(new DescriptionEditController.Arguments("", -1002001).setCallback((chatId, text) -> saved.add(chatId + ":" + text)));
    activity.setContentView(screen.getValue());
    idle();
    input(screen.getValue()).getEditText().setText("Team notes");
    clickDone(screen.getValue());
    assertEquals("-1002001:Team notes", saved.get(0));
    assertTrue(activity.isFinishing());

    // The 300-character text is cut to 255 on save; onDoneClick is called directly because the
    // first save already finished the activity.
    input(screen.getValue()).getEditText().setText(repeat('a', 300));
    screen.onDoneClick(null);
    idle();
    assertEquals("-1002001:" + repeat('a', 255), saved.get(1));
  }

  @Test
  public void bioIsSavedCutAtTheClientsMaximumAndANewlineSaves() {
    MainActivity activity = open("edit-description", 0);
    View root = root(activity);
    // Chat 0 opens the bio editor, whose maximum of 70 comes from the client and also cuts longer
    // input as it is typed.
    assertEquals(70, input(root).getMaxLength());
    input(root).getEditText().setText(repeat('b', 90));
    assertEquals(70, input(root).getText().length());
    input(root).getEditText().setText("Pilot");
    // Typing a newline saves; the newline itself is not kept in the text.
    input(root).getEditText().getText().append('\n');
    idle();
    assertEquals("Pilot", input(root).getText().toString());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void chatTitleInputSavesTheNewName() {
    MainActivity activity = open("chat-title", -1002001);
    View root = root(activity);
    // The editor opens filled with the chat's current title.
    assertEquals("Project Team", input(root).getText().toString());
    input(root).getEditText().setText("Release Crew");
    clickDone(root);
    assertEquals("Release Crew", activity.account().chat(-1002001).title);
    assertTrue(activity.isFinishing());
  }

  private static List<String> rowTexts(View root) {
    List<String> texts = new ArrayList<>();
    for (android.widget.TextView view : find(root, android.widget.TextView.class, new ArrayList<>())) {
      // Only TextViews whose direct parent is the list count as rows, and only while shown.
      if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
        texts.add(view.getText().toString());
      }
    }
    return texts;
  }

  private static void search(View root, String query) {
    ((android.widget.EditText) root.findViewById(R.id.search_input)).setText(query);
    idle();
  }

  private static void clickRow(View root, String name) {
    for (android.widget.TextView view : find(root, android.widget.TextView.class, new ArrayList<>())) {
      // The first direct-child TextView whose text contains the name is clicked, matching a
      // substring and ignoring visibility.
      if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && view.getText().toString().contains(name)) {
        view.performClick();
        idle();
        return;
      }
    }
    throw new AssertionError("No row " + name);
  }

  @Test
  public void userPickerFiltersPicksSeveralAndSendsThemAsContacts() {
    MainActivity activity = open("user-search", 1002);
    View root = root(activity);
    assertEquals(3, rowTexts(root).size());
    // "ma" matches two of the three users.
    search(root, "ma");
    assertEquals(2, rowTexts(root).size());
    clickRow(root, "Maria Lopez");
    search(root, "chen");
    assertEquals(1, rowTexts(root).size());
    clickRow(root, "Mark Chen");
    // Both picks survive the searches in between, so the selection counter reads two.
    assertTrue(find(root, android.widget.TextView.class, new ArrayList<>()).stream().anyMatch(v -> "2 selected".contentEquals(v.getText())));
    root.findViewById(R.id.btn_send).performClick();
    idle();
    // History comes newest first, so the later pick's contact (1006) is messages[0] and the
    // earlier one (1005) follows.
    TdApi.Messages history = (TdApi.Messages) activity.account().client().execute(new TdApi.GetChatHistory(1002, 0, 0, 10));
    assertEquals(1006, ((TdApi.MessageContact) history.messages[0].content).contact.userId);
    assertEquals(1005, ((TdApi.MessageContact) history.messages[1].content).contact.userId);
  }

  @Test
  public void closingAUserPickerOverAnotherScreenShowsThatScreenAgain() {
    MainActivity activity = open("theme", 0);
    ChatContext theme = activity.navigation().getCurrent();
    // The user picker opens on top of the theme screen within the same activity.
    activity.open(new Intent(activity, MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "user-search").putExtra(MainActivity.EXTRA_CHAT_ID, 1002L));
    idle();
    // Dismissing the picker must return to the theme screen, not finish the activity.
    root(activity).findViewById(R.id.btnDismiss).performClick();
    idle();
    assertFalse(activity.isFinishing());
    assertEquals(theme, activity.navigation().getCurrent());
  }

  @Test
  public void optionSelectionShowsAndChangesTheTheme() {
    MainActivity activity = open("theme", 0);
    View root = root(activity);
    List<SettingView> rows = find(root, SettingView.class, new ArrayList<>());
    // On open, the first theme row is checked.
    assertTrue(rows.get(0).getToggler().isChecked());
    rows.get(2).performClick();
    idle();
    // Choosing the third row makes theme 3 current, moves the check to that row and updates the
    // row showing the theme in use.
    assertEquals(3, SettingsProvider.getInstance().getThemeId());
    assertTrue(rows.get(2).getToggler().isChecked());
    assertFalse(rows.get(0).getToggler().isChecked());
    assertTrue(rowTexts(root).contains("In use: " + ThemeResolver.getThemeName(3)));
    rows.get(1).performClick();
    idle();
    assertEquals(2, SettingsProvider.getInstance().getThemeId());
  }

  // Rules and error paths

  @Test
  public void failedDescriptionSaveShowsTheErrorAndKeepsTheScreen() {
    // Chat 999 does not exist, so saving shows the client's error in a toast.
    MainActivity activity = open("edit-description", 999);
    View root = root(activity);
    input(root).getEditText().setText("Lost chat");
    clickDone(root);
    assertEquals("Chat not found", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    // After the failure, Done is enabled again so the user can retry.
    assertTrue(root.findViewById(R.id.btn_done).isEnabled());
  }

  @Test
  public void failedChatTitleShowsTheErrorAndDoneWorksAgain() {
    MainActivity activity = open("chat-title", -999);
    View root = root(activity);
    input(root).getEditText().setText("Lost");
    clickDone(root);
    clickDone(root);
    // Two toasts show that the second Done press sent a second request after the first one failed.
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Chat not found", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void blankChatTitleHidesDone() {
    MainActivity activity = open("chat-title", -1002001);
    View root = root(activity);
    // A title of only spaces counts as blank and removes Done from the layout (GONE), and any real
    // character brings it back.
    input(root).getEditText().setText("   ");
    assertEquals(View.GONE, root.findViewById(R.id.btn_done).getVisibility());
    input(root).getEditText().setText("x");
    assertEquals(View.VISIBLE, root.findViewById(R.id.btn_done).getVisibility());
  }

  @Test
  public void dataFileAndSavedDescriptionsAndBioShowWhenTheEditorOpens() {
    String[] stored = {"Plans, builds and release notes of the team.", "Dinners, birthdays and holiday plans.", "Answers questions about your orders.", "Trail runner and tea drinker."};
    // Chat 0 edits the bio; each of the others edits that chat's saved description, matched to
    // stored by index.
    long[] chatIds = {-1002001, -2003, 1004, 0};
    for (int i = 0; i < chatIds.length; i++) {
      long chatId = chatIds[i];
      View root = root(open("edit-description", chatId));
      assertEquals(stored[i], input(root).getText().toString());
      input(root).getEditText().setText("Saved " + chatId);
      clickDone(root);
      // Closing before reopening makes the second open read the saved value back from the client
      // instead of from the old screen.
      controller.close();
      assertEquals("Saved " + chatId, input(root(open("edit-description", chatId))).getText().toString());
    }
  }

  @Test
  public void archiveLoadErrorShowsOneErrorRowAndNoToggles() {
    MainActivity activity = open("", 0);
    ArchiveChatsSettingsController screen = new ArchiveChatsSettingsController(activity, activity.account());
    activity.setContentView(screen.getValue());
    idle();
    // An error is passed to onLoadComplete directly, replacing the loaded rows with one error row.
    screen.onLoadComplete(null, new TdApi.Error(500, "Network down"));
    idle();
    View root = screen.getValue();
    assertTrue(find(root, SettingView.class, new ArrayList<>()).isEmpty());
    assertEquals(1, screen.adapter.getItemCount());
    // The error row reads as the message followed by the code in parentheses.
    assertEquals("Network down (500)", ((ListItem) screen.adapter.getItems().get(0)).getString().toString());
  }

  @Test
  public void userSearchWithoutMatchShowsNoResultsAndClearingRestoresTheList() {
    MainActivity activity = open("user-search", 1002);
    View root = root(activity);
    // With no matching user, the empty state shows "No results", and clearing the query hides it
    // and brings all three rows back.
    search(root, "zzz");
    android.widget.TextView state = root.findViewById(R.id.emptyLayout);
    assertEquals(View.VISIBLE, state.getVisibility());
    assertEquals("No results", state.getText().toString());
    search(root, "");
    assertEquals(View.GONE, state.getVisibility());
    assertEquals(3, rowTexts(root).size());
  }

  @Test
  public void sendingPickedUsersToAMissingChatShowsTheError() {
    // Chat 4242 does not exist, so sending to it fails with the client's error shown in a toast.
    MainActivity activity = open("user-search", 4242);
    View root = root(activity);
    clickRow(root, "Nina Marsh");
    root.findViewById(R.id.btn_send).performClick();
    idle();
    assertEquals("Chat not found", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void savedArchiveSettingsReachOtherOpenScreens() {
    MainActivity activity = open("archive-settings", 0);
    // A second archive settings screen, never shown, must still receive the setting the visible
    // screen saves.
    ArchiveChatsSettingsController other = new ArchiveChatsSettingsController(activity, activity.account());
    other.getValue();
    idle();
    assertFalse(other.archiveSettings.keepChatsFromFoldersArchived);
    root(activity).findViewById(R.id.archiveSettings_folders).performClick();
    idle();
    assertTrue(other.archiveSettings.keepChatsFromFoldersArchived);
  }

  @Test
  public void selfChatEditsTheBioAndBotChatTheBotsShortDescription() {
    // Chat 1001 is the signed-in user, so the editor is for the bio, with a limit of 70.
    View self = root(open("edit-description", 1001));
    assertEquals(70, input(self).getMaxLength());
    assertTrue(find(self, android.widget.TextView.class, new ArrayList<>()).stream().anyMatch(v -> LayoutDirection.getString(R.string.UserBio).contentEquals(v.getText())));
    controller.close();
    View bot = root(open("edit-description", 1004));
    // Chat 1004 is a bot, so the editor is for its short description, with a limit of 255.
    assertEquals(255, input(bot).getMaxLength());
    assertTrue(find(bot, android.widget.TextView.class, new ArrayList<>()).stream().anyMatch(v -> LayoutDirection.getString(R.string.EditBotShortDescription).contentEquals(v.getText())));
  }

  @Test
  public void doneWhileASaveIsInFlightSendsOnce() {
    MainActivity activity = open("", 0);
    List<String> saved = new ArrayList<>();
    DescriptionEditController screen = new DescriptionEditController(activity, activity.account());
    screen.applyArguments(new DescriptionEditController.Arguments("", -1002001).setCallback((chatId, text) -> saved.add(text)));
    activity.setContentView(screen.getValue());
    idle();
    input(screen.getValue()).getEditText().setText("Once");
    screen.getValue().findViewById(R.id.btn_done).performClick();
    // The second save request comes before the looper runs the first, and only one save reaches
    // the callback.
    screen.onDoneClick(null);
    idle();
    assertEquals(1, saved.size());
  }

  @Test
  public void inputFiltersDropControlCharsAndSpansButKeepNewlines() {
    android.text.SpannableString styled = new android.text.SpannableString("a\tb\nc");
    styled.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, 1, 0);
    CharSequence stripped = new SpanStripFilter().filter(styled, 0, styled.length(), new android.text.SpannableString(""), 0, 0);
    // The span filter returns plain text with the bold span dropped.
    assertFalse(stripped instanceof android.text.Spanned);
    // The tab is removed, but the newline stays.
    assertEquals("ab\nc", new ControlCharFilter().filter(stripped, 0, stripped.length(), new android.text.SpannableString(""), 0, 0).toString());
    // Under the InputFilter contract, a null return means the input is accepted unchanged, as
    // here, where "plain" has no control characters.
    assertNull(new ControlCharFilter().filter("plain", 0, 5, new android.text.SpannableString(""), 0, 0));
  }
}
