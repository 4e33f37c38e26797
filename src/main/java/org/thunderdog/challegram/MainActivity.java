/*
 * onCreate takes the Application's shared AccountContext, then openScreen turns the launch Intent
 * into the window's content. openScreen reads the screen name and the chat and topic ids, builds
 * the matching screen into the screen field, and hands it to a ChatNavigator made on first use,
 * whose view becomes the content. A few names build a bare view instead, and an unknown or missing
 * name yields a list of the known names. Later Intents go through open, which reuses openScreen
 * and pushes the new screen; back pops it, and onDestroy clears the navigator before
 * BaseActivity's cleanup.
 */
package org.thunderdog.challegram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AccountContext;
import unnamed.ArchiveChatsSettingsController;
import unnamed.ChatTitleSpec;
import unnamed.ContactShareHandler;
import unnamed.DescriptionEditController;
import unnamed.SelectionController;
import unnamed.TextInputController;
import unnamed.UserSearchFragment;
import unnamed.DrawableTintCallback;
import unnamed.R;

/**
 * The program's start: creates the account context over the messaging-client stand-in (its store
 * comes from the JSON file that the system property tdlib.data names) and opens the screen that
 * the launching Intent names (extra "screen", with the long extras "chat" and "topic").
 */
public class MainActivity extends BaseActivity {
  /**
   * Intent extra keys: the screen name as a String, and chat and topic ids read as longs, 0 when
   * absent.
   */
  public static final String EXTRA_SCREEN = "screen";
  public static final String EXTRA_CHAT_ID = "chat";
  public static final String EXTRA_TOPIC_ID = "topic";

  /** The screen names that openScreen knows, for the main window's list. */
  private static final String[] SCREENS = {
    "messages", "poll-voters",
    "shared-media",
    "shared-photos",
    "shared-videos",
    "shared-gifs",
    "shared-video-notes",
    "message-viewers",
    "message-statistics",
    "webapp", "bot-webapp", "miniapp-permissions", "share", "attach-bots", "inline-photos",
    "archive-settings", "edit-description", "chat-title", "user-search", "theme",
    "link-previews",
    "rich-view", "rich-editor",
    "rich-composer",
    "media-edit",
    "chat-folder-link", "forum-topic",
    "invite-link",
    "photo-adjust",
    "emoji-packs",
    "recording",
    "video-clips",
    "send-media",
    "table",
    "status-text", "avatar-decoration",
    "sticker-preview",
    "photo-viewer",
    "choice", "scanner", "collapse",
  };

  /** The account of each process (its Application), made once and shared by every window. */
  private static final java.util.Map<android.content.Context, AccountContext> accounts = new java.util.WeakHashMap<>();
  /**
   * Set in onCreate before any screen is built, since every screen constructor receives it.
   */
  private AccountContext account;
  /**
   * The screen openScreen built last; open compares it before and after to tell whether a new
   * screen appeared.
   */
  private DrawableTintCallback screen;
  /** Holds the screens shown in this window: the Intent's, then those opened over it. */
  private unnamed.ChatNavigator navigator;

  public final AccountContext account() {
    return account;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keyed by the Application context, so a window recreated in the same process, as after a
    // rotation, gets the existing account (id 0) rather than a new client.
    account = accounts.computeIfAbsent(getApplicationContext(), app -> new AccountContext(0));
    // openScreen needs account already set; its result (navigator view, bare view or the list)
    // becomes the whole content.
    setContentView(openScreen(getIntent()));
  }

  /** Shows the screen that intent names over the one shown; back shows that one again. */
  @Override
  public void open(Intent intent) {
    // Captured before openScreen overwrites screen, so the comparison below can tell a new screen
    // from none.
    DrawableTintCallback shown = screen;
    openScreen(intent);
    // A name that builds a bare view or matches nothing leaves screen unchanged, so nothing is
    // pushed here.
    if (navigator != null && screen != shown) {
      navigator.navigateTo(screen);
    }
  }

  /** Closes the screen shown over another; false when none is. */
  @Override
  public boolean navigateBack() {
    return navigator != null && navigator.navigateBack();
  }

