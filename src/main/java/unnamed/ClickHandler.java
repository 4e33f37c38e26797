/*
 * Routes sender clicks to ForumTopicMenu.handleSenderClick together with the owner and a shared
 * flags array, and leaves the other listener methods to SenderClickDefaults.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * Passes message sender clicks to {@link ForumTopicMenu}.
 */
public final class ClickHandler implements SenderClickListener {
  public final ForumTopicMenu owner;
  /**
   * The same array reference is handed to the owner on every click, so changes made there are seen
   * here and the other way round.
   */
  public final boolean[] flags;

  public ClickHandler(ForumTopicMenu owner, boolean[] flags){
    this.owner = owner;
    this.flags = flags;
  }

  @Override
  public final boolean onSenderClick(BottomSheet v, View view, TdApi.MessageSender part) {
    return ForumTopicMenu.handleSenderClick(this.owner,this.flags, v, view, part);
  }

  @Override
  public void onSenderAction(BottomSheet v, TdApi.MessageSender part, int action) {
    SenderClickDefaults.onSenderAction(this, v, part, action);
  }

  @Override
  public boolean isSenderActionEnabled() {
    return SenderClickDefaults.isSenderActionEnabled(this);
  }

  @Override
  public String getSenderActionTitle() {
    return SenderClickDefaults.getSenderActionTitle(this);
  }
}
