/*
 * Menu item for a message sender that is known only by name. It is used for imported messages,
 * where the sender is shown, and for hidden forwards, where it is not. The constructor creates a
 * chat source from the name and marks the item ready. The showSender flag then decides what
 * getSender returns, how the avatar is drawn and whether a tooltip appears on tap.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public class SenderMenuItem extends UserItemBase {
  public final String senderName;
  public final ChatSource sender;
  public final boolean showSender;

  public SenderMenuItem (UiContext context, TdApi.MessageImportInfo info) {
    this(context, info.senderName, true);
  }

  public SenderMenuItem (UiContext context, TdApi.MessageOriginHiddenUser info) {
    this(context, info.senderName, false);
  }

  public SenderMenuItem (UiContext context, String senderName, boolean showSender) {
    super(context);
    this.senderName = senderName;
    // The source is created even when the sender will be hidden, because the avatar metadata below
    // still uses it.
    this.sender = context.session.createSource(senderName);
    this.showSender = showSender;
    this.ready = true;
  }

  @Override
  public void reset () {

  }

  @Override
  public ChatSource getSender () {
    // Hidden senders report null, so callers cannot open a profile for them.
    return showSender ? sender : null;
  }

  @Override
  public String getSenderName () {
    return senderName;
  }

  @Override
  public void onShow () {

  }

  @Override
  public boolean showMenu (View anchorView, ItemView itemView, ItemState itemState, ChatMessageCallbacks.ItemLayout layout, ClickContext clickContext) {
    context.navigation().tooltips().builder(anchorView, context.themeProvider)
      .locate(itemView != null ? (v, bounds) -> itemView.fillSenderBounds(bounds, itemState) : clickContext != null ? (v, bounds) -> clickContext.fillBounds(bounds) : null)
      .attachTo(context.parentController())
      .show(context.tdlib(), (!context.isChannel()) ? R.string.SenderHidden : R.string.SenderHiddenChannel)
      .hideDelayed();

    return true;
  }

  @Override
  public void buildItems (ActionBinder b) {
    // Hidden senders get initials from the name and no icon; shown senders get the senderIcon size
    // and no initials.
    b.setAvatar(context.session, new AvatarPlaceholder.Metadata(sender, !showSender ? MimeTypes.initials(senderName) : null, showSender ? Dimens.senderIcon : 0, 0), 0);
  }
}
