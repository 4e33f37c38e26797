/*
 * Captures a sponsored message together with its controller, chat, account, chat id, theme source
 * and request context, and exposes them as an ItemStateProvider whose click check is delegated to
 * SponsoredClicks.handle. isReady and getItemAt keep the interface defaults. Every captured value
 * is final, so each listener stays tied to the one message it was built with.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public final
class SponsoredClickListener
      implements ItemStateProvider
{
  public final
  SponsoredController controller;

  public final
  Chat chat;

  public final
  AccountContext messageSender;

  public final
     long chatId;

  public final
  TdApi.SponsoredMessage sponsoredMessage;

  public final
  ThemeSource callbacks;

  public final
  RequestContext listener;

  public SponsoredClickListener(final SponsoredController    controller,
                                final Chat                   chat,
                                final AccountContext         messageSender,
                                final long                   chatId,
                                final TdApi.SponsoredMessage sponsoredMessage,
                                final ThemeSource            callbacks,
                                final RequestContext         listener)
  {
    this.controller       = controller;
    this.chat             = chat;
    this.messageSender    = messageSender;
    this.chatId           = chatId;
    this.sponsoredMessage = sponsoredMessage;
    this.callbacks        = callbacks;
    this.listener         = listener;
  }

  @Override
  public boolean isReady()
  {
    return
      ItemStateProvider.super.isReady();
  }

  @Override
  public final boolean canHandleView(final View view,
                                     final int  item)
  {
    // The captured values go first, in constructor order, followed by the view and the int that
    // came with it; handle's boolean is returned unchanged.
    return
      SponsoredClicks.handle(
        controller,
        chat,
        messageSender,
        chatId,
        sponsoredMessage,
        callbacks,
        listener,
        view,
        item
      );
  }

  @Override
  public Object getItemAt(final int index)
  {
    return
      ItemStateProvider.super.getItemAt(
        index
      );
  }
}
