package unnamed;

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

  public UiContext (MessageContext session, TdApi.Message host) {
    this.session = session;
    this.host = host;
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

  /** An animation step of the message: its view is drawn again. */
  public static void dispatchAnimationEnd (UiContext context, int id, float finalFactor, float finishFraction, ValueAnimator2 animator) {
    context.invalidate();
  }
}
