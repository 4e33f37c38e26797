package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/** What a sender picker asks its opener: whether a picked sender is taken, and how the picker looks. */
public interface SenderPickerDelegate {
  /** True when sender is taken; the picker then closes. */
  boolean onSenderPicked(SenderPickerController controller, View view, TdApi.MessageSender sender);

  boolean showsUsersOnly();

  String getPickerTitle();
}
