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
  public final AccountContext account;
  /** Run when a part of the drawn message changes: the view that draws it draws again. */
  public final Runnable invalidator = this::invalidateContent;
  /** The texts' view host (none: texts are drawn by the message's view). */
  public ViewHost viewHost;
  /** The width of the view that draws the message, as the last onLayout gave it. */
  public int fullWidth;
  private DrawContext drawView;

  public UiContext (MessageContext session, TdApi.Message host) {
    this.session = session;
    this.host = host;
    this.account = session != null ? session.account : null;
  }

  /** A message known outside any chat screen: it reaches no session. */
  public UiContext (TdApi.Message message) {
    this(null, message);
  }

  /** The message's text colour: the theme's text colour (21), in its own theme when it has one. */
  public int getShadowColor () {
    return (themeProvider != null ? themeProvider : ThemeManager.getInstance().getCurrentTheme()).getColor(21);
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

  /** Where the view that draws the message puts its content's left edge. */
  public int getContentX () {
    return drawView != null ? drawView.getContentPadding() : 0;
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

  private static final ShadowParams TEXT_COLOR = () -> 0xff202020;

  /** The colour of the message's texts. */
  public ShadowParams getTextColor () {
    return TEXT_COLOR;
  }

  // The whole message, as a MessageContainer view shows it: sized to the content width, drawn with
  // its media, handed touches and taps. A kind of message overrides what it shows.

  public static int baseSpacing, extraSpacing;
  /** A popup that a message's action keeps open while it runs (none by default). */
  public TooltipManager.Tooltip actionTooltip;
  private static TextStyle textStyleShared;

  /** The style of message texts. */
  public static TextStyle getTextStyle () {
    if (textStyleShared == null) {
      textStyleShared = new TextStyle(Themes.getTypeface()).setScalable(true);
    }
    return textStyleShared;
  }

  public android.content.Context getContext () {
    return session != null ? session.controller.context : AppContext.get();
  }

  /** The content width that the message has, as the last layout gave it. */
  public int getMaxWidth () {
    return fullWidth;
  }

  /** The widest a text may be: the content width, or the screen's before the first layout. */
  public int getTextWidthLimit () {
    return fullWidth > 0 ? fullWidth : DensityUtils.getScreenWidth();
  }

  /** The colours of the message's texts. */
  public ShadowParams getStyle () {
    return getTextColor();
  }

  /** What the message's texts load beside their letters (no options). */
  public int getLoadOptions () {
    return 0;
  }

  public int getBorderColor () {
    return 0xff3a8ee6;
  }

  public int getContentY () {
    return drawView != null ? drawView.getContentPadding() : 0;
  }

  public int calculateHeight () {
    return getContentHeight();
  }

  public int calculateWidth () {
    return fullWidth;
  }

  public int getSpacing () {
    return baseSpacing;
  }

  public void onSizeChanged (int maxContentWidth) { }

  public void drawMessage (MessageContainer container, Canvas c, int startX, int startY, int maxWidth, ClickContext major, ClickContext secondary) { }

  /** Hands the message's text media to the view's receivers. */
  public void drawOverlay (ViewItemPool viewPool) { }

  public boolean onTouchEvent (MessageContainer container, MotionEvent e) {
    return false;
  }

  /** A tap at x, y; true when a part took it. */
  public boolean onTap (View view, float x, float y) {
    return false;
  }

  /** The message's size changed: its view measures it again. */
  public void invalidateLayout () {
    if (drawView != null) {
      drawView.requestLayout();
    }
  }

  public void notifyContentChanged () {
    invalidateLayout();
    invalidateContent();
  }

  /** The text's custom emoji came: the message is drawn again. */
  public void applyLoadedText (ItemView view, TextLoadInfo info) {
    invalidateContent();
  }

  // What the message's view tells it; a message with no media or selection ignores these.

  public void onSelectionReset (MessageContainer container, boolean animated) { }

  public void onDestroyView () { }

  /** The message's content changed to newContent; true when what it shows changed. */
  public boolean updateContent (TdApi.Message message, TdApi.MessageContent newContent, boolean isBottom) {
    return false;
  }

  public void onMediaProgress (long receivedSize, long expectedSize, boolean animateDownloadIcon) { }

  public int getPreviewWidth (boolean isPlain) {
    return 0;
  }

  public void onChatTypeChanged (TdApi.ChatType chatType) { }

  public void bindTouchHandler (AnimationRenderer renderer) { }

  public boolean hasMedia () {
    return false;
  }

  public void bindMediaClickListener (ItemTypeTwo handler) { }

  public boolean isSelectable () {
    return false;
  }

  public void bindMediaMenu (DualLayer menuHandler) { }

  /** An animation step of the message: its view is drawn again. */
  public static void dispatchAnimationEnd (UiContext context, int id, float finalFactor, float finishFraction, ValueAnimator2 animator) {
    context.invalidate();
  }
}
