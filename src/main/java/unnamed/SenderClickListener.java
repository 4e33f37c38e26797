package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/** Told of clicks on the senders that a {@link BottomSheet} lists. */
public interface SenderClickListener {
  /** Returns whether the click was handled. */
  boolean onSenderClick(BottomSheet sheet, View view, TdApi.MessageSender sender);

  default void onSenderAction(BottomSheet sheet, TdApi.MessageSender sender, int action) {
    SenderClickDefaults.onSenderAction(this, sheet, sender, action);
  }

  default boolean isSenderActionEnabled() {
    return SenderClickDefaults.isSenderActionEnabled(this);
  }

  default String getSenderActionTitle() {
    return SenderClickDefaults.getSenderActionTitle(this);
  }
}
