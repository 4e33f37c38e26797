/*
 * Robolectric tests of the message bubbles on MainActivity's "messages" screen: giveaway
 * announcements, gift codes, sender chips and game messages. open starts the activity for a chat
 * id and drains the main looper. bubbles then collects the DrawContext views in tree order and
 * draws each once, which sets the button and avatar bounds that the tap helpers aim at. Popups are
 * read back through ShadowDialog as TextView texts, each followed by '|', and client errors
 * through ShadowToast. Some tests call message methods such as requestInfo, fillInfoBlocks and
 * layoutMediaSize directly, to reach states the screen's own data does not produce.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.thunderdog.challegram.MainActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageBubblesTest {
  /**
   * CLUB is the chat the giveaway screen opens. DIGEST is the second chat, which appears in chips,
   * popup texts and the admin status.
   */
  private static final long CLUB = -1002020, DIGEST = -1002021;

  /**
   * The controller is not kept, so the activity is never closed; each test builds a new one.
   */
  private static MainActivity open (long chatId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
      .putExtra(MainActivity.EXTRA_SCREEN, "messages")
      .putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  private static void idle () {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Pre-order walk, so bubbles come back in the order they sit on the screen.
   */
  private static void collect (View view, List<DrawContext> out) {
    if (view instanceof DrawContext) out.add((DrawContext) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /** The screen's bubbles in order (giveaway 2, giveaway 3, gift code 4, gift code 5), each drawn once. */
  private static List<DrawContext> bubbles (MainActivity activity) {
    List<DrawContext> out = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), out);
    for (DrawContext view : out) {
      // A view that has not been laid out reports zero size, and createBitmap rejects zero, so the
      // canvas is at least 1x1. Drawing is what places the header button and the avatars.
      view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }
    return out;
  }

  /**
   * Returns whether the view consumed the event, so tests can check how DOWN or UP was handled.
   */
  private static boolean touch (View view, int action, float x, float y) {
    MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    return view.dispatchTouchEvent(event);
  }

  private static void tap (View view, float x, float y) {
    touch(view, MotionEvent.ACTION_DOWN, x, y);
    touch(view, MotionEvent.ACTION_UP, x, y);
    // The idle lets any posted click or client request finish before the caller asserts.
    idle();
  }

  private static void tapButton (DrawContext view) {
    // Also used on gift code bubbles, so their message must be a GiveawayMessage too, or the cast
    // fails. The tap goes to the centre of the header button's bounds.
    MessageCell.ViewSet button = ((GiveawayMessage) view.getMessage()).header.button();
    tap(view, button.bounds.centerX(), button.bounds.centerY());
  }

  /**
   * Fails when no dialog has been shown. Otherwise it returns the texts of the newest dialog, each
   * followed by '|', so "Remind me|Share|" asserts two texts next to each other in tree order.
   */
  private static String dialogText () {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    StringBuilder out = new StringBuilder();
    texts(dialog.getWindow().getDecorView(), out);
    return out.toString();
  }

  private static void texts (View view, StringBuilder out) {
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  private static View dialogRow (int id) {
    // Looks only in the newest dialog and returns null when it has no view with that id.
    return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
  }

  private static GiveawayAnnouncementMessage giveaway (MainActivity activity, long messageId) {
    for (DrawContext view : bubbles(activity)) {
      // Each call redraws every bubble. A bubble that matches by host id but is not a
      // GiveawayAnnouncementMessage fails with ClassCastException.
      if (view.getMessage().host.id == messageId) return (GiveawayAnnouncementMessage) view.getMessage();
    }
    throw new AssertionError("no bubble for message " + messageId);
  }

  // Job: a giveaway message shows its blocks and header button; its info popup opens

  @Test
  public void giveawayShowsBlocksAndButtonAndItsInfoPopupOpens () {
    MainActivity activity = open(CLUB);
    DrawContext view = bubbles(activity).get(0);
    GiveawayMessage message = (GiveawayMessage) view.getMessage();
    // gift icon, title, prize, the two chats' chips, the winners line
    assertEquals(5, message.blocks.blocks.size());
    assertEquals("Learn more", message.header.button().text);
    // The bubble is taller than its blocks plus one button height, so the button sits below the
    // blocks and does not overlap them.
    assertTrue(view.getHeight() > message.blocks.getHeight() + MessageCell.getButtonHeight());

    tapButton(view);
    String popup = dialogText();
    assertTrue(popup, popup.startsWith("Giveaway in progress|"));
    assertTrue(popup, popup.contains("Giveaway Club gives 3 months of Premium to 3 winners."));
    assertTrue(popup, popup.contains("Giveaway Club also gives 3 winners: a signed poster."));
    assertTrue(popup, popup.contains("among: Giveaway Club, Tech Digest"));
    assertTrue(popup, popup.contains("You take part|Share|"));
    // Once the popup is shown, the button's progress state has been cleared.
    assertFalse(message.header.button().isInProgress());
  }

  @Test
  public void completedGiveawayPopupCopiesTheCodeWhichIsCheckedThen () {
    MainActivity activity = open(CLUB);
    tapButton(bubbles(activity).get(1));
    String popup = dialogText();
    assertTrue(popup, popup.startsWith("Giveaway finished|"));
    assertTrue(popup, popup.contains("Giveaway Club gave 500 stars."));
    assertTrue(popup, popup.contains("1 winner has used the gift code."));
    assertTrue(popup, popup.contains("You won! Activate|Copy code|Share|"));

    // Copy code opens a second dialog, so dialogText now reads the code details rather than the
    // giveaway popup.
    dialogRow(R.id.btn_copyCode).performClick();
    idle();
    String code = dialogText();
    assertTrue(code, code.startsWith("Code WINNER500|1 month of Premium\nFrom Giveaway Club\nUsed on "));
  }

  @Test
  public void giveawayInfoRequestIsSentOnceWhileLoadingAndAgainAfterAFailure () {
    MainActivity activity = open(CLUB);
    GiveawayAnnouncementMessage message = giveaway(activity, 2);
    // The first call sets loading and shows progress on the button. The second call, made while
    // loading, sends nothing, which is why only one dialog appears after idle.
    message.requestInfo();
    assertTrue(message.loading);
    assertTrue(message.header.button().isInProgress());
    message.requestInfo();
    idle();
    assertFalse(message.loading);
    assertEquals(1, ShadowDialog.getShownDialogs().size());

    // A message that isn't a giveaway: the client's error shows, and a new request may go out.
    TdApi.Message text = new TdApi.Message();
    text.chatId = CLUB;
    text.id = 1;
    // Reuses the real giveaway data but points it at message 1, which the client does not report
    // as a giveaway.
    GiveawayAnnouncementMessage notGiveaway = new GiveawayAnnouncementMessage(message.session, text, message.giveaway);
    // Lays the message out at width 600 so it has a header button before the request.
    notGiveaway.onLayout(600);
    notGiveaway.requestInfo();
    idle();
    assertEquals("The message is not a giveaway", ShadowToast.getTextOfLatestToast());
    assertFalse(notGiveaway.loading);
    // After the failure, both loading and the button's progress are cleared, so a new request may
    // go out.
    assertFalse(notGiveaway.header.button().isInProgress());
  }

  @Test
  public void infoPopupFollowsTheParticipantStatusAndTheCompletedState () {
    MainActivity activity = open(CLUB);
    GiveawayAnnouncementMessage message = giveaway(activity, 2);
    TdApi.GiveawayPrizePremium prize = new TdApi.GiveawayPrizePremium();
    prize.monthCount = 6;

    TdApi.GiveawayInfoOngoing ongoing = new TdApi.GiveawayInfoOngoing();
    ongoing.status = new TdApi.GiveawayParticipantStatusParticipating();
    message.giveawayInfo = ongoing;
    // Each call rebuilds the popup from the giveawayInfo set just before it and shows a new
    // dialog, which dialogText reads. Here the additional chats and prize description are null,
    // and no "also gives" line appears.
    message.fillInfoBlocks(2, prize, CLUB, 2, null, 1767225600, null);
    String popup = dialogText();
    assertTrue(popup, popup.contains("2 winners are picked among: Giveaway Club and 2 other participants.|Remind me|Share|"));
    assertFalse(popup, popup.contains("also gives"));

    TdApi.GiveawayParticipantStatusAdministrator admin = new TdApi.GiveawayParticipantStatusAdministrator();
    admin.chatId = DIGEST;
    ongoing.status = admin;
    message.fillInfoBlocks(2, prize, CLUB, 2, new long[0], 1767225600, "");
    // The admin status names the chat by its title, taken from its chat id.
    assertTrue(dialogText().contains("You are an admin of Tech Digest, so you can't take part.|Not eligible|"));

    TdApi.GiveawayParticipantStatusDisallowedCountry country = new TdApi.GiveawayParticipantStatusDisallowedCountry();
    country.userCountryCode = "XX";
    ongoing.status = country;
    message.fillInfoBlocks(2, prize, CLUB, 2, new long[0], 1767225600, "");
    assertTrue(dialogText().contains("(XX)"));

    ongoing.status = new TdApi.GiveawayParticipantStatusIneligible();
    message.fillInfoBlocks(2, prize, CLUB, 2, new long[0], 1767225600, "");
    assertTrue(dialogText().contains("You can't take part: you joined Giveaway Club"));

    TdApi.GiveawayInfoCompleted completed = new TdApi.GiveawayInfoCompleted();
    completed.winnerCount = 2;
    completed.wasRefunded = true;
    message.giveawayInfo = completed;
    // A refunded completed giveaway shows "Refunded" and no copy-code button.
    message.fillInfoBlocks(2, prize, CLUB, 2, new long[0], 1767225600, "");
    popup = dialogText();
    assertTrue(popup, popup.contains("Refunded|Share|"));
    assertFalse(popup, popup.contains("Copy code"));

    completed.wasRefunded = false;
    message.fillInfoBlocks(2, prize, CLUB, 2, new long[0], 1767225600, "");
    // Not refunded and no gift code for this user: the popup says the user didn't win.
    assertTrue(dialogText().contains("You didn't win|Share|"));
  }

  @Test
  public void unknownPrizeOrMissingInfoShowNoPopup () {
    MainActivity activity = open(CLUB);
    GiveawayAnnouncementMessage message = giveaway(activity, 2);
    // With no info loaded, fillInfoBlocks returns without showing a dialog or throwing.
    message.giveawayInfo = null;
    message.fillInfoBlocks(1, new TdApi.GiveawayPrizeStars(), CLUB, 1, null, 0, null);
    assertEquals(0, ShadowDialog.getShownDialogs().size());

    TdApi.GiveawayInfoOngoing ongoing = new TdApi.GiveawayInfoOngoing();
    ongoing.status = new TdApi.GiveawayParticipantStatusEligible();
    message.giveawayInfo = ongoing;
    // A prize type not known to fillInfoBlocks (constructor 1) makes it throw
    // UnsupportedOperationException carrying the prize's toString, before any dialog is shown.
    TdApi.GiveawayPrize unknown = new TdApi.GiveawayPrize() {
      @Override
      public int getConstructor () {
        return 1;
      }
    };
    try {
      message.fillInfoBlocks(1, unknown, CLUB, 1, null, 0, null);
      // AssertionError is not caught by the handler below, so it fails the test if no exception
      // was thrown.
      throw new AssertionError("an unknown prize must not show a popup");
    } catch (UnsupportedOperationException expected) {
      assertEquals(0, ShadowDialog.getShownDialogs().size());
      assertEquals(unknown.toString(), expected.getMessage());
    }
    ongoing.status = new TdApi.GiveawayParticipantStatus() {
      @Override
      public int getConstructor () {
        return 1;
      }
    };
    // An unknown participant status fails in the same way, with the status's toString as the
    // message.
    UnsupportedOperationException status = assertThrows(UnsupportedOperationException.class, () -> message.fillInfoBlocks(1, new TdApi.GiveawayPrizeStars(), CLUB, 1, null, 0, null));
    assertEquals(ongoing.status.toString(), status.getMessage());
    message.giveawayInfo = new TdApi.GiveawayInfo() {
      @Override
      public int getConstructor () {
        return 1;
      }
    };
    // An unknown info type fails too, and through all three failures no dialog has been shown.
    UnsupportedOperationException info = assertThrows(UnsupportedOperationException.class, () -> message.fillInfoBlocks(1, new TdApi.GiveawayPrizeStars(), CLUB, 1, null, 0, null));
    assertEquals(message.giveawayInfo.toString(), info.getMessage());
    assertEquals(0, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void blockStackStacksBlocksAndKeepsTheDecorationOffThem () {
    // Each spacing adds to the running top and each block is placed at it. Trace: spacing 10 puts
    // the icon at top 10, spacing 8 puts the second block at 10 + iconHeight + 8, and the stack's
    // height ends at the second block's bottom.
    GiveawayMessage.BlockStack stack = new GiveawayMessage.BlockStack(300);
    GiveawayMessage.DrawableBlock icon = new GiveawayMessage.DrawableBlock(R.drawable.baseline_gift_24);
    stack.addSpacing(10);
    stack.addBlock(icon);
    stack.addSpacing(8);
    GiveawayMessage.DrawableBlock second = new GiveawayMessage.DrawableBlock(R.drawable.baseline_share_24);
    stack.addBlock(second);
    int iconHeight = icon.getHeight();
    assertEquals(10, icon.top);
    assertEquals(10 + iconHeight + 8, second.top);
    assertEquals(10 + iconHeight + 8 + second.getHeight(), stack.getHeight());
    // The point at x=150 halfway down the icon is outside the stack. The point at x=0, 40dp
    // higher, is inside.
    assertFalse(stack.contains(150, 10 + iconHeight / 2f));
    assertTrue(stack.contains(0, 10 + iconHeight / 2f - DensityUtils.dp(40f)));
  }

  // Job: a premium gift code message: tapping it checks the code

  @Test
  public void tappingAGiftCodeChecksIt () {
    MainActivity activity = open(CLUB);
    DrawContext view = bubbles(activity).get(2);
    tapButton(view);
    String info = dialogText();
    assertTrue(info, info.startsWith("Code SPRING2026|3 months of Premium\nFrom Giveaway Club\nNot used yet|"));
    // The code check has finished by the time the dialog is read, so no request is still marked in
    // flight.
    assertFalse(((PremiumGiftCodeMessage) view.getMessage()).requestInFlight);
  }

  @Test
  public void aFailedCheckShowsTheErrorAndAllowsAnotherTap () {
    MainActivity activity = open(CLUB);
    DrawContext view = bubbles(activity).get(3);
    PremiumGiftCodeMessage message = (PremiumGiftCodeMessage) view.getMessage();
    MessageCell.ViewSet button = message.header.button();
    // DOWN and UP without idle: the check is sent but not yet answered, so requestInFlight stays
    // true.
    touch(view, MotionEvent.ACTION_DOWN, button.bounds.centerX(), button.bounds.centerY());
    touch(view, MotionEvent.ACTION_UP, button.bounds.centerX(), button.bounds.centerY());
    assertTrue(message.requestInFlight);
    // A second tap while the check runs sends nothing.
    message.onClick(view, message.header, button);
    idle();
    assertEquals("Gift code not found", ShadowToast.getTextOfLatestToast());
    assertEquals(1, ShadowToast.shownToastCount());
    assertFalse(message.requestInFlight);
    // The flag is cleared after the failure, so a new tap sends the check again and shows a second
    // toast.
    tapButton(view);
    assertEquals(2, ShadowToast.shownToastCount());
  }

  @Test
  public void buttonTapsOnlyCountWhenThePressStartsAndEndsOnIt () {
    MainActivity activity = open(CLUB);
    DrawContext view = bubbles(activity).get(2);
    PremiumGiftCodeMessage message = (PremiumGiftCodeMessage) view.getMessage();
    MessageCell.ViewSet button = message.header.button();
    // A press that starts five pixels above the button, and one that starts on it but is released
    // five pixels below, both count for nothing: no request and no dialog.
    tap(view, button.bounds.centerX(), button.bounds.top - 5);
    touch(view, MotionEvent.ACTION_DOWN, button.bounds.centerX(), button.bounds.centerY());
    touch(view, MotionEvent.ACTION_UP, button.bounds.centerX(), button.bounds.bottom + 5);
    idle();
    assertFalse(message.requestInFlight);
    assertEquals(0, ShadowDialog.getShownDialogs().size());
  }

  // Job: sender label: the name and avatar shown, a tap opens the sender's chat

  @Test
  public void senderChipShowsTheNameAndATapOpensTheChat () {
    MainActivity activity = open(CLUB);
    DrawContext view = bubbles(activity).get(0);
    // Drawing gave DIGEST's chip a place. The tap at its centre pushes that chat's screen.
    AvatarItem avatar = view.getGiveawayAvatarsReceiver().obtainAvatarItem(DIGEST);
    assertTrue(avatar.getWidth() > 0);
    tap(view, avatar.getLeft() + avatar.getWidth() / 2f, avatar.getTop() + avatar.getHeight() / 2f);
    // The chat opens over the club's in the same window (ChatNavigator); back shows the club again.
    assertEquals(DIGEST, ((long[]) activity.navigation().getCurrent().getArguments())[0]);
    activity.onBackPressed();
    assertEquals(CLUB, ((long[]) activity.navigation().getCurrent().getArguments())[0]);
    // The gift code's creator chip opens the creator's chat too.
    DrawContext code = bubbles(activity).get(3);
    AvatarItem creator = code.getGiveawayAvatarsReceiver().obtainAvatarItem(1002);
    tap(code, creator.getLeft() + 2, creator.getTop() + creator.getHeight() / 2f);
    assertEquals(1002, ((long[]) activity.navigation().getCurrent().getArguments())[0]);
  }

  @Test
  public void senderLabelShortensALongNameToItsInitialThenEllipsizes () {
    // The activity is opened only so that the account data the labels read from is set up.
    open(CLUB);
    AccountContext account = new MessageContext(new AccountContext(0), CLUB, null).account;
    TextPaint paint = new TextPaint();
    paint.setTextSize(40f);
    TdApi.MessageSender sam = new TdApi.MessageSenderUser(1002);
    SenderLabel wide = new SenderLabel(null, account, paint, sam, 10000);
    assertEquals("Sam Lee", wide.displayName);
    // The width is exactly that of the initial form, so the full name does not fit and the label
    // falls back to the initial and marks the name truncated.
    SenderLabel narrow = new SenderLabel(null, account, paint, sam, (int) paint.measureText("S. Lee"));
    assertEquals("S. Lee", narrow.displayName);
    assertTrue(narrow.nameTruncated);
    int tinyWidth = (int) paint.measureText("S.");
    SenderLabel tiny = new SenderLabel(null, account, paint, sam, tinyWidth);
    // Narrower than the initial form: the text is cut further, so it ends up shorter than the
    // initial form and no wider than the limit.
    assertTrue(tiny.displayName, tiny.displayName.length() < "S. Lee".length() && tiny.textWidth <= tinyWidth);
    // The label's width is its start padding plus the text width, 11dp of gap and the avatar
    // diameter.
    assertEquals(tiny.paddingStart + tiny.textWidth + DensityUtils.dp(11f) + tiny.diameter, tiny.getWidth());
    // A chat sender shows the chat's title.
    SenderLabel channel = new SenderLabel(null, account, paint, new TdApi.MessageSenderChat(DIGEST), 10000);
    assertEquals("Tech Digest", channel.displayName);
  }

  @Test
  public void senderLabelPressClicksOnceAndACancelledPressDoesNot () {
    open(CLUB);
    AccountContext account = new AccountContext(0);
    SenderLabel label = new SenderLabel(null, account, new TextPaint(), new TdApi.MessageSenderUser(1002), 1000);
    int[] clicks = {0};
    label.setOnClickListener(v -> clicks[0]++);
    View parent = new View(RuntimeEnvironment.getApplication());
    MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
    MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0);
    // The same DOWN and UP objects are replayed, so each pair must be judged on its own: two pairs
    // give two clicks.
    label.onTouchEvent(parent, down);
    assertTrue(label.onTouchEvent(parent, up));
    label.onTouchEvent(parent, down);
    label.onTouchEvent(parent, up);
    assertEquals(2, clicks[0]);
    label.onTouchEvent(parent, down);
    // After cancelPress, the UP is not consumed and does not click, and the count stays at 2.
    assertFalse(label.cancelPress(parent));
    assertFalse(label.onTouchEvent(parent, up));
    assertEquals(2, clicks[0]);
  }

  // Job: a game message shows its title, text and media

  private static List<MessageContainer> games (MainActivity activity) {
    // Only the DrawContext views that are also MessageContainer are kept, in screen order.
    List<DrawContext> views = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), views);
    List<MessageContainer> out = new ArrayList<>();
    for (DrawContext view : views) {
      if (view instanceof MessageContainer) out.add((MessageContainer) view);
    }
    return out;
  }

  @Test
  public void gameShowsTitleTextAndMedia () {
    MainActivity activity = open(-2022);
    List<MessageContainer> views = games(activity);
    assertEquals(2, views.size());
    GameMessageView photoGame = (GameMessageView) views.get(0).getMessage();
    assertEquals("Falling Blocks", photoGame.titleLayout.getText());
    assertEquals("Beat my score of 120 before Friday", photoGame.textLayout.getText());
    int width = photoGame.getAvailableWidth();
    assertEquals(width, photoGame.mediaView.getWidth());
    // The media fills the available width, and its height follows the photo's 640x360 aspect,
    // within one pixel for rounding.
    assertEquals(width * 360 / 640, photoGame.mediaView.getHeight(), 1);
    // The media starts right where the text content ends.
    assertEquals(photoGame.getContentY() + photoGame.getContentHeight(), photoGame.getMediaY());
    assertTrue(views.get(0).getHeight() >= photoGame.calculateHeight());

    // No text: the description is shown, its link marked; the animation is fitted into a square box's width.
    GameMessageView animationGame = (GameMessageView) views.get(1).getMessage();
    // The text is empty, so the description is shown instead, and its link becomes the only
    // entity.
    assertEquals("Find words fast: https://example.invalid/words", animationGame.textLayout.getText());
    assertEquals(1, animationGame.lastText.entities.length);
    assertTrue(animationGame.mediaView.getContent() instanceof TdApi.Animation);
    // The animation game's media box is square.
    assertEquals(animationGame.mediaView.getWidth(), animationGame.mediaView.getHeight());
  }

  @Test
  public void gameUpdateRebuildsOnlyWhatChanged () {
    MainActivity activity = open(-2022);
    GameMessageView game = (GameMessageView) games(activity).get(0).getMessage();
    TdApi.MessageGame same = new TdApi.MessageGame();
    same.game = new TdApi.Game();
    same.game.title = game.game.title;
    same.game.text = new TdApi.FormattedText(game.game.text.text, new TdApi.TextEntity[0]);
    same.game.description = game.game.description;
    TextLayout before = game.textLayout;
    // Same title, text and description: updateContent reports no change and keeps the same layout
    // object (identity, not equality).
    assertFalse(game.updateContent(game.host, same, false));
    assertTrue(before == game.textLayout);

    same.game.text = new TdApi.FormattedText("New record: 150", new TdApi.TextEntity[0]);
    // A changed text is reported as a change and gets a new layout.
    assertTrue(game.updateContent(game.host, same, false));
    assertEquals("New record: 150", game.textLayout.getText());

    // Neither text nor description: the text goes, and with it its share of the height.
    int withText = game.getContentHeight();
    same.game.text = new TdApi.FormattedText("", new TdApi.TextEntity[0]);
    same.game.description = "";
    assertTrue(game.updateContent(game.host, same, false));
    // With both text and description empty, the text layout is dropped and the content height
    // shrinks.
    assertEquals(null, game.textLayout);
    assertTrue(game.getContentHeight() < withText);
  }

  @Test
  public void gameMediaKeepsItsAspectWithinTwiceTheWidth () {
    MainActivity activity = open(-2022);
    GameMessageView game = (GameMessageView) games(activity).get(0).getMessage();
    // Photo of 640x360 at a 300 width: 300 * 360 / 640 = 168.75, stored as 168.
    game.layoutMediaSize(300, 600);
    assertEquals(300, game.mediaView.getWidth());
    assertEquals(168, game.mediaView.getHeight());
    TdApi.Message message = new TdApi.Message();
    message.chatId = -2022;
    TdApi.Game tall = new TdApi.Game();
    tall.title = "Tall";
    tall.description = "";
    tall.text = new TdApi.FormattedText("", new TdApi.TextEntity[0]);
    tall.animation = new TdApi.Animation();
    tall.animation.width = 100;
    tall.animation.height = 1000;
    GameMessageView tallGame = new GameMessageView(game.session, message, tall);
    // A 100x1000 animation scaled to 300 wide would be 3000 tall, over the 600 cap. The height is
    // pinned to 600 and the width becomes 600 * 100 / 1000 = 60.
    tallGame.layoutMediaSize(300, 600);
    assertEquals(60, tallGame.mediaView.getWidth());
    assertEquals(600, tallGame.mediaView.getHeight());
  }
}
