/*
 * Robolectric tests that start MainActivity on a "messages" or "poll-voters" screen for a given
 * chat and topic or message id, then check the texts the window shows and the chat history the
 * account reports. The helpers work as a chain: open builds and sets up the activity, idle drains
 * the main looper, texts and find walk the view tree depth-first, and typeAndClick fills the first
 * text box and presses the first button. Other tests call MessageSender and TdlibPollVoterHandler
 * directly on a fresh AccountContext(0), with anonymous listeners that record each callback. Every
 * action is followed by idle so that posted work has run before anything is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.thunderdog.challegram.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
  private static MainActivity open (String screen, long chatId, long topicId) {
    // The screen name, chat id and topic id go in as intent extras; the long chat and topic
    // arguments keep ids past 32 bits intact.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
      .putExtra(MainActivity.EXTRA_SCREEN, screen)
      .putExtra(MainActivity.EXTRA_CHAT_ID, chatId)
      .putExtra(MainActivity.EXTRA_TOPIC_ID, topicId);
    // setup() drives the activity through create, start and resume; the idle after it lets work
    // posted during setup finish before callers read views.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  private static void idle () {
    // This runs only the tasks already due on the paused main looper without moving the clock, so
    // delayed work needs idleFor instead.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static List<String> texts (View view) {
    // The walk is pre-order, parent before children, so list positions follow screen order; the
    // indexOf and subList checks depend on this. EditText is skipped so the composer's own content
    // never counts as a shown message.
    List<String> out = new ArrayList<>();
    if (view instanceof TextView && !(view instanceof EditText)) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }

  private static <T extends View> T find (View view, Class<T> type) {
    // The view itself is checked before its children, so the first match in pre-order wins; null
    // is returned when nothing matches, and callers dereference it directly.
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View root (MainActivity activity) {
    return activity.findViewById(android.R.id.content);
  }

  private static void typeAndClick (MainActivity activity, String text) {
    // The first EditText and first Button in tree order are used, so a new one placed earlier in
    // the layout would take their place here.
    find(root(activity), EditText.class).setText(text);
    find(root(activity), Button.class).performClick();
    idle();
  }

  // Job: sending several messages continues step by step (PendingSendCallback)

  @Test
  public void sendingSeveralMessagesContinuesStepByStep () {
    // Chat 1002 with topic 0 is the plain chat that starts with 12 messages, as
    // emptyBoxSendsNothing shows.
    MainActivity activity = open("messages", 1002, 0);
    // The empty line between "First" and "Second" is dropped, leaving three messages and the
    // summary "All 3 messages sent".
    typeAndClick(activity, "First\n\nSecond\nThird");
    List<String> shown = texts(root(activity));
    assertTrue(shown.containsAll(Arrays.asList("Alex Morgan: First", "Alex Morgan: Second", "Alex Morgan: Third", "All 3 messages sent")));
    assertTrue(shown.indexOf("Alex Morgan: First") < shown.indexOf("Alex Morgan: Third"));
    TdApi.Messages history = (TdApi.Messages) activity.account().client().execute(new TdApi.GetChatHistory(1002, 0, 0, 10));
    // 12 messages that were there before plus the 3 just sent give 15.
    assertEquals(15, history.totalCount);
    // One line is counted in the singular.
    typeAndClick(activity, "Just one");
    assertTrue(texts(root(activity)).contains("1 message sent"));
  }

  // Job: a topic's messages (Open topic)

  @Test
  public void topicShowsOnlyItsMessages () {
    // Topic 2 of chat -1002001 must show its own messages and none from the chat's other topics;
    // the shown list is the failure message so a failure prints what was on screen.
    List<String> shown = texts(root(open("messages", -1002001, 2)));
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Sam Lee: Version 2.1 is out", "Sam Lee: Release notes are in the wiki")));
    assertFalse(shown.toString(), shown.contains("Alex Morgan: Welcome to the team chat"));
    assertFalse(shown.toString(), shown.contains("Alex Morgan: Poll closes tonight"));
  }

  // Job: a screen shown again after back has the messages that arrived meanwhile

  @Test
  public void screenUnderAnotherTakesTheMessagesSentMeanwhile () {
    MainActivity activity = open("messages", -1002001, 2);
    // A second screen for the same topic goes on top of the first, so the first stays underneath
    // while the message is sent.
    activity.open(new Intent(activity, MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "messages")
      .putExtra(MainActivity.EXTRA_CHAT_ID, -1002001L).putExtra(MainActivity.EXTRA_TOPIC_ID, 2L));
    idle();
    View top = activity.navigation().getCurrent().getValue();
    find(top, EditText.class).setText("Beta next week");
    find(top, Button.class).performClick();
    idle();
    // A frequency of exactly 1 checks that the sent message appears once, not once from the send
    // and again from the update.
    assertEquals(1, java.util.Collections.frequency(texts(top), "Alex Morgan: Beta next week"));
    // A message to another topic of the chat stays off this topic's screens.
    activity.account().send(new TdApi.SendMessage(-1002001, new TdApi.MessageTopicForum(1),
      new TdApi.InputMessageText(new TdApi.FormattedText("Lunch at noon", new TdApi.TextEntity[0]))), null);
    idle();
    activity.onBackPressed();
    idle();
    // After back, the screen that was covered must list the message sent while it was hidden.
    List<String> shown = texts(activity.navigation().getCurrent().getValue());
    assertTrue(shown.toString(), shown.contains("Alex Morgan: Beta next week"));
    assertFalse(shown.toString(), shown.contains("Alex Morgan: Lunch at noon"));
  }

  // Job: a gifted premium shows the text sent with it, added checklist tasks their texts

  @Test
  public void giftedPremiumAndAddedTasksShowTheirTexts () {
    List<String> shown = texts(root(open("messages", -1000036000, 0)));
    assertTrue(shown.containsAll(Arrays.asList("Happy birthday, enjoy Premium!", "Added tasks: Tent, Stove")));
  }

  @Test
  public void emptyBoxSendsNothing () {
    MainActivity activity = open("messages", 1002, 0);
    // Spaces and a newline alone count as an empty box, so nothing is sent.
    typeAndClick(activity, " \n ");
    assertTrue(texts(root(activity)).contains("Nothing to send: the box is empty"));
    // History keeps its starting 12 messages.
    assertEquals(12, ((TdApi.Messages) activity.account().client().execute(new TdApi.GetChatHistory(1002, 0, 0, 10))).totalCount);
  }

  @Test
  public void failedBatchKeepsTheLinesNotSent () {
    // Topic 3 of chat -1002001 refuses sends, so the first line already fails.
    MainActivity activity = open("messages", -1002001, 3);
    typeAndClick(activity, "Mockups\n\nColors");
    assertTrue(texts(root(activity)).contains("Stopped after 0 of 2: Topic is closed"));
    // The unsent lines go back into the box joined by one newline; the blank line from the input
    // is not restored.
    assertEquals("Mockups\nColors", find(root(activity), EditText.class).getText().toString());
    // A second batch sent before the first one failed gets back its own lines.
    EditText box = find(root(activity), EditText.class);
    box.setText("Mockups\nColors");
    // Both clicks happen before idle, so two batches are queued; the box must end with the second
    // batch's own line, not the first batch's.
    find(root(activity), Button.class).performClick();
    box.setText("Fonts");
    find(root(activity), Button.class).performClick();
    idle();
    assertEquals("Fonts", box.getText().toString());
  }

  @Test
  public void failedStepStopsTheBatch () {
    AccountContext account = new AccountContext(0);
    List<String> events = new ArrayList<>();
    // A one-element array lets the lambda passed as onDone record that it ran.
    boolean[] done = new boolean[1];
    MessageSender.SendContext listener = new MessageSender.SendContext() {
      @Override public AccountContext account () { return account; }
      @Override public void onMessageSent (TdApi.Message message, int sentCount, int totalCount) { events.add("sent " + sentCount); }
      @Override public void onSendFailed (TdApi.Error error, int sentCount, int totalCount) { events.add("failed " + sentCount + "/" + totalCount + " " + error.message); }
    };
    List<TdApi.InputMessageContent> two = Arrays.asList(
      new TdApi.InputMessageText(new TdApi.FormattedText("a", new TdApi.TextEntity[0])),
      new TdApi.InputMessageText(new TdApi.FormattedText("b", new TdApi.TextEntity[0])));
    // A closed or unknown place fails the first step; the second is never sent and onDone never runs.
    boolean[] flags = MessageSender.send(null, 999, null, 0, two, null, false, listener, () -> done[0] = true);
    idle();
    // Only one event arrives: the failure at step 0 of 2 with the error text; no onMessageSent
    // precedes it.
    assertEquals(Arrays.asList("failed 0/2 Chat not found"), events);
    assertTrue(flags[MessageSender.FLAG_CANCELLED]);
    assertFalse(done[0]);
  }

  @Test
  public void cancelledBatchSendsNoFurtherStep () {
    AccountContext account = new AccountContext(0);
    List<TdApi.InputMessageContent> two = Arrays.asList(
      new TdApi.InputMessageText(new TdApi.FormattedText("a", new TdApi.TextEntity[0])),
      new TdApi.InputMessageText(new TdApi.FormattedText("b", new TdApi.TextEntity[0])));
    List<Integer> sent = new ArrayList<>();
    // The holder is filled when send returns; onMessageSent runs only during idle, after that, so
    // it can set the cancel flag in the very array send returned.
    boolean[][] flags = new boolean[1][];
    MessageSender.SendContext listener = new MessageSender.SendContext() {
      @Override public AccountContext account () { return account; }
      @Override public void onMessageSent (TdApi.Message message, int sentCount, int totalCount) {
        sent.add(sentCount);
        flags[0][MessageSender.FLAG_CANCELLED] = true;
      }
      @Override public void onSendFailed (TdApi.Error error, int sentCount, int totalCount) { }
    };
    // Two texts with captions "caption" and null go to chat 1002; no onDone is given.
    flags[0] = MessageSender.send(null, 1002, null, 0, two, Arrays.asList("caption", null), false, listener, null);
    idle();
    // Setting FLAG_CANCELLED inside the first onMessageSent stops the second step, so only
    // sentCount 1 is seen.
    assertEquals(Arrays.asList(1), sent);
    // 12 starting messages plus the one sent give 13.
    assertEquals(13, ((TdApi.Messages) account.client().execute(new TdApi.GetChatHistory(1002, 0, 0, 10))).totalCount);
  }

  // Job: forwarded-from origin and hidden sender (UserOriginItem, SenderMenuItem)

  private static ItemView originView (MainActivity activity, String title) {
    // Every ItemView under the content frame is gathered, and the first one whose text equals the
    // title is returned; none matching fails the test.
    List<ItemView> views = new ArrayList<>();
    collect(root(activity), views);
    for (ItemView view : views) {
      if (title.equals(view.getText().toString())) return view;
    }
    throw new AssertionError("no origin " + title);
  }

  private static void collect (View view, List<ItemView> out) {
    // Pre-order like texts, so when titles repeat, the one nearest the top of the tree is found.
    if (view instanceof ItemView) out.add((ItemView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  @Test
  public void forwardOriginShowsUserAndTapOpensProfile () {
    MainActivity activity = open("messages", 1002, 0);
    // The forward from Kim Park shows her initials "KP" on the avatar.
    ItemView kim = originView(activity, "Kim Park");
    assertEquals("KP", kim.getAvatar().getMetadata().letters);
    kim.performClick();
    idle();
    // the user's chat opens over this one in the same window
    assertEquals(1003, ((long[]) activity.navigation().getCurrent().getArguments())[0]);
  }

  @Test
  public void hiddenSenderShowsTooltipThatHides () {
    MainActivity activity = open("messages", 1002, 0);
    ItemView hidden = originView(activity, "Jordan Blake");
    // A hidden sender's avatar has the name's letters, an imported one the sender icon.
    assertEquals("JB", hidden.getAvatar().getMetadata().letters);
    // Robin Gray's origin is the imported kind and carries the sender icon resource instead of
    // letters.
    assertEquals(Dimens.senderIcon, originView(activity, "Robin Gray").getAvatar().getMetadata().iconRes);
    hidden.performClick();
    idle();
    String note = activity.getString(R.string.SenderHidden);
    // The decor view covers the whole window, so the note is found wherever it is attached.
    assertTrue(texts(activity.getWindow().getDecorView()).contains(note));
    // Advancing the clock by exactly HIDE_DELAY_MS lets the delayed hide run; plain idle would
    // leave the note shown.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(TooltipManager.HIDE_DELAY_MS));
    assertFalse(texts(activity.getWindow().getDecorView()).contains(note));
  }

  @Test
  public void hiddenSenderTooltipMovesWithTheContentFrame () {
    MainActivity activity = open("messages", 1002, 0);
    // Each array takes the x and y of the note's first child in window coordinates.
    int[] before = new int[2], after = new int[2];
    originView(activity, "Jordan Blake").performClick();
    idle();
    ((ViewGroup) root(activity).findViewWithTag(TooltipManager.Tooltip.class)).getChildAt(0).getLocationInWindow(before);
    // The content frame starting 40px lower (as under a bar) moves the note by 40px, not twice that.
    root(activity).setTranslationY(40);
    originView(activity, "Jordan Blake").performClick();
    idle();
    ((ViewGroup) root(activity).findViewWithTag(TooltipManager.Tooltip.class)).getChildAt(0).getLocationInWindow(after);
    // With the frame 40 px lower, y must grow by exactly 40; adding the offset twice would give
    // 80.
    assertEquals(before[1] + 40, after[1]);
  }

  @Test
  public void unknownOriginUserKeepsPlaceholderAndTapDoesNothing () {
    MainActivity activity = open("messages", 1002, 0);
    // A sender the client does not know keeps the placeholder string as its title.
    String placeholder = activity.getString(R.string.userPlaceholder);
    ItemView unknown = originView(activity, placeholder);
    // onItemClick returns false for the unknown user, and the real tap leaves chat 1002 as the
    // current screen.
    assertFalse(((UserOriginItem) unknown.getItem()).onItemClick(unknown, unknown, new ItemState(), null, null));
    unknown.performClick();
    idle();
    assertEquals(1002, ((long[]) activity.navigation().getCurrent().getArguments())[0]);
  }

  @Test
  public void originRefreshesWhenItsUserChanges () {
    AccountContext account = new AccountContext(0);
    // The item is built outside any screen, on a chat of a fresh account for user 1001.
    MessageContext chat = new MessageContext(account, 1002, null);
    TdApi.MessageOriginUser me = new TdApi.MessageOriginUser();
    me.senderUserId = 1001;
    TdApi.Message message = new TdApi.Message();
    message.chatId = 1002;
    UiContext ui = new UiContext(chat, message);
    ItemView view = new ItemView(RuntimeEnvironment.getApplication());
    UserOriginItem item = new UserOriginItem(ui, me);
    view.setItem(ui, item);
    idle();
    assertEquals("Alex Morgan", view.getText().toString());
    // Renaming the account's user to "Alexa" "M" must reach the item, shown as "Alexa M".
    account.send(new TdApi.SetName("Alexa", "M"), null);
    idle();
    assertEquals("Alexa M", view.getText().toString());
    // Once unsubscribed, later changes no longer reach the item.
    item.unsubscribe();
    account.send(new TdApi.SetName("Al", ""), null);
    idle();
    assertEquals("Alexa M", view.getText().toString());
  }

  // Job: poll voters load and refresh on updates (TdlibPollVoterHandler)

  @Test
  public void pollVotersLoadAndRefreshOnUserUpdate () {
    // The third argument goes in as the topic extra; on the poll-voters screen it names the poll's
    // message, id 2 in chat 1002.
    MainActivity activity = open("poll-voters", 1002, 2);
    List<String> shown = texts(root(activity));
    // The first six texts are the title, "Option 0" with voters Alex Morgan and Sam Lee, then
    // "Option 1" with "No votes".
    assertEquals(Arrays.asList("Sam Lee", "Option 0", "Alex Morgan", "Sam Lee", "Option 1", "No votes"), shown.subList(0, 6));
    typeAndClick(activity, "Alexa");
    shown = texts(root(activity));
    // Index 2 is the first voter of option 0, renamed in place after "Alexa" is typed.
    assertEquals("Alexa", shown.get(2));
    assertTrue(shown.contains("Name changed"));
  }

  @Test
  public void pollVotersShowEveryVoterThatTheClientKnows () {
    // Voters the client knows are shown, Kim Park and Maria Lopez under option 0.
    List<String> shown = texts(root(open("poll-voters", -1000031000, 31001)));
    assertEquals(Arrays.asList("Hiking Vote", "Option 0", "Kim Park", "Maria Lopez", "Option 1"), shown.subList(0, 5));
  }

  @Test
  public void pollVotersOfAGroupAndMessageWhoseIdsExceedAnInt () {
    // The chat id -1000000039000 lies outside the int range.
    List<String> shown = texts(root(open("poll-voters", -1000000039000L, 39001)));
    assertEquals(Arrays.asList("Cabin Trip Poll", "Option 0", "Sam Lee", "Option 1", "No votes"), shown.subList(0, 5));
    // A message id past 32 bits too.
    shown = texts(root(open("poll-voters", -1000000039000L, 4295009296L)));
    assertEquals(Arrays.asList("Cabin Trip Poll", "Option 0", "Kim Park", "Option 1", "Sam Lee"), shown.subList(0, 5));
  }

  @Test
  public void emptyNameIsRefusedAndRowsStay () {
    MainActivity activity = open("poll-voters", 1002, 2);
    // A name of spaces only is refused with the error shown, and the first voter's row keeps "Alex
    // Morgan".
    typeAndClick(activity, "  ");
    List<String> shown = texts(root(activity));
    assertEquals("Alex Morgan", shown.get(2));
    assertTrue(shown.contains("First name must be non-empty"));
  }

  @Test
  public void unknownPollShowsTheError () {
    // Message 77 does not exist in chat 1002, so the screen shows the error text.
    MainActivity activity = open("poll-voters", 1002, 77);
    assertTrue(texts(root(activity)).contains("Message not found"));
  }

  private static TdApi.PollVoter voter (long userId) {
    // Only voterId is set; the other fields keep their defaults.
    TdApi.PollVoter voter = new TdApi.PollVoter();
    voter.voterId = new TdApi.MessageSenderUser(userId);
    return voter;
  }

  @Test
  public void convertKeepsOnlyKnownVotersAndReportedTotal () {
    TdlibPollVoterHandler handler = new TdlibPollVoterHandler(new AccountContext(0), 1002, 2, null) { };
    // Only user 1002 is known, so of voters 1001, 1002 and 1003 only 1002 is kept.
    handler.voterCache.add(1002);
    TdApi.PollVoters voters = new TdApi.PollVoters();
    voters.voters = new TdApi.PollVoter[] {voter(1001), voter(1002), voter(1003)};
    voters.totalCount = 3;
    ResultLoader.Result result = handler.convertResult(voters, null, 0, false);
    assertEquals(1, result.items.size());
    assertEquals(1002, ((TdApi.MessageSenderUser) ((TdApi.PollVoter) result.items.get(0)).voterId).userId);
    // The total stays 3, the count reported, not the 1 item kept.
    assertEquals(3, result.totalCount);
  }

  @Test
  public void updatesReachOnlyKnownAttachedVoters () {
    AccountContext account = new AccountContext(0);
    List<String> changed = new ArrayList<>();
    TdlibPollVoterHandler.Listener listener = new TdlibPollVoterHandler.Listener() {
      @Override public void onItemsLoaded (ResultLoader loader, List<?> items, int totalCount) { }
      @Override public void onItemChanged (ResultLoader loader, int index, int type) { changed.add(index + ":" + type); }
    };
    TdlibPollVoterHandler handler = new TdlibPollVoterHandler(account, 1002, 2, listener) { };
    // Users 1001 and 1002 are known and the handler is attached through loadMore.
    handler.voterCache.add(1001);
    handler.voterCache.add(1002);
    handler.loadMore(0);
    idle();
    // A user outside the cache changes nothing; a title change of the partner's chat reaches row 1.
    handler.onUserUpdated(new TdApi.User());
    account.send(new TdApi.SetChatTitle(1002, "Sam"), null);
    idle();
    // Only the title change of chat 1002 is reported, as index 1 with type 4.
    assertEquals(Arrays.asList("1:4"), changed);
    // After detach, renaming user 1001 must add no event.
    handler.detach();
    account.send(new TdApi.SetName("Alexa", ""), null);
    idle();
    assertEquals(Arrays.asList("1:4"), changed);
  }

  @Test
  public void loaderSendsOnePageAtATimeAndStopsAtTheTotal () {
    AccountContext account = new AccountContext(0);
    List<Integer> loads = new ArrayList<>();
    TdlibPollVoterHandler handler = new TdlibPollVoterHandler(account, 1002, 2, new TdlibPollVoterHandler.Listener() {
      @Override public void onItemsLoaded (ResultLoader loader, List<?> items, int totalCount) { loads.add(items.size()); }
      @Override public void onItemChanged (ResultLoader loader, int index, int type) { }
    }) { };
    handler.voterCache.add(1001);
    handler.loadMore(0);
    // The second call comes before the first page's answer has arrived.
    handler.loadMore(0);
    idle();
    // One page although asked twice; all 2 voters counted, 1 of them kept, so nothing is left to load.
    assertEquals(Arrays.asList(1), loads);
    assertEquals(2, handler.totalCount);
    assertFalse(handler.canLoadMore());
    // A call after the total is reached sends no request, so no second load is recorded.
    handler.loadMore(0);
    idle();
    assertEquals(Arrays.asList(1), loads);
  }
}
