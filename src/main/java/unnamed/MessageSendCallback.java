package unnamed;

import android.view.View;

/** Hands a giveaway popup's picked item (its view and id) to the giveaway message. */
public final class MessageSendCallback implements ItemStateProvider {
  public final GiveawayMessage message;

  public MessageSendCallback (GiveawayMessage message) {
    this.message = message;
  }

  @Override
  public boolean canHandleView (View view, int id) {
    return message.onGiftCodeClick(view, id);
  }
}
