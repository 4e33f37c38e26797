package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * One message shown in a chat screen, with what its parts reach: the chat's context (session),
 * the screen, the account, and the view that shows it.
 */
public class UiContext {
  public final MessageContext session;
  public final TdApi.Message host;
  public ThemeSource themeProvider;
  private ItemView view;
  /** The account that the message's requests go through. */
  public final AccountContext runIfActive;
  /** Run when a part of the drawn message changes: the view that draws it draws again. */
  public final Runnable onForumTopicUpdated = this::invalidateContent;
  /** The texts' view host (none: texts are drawn by the message's view). */
  public ViewHost textStyle;
  /** The width of the view that draws the message, as the last onLayout gave it. */
  public int fullWidth;
  private DrawContext drawView;

  public UiContext (MessageContext session, TdApi.Message host) {
    this.session = session;
    this.host = host;
    this.runIfActive = session != null ? session.account : null;
  }

  /** A message known outside any chat screen: it reaches no session. */
  public UiContext (TdApi.Message message) {
    this(null, message);
  }

  public TdApi.Message getMessage () {
    return host;
  }

  public MessageContext session () {
    return session;
  }

  public Navigator navigation () {
    return session.ui();
  }

  public DrawableTintCallback parentController () {
    return session.controller;
  }

  public DrawableTintCallback controller () {
    return session.controller;
  }

  public AccountContext tdlib () {
    return session.account;
  }

  /** Whether the message is in a channel (a broadcasting supergroup). */
  public boolean isChannel () {
    TdApi.Chat chat = session.account.chat(host.chatId);
    return chat != null && chat.type instanceof TdApi.ChatTypeSupergroup && ((TdApi.ChatTypeSupergroup) chat.type).isChannel;
  }

  public void setView (ItemView view) {
    this.view = view;
  }

  public void invalidate () {
    if (view != null) {
      view.invalidate();
    }
  }

  /** Lays the view's item out again from what it knows now. */
  public void rebuildLayout () {
    if (view != null) {
      view.rebuild();
    }
  }

  public void post (Runnable runnable) {
    session.account.ui().post(runnable);
  }

  // The drawn bubble, as a DrawContext view shows it: laid out to the view's width, its content
  // drawn from the content's left, touches and taps handed in.

  public void setDrawView (DrawContext drawView) {
    this.drawView = drawView;
  }

  /** The message is drawn in a bubble (not stretched across the chat, nor beside an avatar). */
  public boolean useBubbles () {
    return true;
  }

  public boolean useFullWidth () {
    return false;
  }

  public int getContentX () {
    return 0;
  }

  public int getContentHeight () {
    return 0;
  }

  /** Lays the content out for viewWidth. */
  public void onLayout (int viewWidth) {
    fullWidth = viewWidth;
  }

  public void drawContent (DrawContext view, Canvas canvas, int x, int y, int width) { }

  public boolean onTouchEvent (DrawContext view, MotionEvent event) {
    return false;
  }

  /** A long press at x, y; true when a part took it. */
  public boolean onInterceptTouch (View view, float x, float y) {
    return false;
  }

  /** Hands the content's avatar receivers the pool of the view that draws it. */
  public void applyHighlight (ViewItemPool pool, boolean isHighlighting) { }

  /** Binds the content's avatars to the receivers of the view that draws it. */
  public void createAvatars () {
    if (drawView != null) {
      applyHighlight(drawView.getGiveawayAvatarsReceiver(), false);
    }
  }

  public void invalidateContent () {
    if (drawView != null) {
      drawView.invalidate();
    }
    invalidate();
  }

  /** The colour of the message's texts. */
  public ShadowParams getTextColor () {
    return () -> 0xff202020;
  }

  /** The chat's context, through which its screen is reached. */
  public MessageContext b0 () {
    return session;
  }

  /** The screen that shows the message. */
  public DrawableTintCallback n3 () {
    return controller();
  }

  /** An animation step of the message: its view is drawn again. */
  public static void dispatchAnimationEnd (UiContext context, int id, float finalFactor, float finishFraction, ValueAnimator2 animator) {
    context.invalidate();
  }
}