  @Override
  public void onBackPressed() {
    if (!navigateBack()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    // With a navigator, its handler queue is cleared for it; the screen is destroyed directly only
    // when no navigator was ever made.
    if (navigator != null) {
      navigator.handler.getQueue().clear(navigator);
    } else if (screen != null) {
      screen.destroy();
    }
    // Runs after the screens are torn down, so BaseActivity sets status 2 and destroys its
    // registered destroyables last.
    super.onDestroy();
  }

  private View openScreen(Intent intent) {
    // A missing extra gives a null name and ids of 0; a chat id of 0 means different things per
    // screen, such as the signed-in user for edit-description.
    String name = intent.getStringExtra(EXTRA_SCREEN);
    long chatId = intent.getLongExtra(EXTRA_CHAT_ID, 0);
    long topicId = intent.getLongExtra(EXTRA_TOPIC_ID, 0);
    // Switching on a null String throws NullPointerException, so a missing name becomes an empty
    // string and lands in default.
    switch (name == null ? "" : name) {
      case "messages": screen = new unnamed.MessageBubblesScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "poll-voters": screen = new unnamed.PollVotersScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      // The five shared-* names build the same search screen and differ only in filter: photos and
      // videos together, photos, videos, animations, and video notes.
      case "shared-media": screen = new unnamed.SearchMessagesController(this, account).setFilter(new org.drinkless.tdlib.TdApi.SearchMessagesFilterPhotoAndVideo()); screen.setArguments(new long[] {chatId, topicId}); break;
      case "shared-photos": screen = new unnamed.SearchMessagesController(this, account).setFilter(new org.drinkless.tdlib.TdApi.SearchMessagesFilterPhoto()); screen.setArguments(new long[] {chatId, topicId}); break;
      case "shared-videos": screen = new unnamed.SearchMessagesController(this, account).setFilter(new org.drinkless.tdlib.TdApi.SearchMessagesFilterVideo()); screen.setArguments(new long[] {chatId, topicId}); break;
      case "shared-gifs": screen = new unnamed.SearchMessagesController(this, account).setFilter(new org.drinkless.tdlib.TdApi.SearchMessagesFilterAnimation()); screen.setArguments(new long[] {chatId, topicId}); break;
      case "shared-video-notes": screen = new unnamed.SearchMessagesController(this, account).setFilter(new org.drinkless.tdlib.TdApi.SearchMessagesFilterVideoNote()); screen.setArguments(new long[] {chatId, topicId}); break;
      case "message-viewers": screen = new unnamed.ChatHandler(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "message-statistics": screen = new unnamed.StatisticsHost(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "webapp":
        screen = new unnamed.ContextUtils(this, account).openGame(chatId, null);
        break;
      case "bot-webapp":
        // These five screens take only the chat id through their own setter after a cast; topicId
        // is ignored.
        screen = new unnamed.BotWebAppController(this, account);
        ((unnamed.BotWebAppController) screen).setChatId(chatId);
        break;
      case "miniapp-permissions":
        screen = new unnamed.MiniAppPermissionsController(this, account);
        ((unnamed.MiniAppPermissionsController) screen).setChatId(chatId);
        break;
      case "share":
        screen = new unnamed.ShareController(this, account);
        ((unnamed.ShareController) screen).setSourceChat(chatId);
        break;
      case "attach-bots":
        screen = new unnamed.AttachBotsController(this, account);
        ((unnamed.AttachBotsController) screen).setChatId(chatId);
        break;
      case "inline-photos":
        screen = new unnamed.InlinePhotosController(this, account);
        ((unnamed.InlinePhotosController) screen).setChatId(chatId);
        break;
      case "archive-settings": screen = new ArchiveChatsSettingsController(this, account); break;
      case "edit-description": {
        DescriptionEditController controller = new DescriptionEditController(this, account);
        // The current text is loaded synchronously by descriptionText before the screen is shown:
        // chat 0 gives the signed-in user's bio, a private bot chat the bot's short description, a
        // group its description.
        controller.applyArguments(new DescriptionEditController.Arguments(account.descriptionText(chatId), chatId));
        screen = controller;
        break;
      }
      case "theme": screen = new SelectionController(this, account); break;
      case "user-search": screen = new UserSearchFragment(new ContactShareHandler(this, account, chatId)); break;
      case "chat-title": {
        TextInputController controller = new TextInputController(this, account) { };
        controller.setSpec(new ChatTitleSpec(account, chatId));
        screen = controller;
        break;
      }
      case "media-edit": screen = new unnamed.MediaEditScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "rich-composer": screen = new unnamed.RichComposerScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "rich-editor": screen = unnamed.ChatMessageSender.openEditor(this, account, chatId, topicId); break;
      case "rich-view": screen = new unnamed.RichMessageScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "link-previews": screen = new unnamed.LinkPreviewScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "table": screen = new unnamed.TableScreen(this, account); screen.setArguments(new long[] {chatId, topicId}); break;
      case "chat-folder-link":
        // The link is fixed, so this screen ignores both ids from the Intent.
        screen = unnamed.NavigationController.openInviteLink(this, account, "https://example.invalid/addlist/work");
        break;
      // The same class as message-viewers, given a link string instead of the id pair.
      case "invite-link": screen = new unnamed.ChatHandler(this, account); screen.setArguments("https://example.invalid/+hikers"); break;
      case "forum-topic": {
        unnamed.ForumTopicScreen topicScreen = new unnamed.ForumTopicScreen(this, account);
        // topicId is narrowed to int, keeping its low 32 bits: a topic of 4294967297 becomes 1.
        topicScreen.setArguments(new unnamed.ForumTopicScreen.TopicArgs(chatId, (int) topicId, null));
        // The header wrapping the topic screen, not the topic screen itself, is what the navigator
        // receives.
        screen = new unnamed.ScreenHeader(this, account, topicScreen);
        break;
      }
      // photo-adjust and recording take no arguments; the next seven names pass the chat id alone.
      case "photo-adjust": screen = new unnamed.PhotoAdjustScreen(this, account); break;
      case "send-media": screen = new unnamed.SendMediaScreen(this, account); screen.setArguments(chatId); break;
      case "video-clips": screen = new unnamed.VideoClipsScreen(this, account); screen.setArguments(chatId); break;
      case "recording": screen = new unnamed.RecordingScreen(this, account); break;
      case "sticker-preview": screen = new unnamed.StickerPreviewScreen(this, account); screen.setArguments(chatId); break;
      case "photo-viewer": screen = new unnamed.MediaViewerScreen(this, account); screen.setArguments(chatId); break;
      case "emoji-packs": screen = new unnamed.EmojiPacksScreen(this, account); screen.setArguments(chatId); break;
      case "status-text": screen = new unnamed.ViewerCountsScreen(this, account); screen.setArguments(chatId); break;
      case "avatar-decoration": screen = new unnamed.SenderAvatarsScreen(this, account); screen.setArguments(chatId); break;
      case "choice": {
        // choice builds no screen and leaves screen as it was; this label is the content, starting
        // at the none text and replaced with the picked option's label on click.
        TextView picked = new TextView(this);
        picked.setText(R.string.choiceNone);
        unnamed.ChatContext.Option[] options = {
          new unnamed.ChatContext.Option(R.id.btn_choiceMute, getString(R.string.choiceMute), unnamed.ChatTextStyles.COLOR_NORMAL, 0, 0),
          new unnamed.ChatContext.Option(R.id.btn_choiceArchive, getString(R.string.choiceArchive), unnamed.ChatTextStyles.COLOR_BLUE, 0, 0),
          new unnamed.ChatContext.Option(R.id.btn_choiceClear, getString(R.string.choiceClear), unnamed.ChatTextStyles.COLOR_RED, 0, 0)
        };
        unnamed.ChoiceDialog choice = new unnamed.ChoiceDialog(this, account, null);
        unnamed.ChatContext.Option header = new unnamed.ChatContext.Option(0, account.chatTitle(chatId), unnamed.ChatTextStyles.COLOR_NORMAL, 0, 0);
        // With a message (topic), the dialog also names the packs of its custom emoji.
        java.util.function.BiConsumer<Long, long[]> show = (emojiId, packIds) -> {
          choice.applyArguments(new unnamed.ChoiceDialog.Arguments(new unnamed.ChatContext.Options(header, getString(R.string.choiceInfo), options),
            v -> picked.setText(getString(R.string.choicePicked, ((TextView) v).getText())), emojiId, packIds, null));
          new unnamed.BaseDialog(this, choice).show();
        };
        // Topic 0 means no message: the dialog opens at once with no emoji and no packs.
        if (topicId == 0) {
          show.accept(0L, new long[0]);
          return picked;
        }
        // Here topicId is used as a message id; the dialog opens only after both requests answer.
        account.send(new org.drinkless.tdlib.TdApi.GetMessage(chatId, topicId), (message, error) -> {
          // A failed message load gives no emoji ids, and a failed sticker load no pack ids; the
          // dialog still opens either way.
          long[] emojiIds = message != null ? unnamed.EmojiPacksScreen.customEmojiIds(message) : new long[0];
          // Only the first custom emoji id is passed, 0 when the message has none.
          account.send(new org.drinkless.tdlib.TdApi.GetCustomEmojiStickers(emojiIds), (stickers, stickersError) ->
            show.accept(emojiIds.length > 0 ? emojiIds[0] : 0L, stickers != null ? unnamed.EmojiPacksScreen.packIds(stickers.stickers) : new long[0]));
        });
        return picked;
      }
      case "scanner": {
        // The view tree is overlay, then preview, then the camera surface, each added into the one
        // before.
        unnamed.ViewfinderOverlayView overlay = new unnamed.ViewfinderOverlayView(this);
        unnamed.PreviewLayout preview = new unnamed.PreviewLayout(this);
        unnamed.PreviewSurface surface = new unnamed.PreviewSurface(this);
        surface.setBackgroundColor(0xFF37474F);
        preview.addView(surface);
        overlay.addView(preview);
        unnamed.ScannerCamera camera = new unnamed.ScannerCamera();
        overlay.loadRequest = new unnamed.ScanRequest() {
          // getRotation returns 0 to 3 for quarter turns, so the host reports 0, 90, 180 or 270
          // degrees; a display turned once reports 90.
          @Override public Host getHost() { return () -> 90 * getWindowManager().getDefaultDisplay().getRotation(); }
          @Override public void finishScan() { camera.stop(); overlay.onScanFinished(); overlay.setLabelIndex(R.string.scanFound); }
        };
        overlay.setScanning(true, false);
        // Each camera frame goes to the barcode library: a found code takes the brackets, none pulses them.
        camera.start(surface, frame -> {
          android.graphics.RectF code = unnamed.QrCodeFinder.find(frame);
          if (code != null) overlay.onDetected(code, frame.getHeight(), frame.getWidth(), 0, true);
          else overlay.onNothingDetected();
        });
        return overlay;
      }
      case "collapse": {
        LinearLayout pills = new LinearLayout(this);
        pills.setOrientation(LinearLayout.VERTICAL);
        int[][] chips = {{R.string.collapsePhotos, R.drawable.ic_photos}, {R.string.collapseVideos, R.drawable.ic_videos}};
        // Each row is {string id, icon id}; each pill gets its own animator, so toggling one
        // leaves the other as it is.
        for (int[] chip : chips) {
          unnamed.CollapseView pill = new unnamed.CollapseView(this, account) { };
          pill.setChip(View.generateViewId(), getString(chip[0]), chip[1], false);
          // The animator's callback feeds its current factor into setCollapseFactor, so toggle
          // animates the pill between its two states.
          unnamed.VisibilityAnimator collapse = new unnamed.VisibilityAnimator(0, (id, factor, fraction, animator) -> pill.setCollapseFactor(factor), unnamed.Interpolators2.DEFAULT, 180L);
          pill.setOnClickListener(v -> collapse.toggle(true));
          pills.addView(pill, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, unnamed.DensityUtils.toPixels(64)));
        }
        return pills;
      }
      default:
        break;
    }
    // screen keeps the last screen built, so it is non-null here whenever any call has built one.
    if (screen != null) {
      // The navigator is made once; only the first screen is delivered here, and later ones are
      // pushed by open.
      if (navigator == null) {
        navigator = new unnamed.ChatNavigator(this);
        navigator.handler.deliverItem(screen, false, false);
      }
      return navigator.view;
    }
    // With no screen, the content is the app name over one plain label per known screen name.
    LinearLayout main = new LinearLayout(this);
    main.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(this);
    title.setText(R.string.app_name);
    main.addView(title);
    for (String known : SCREENS) {
      TextView item = new TextView(this);
      item.setText(known);
      main.addView(item);
    }
    return main;
  }
}
