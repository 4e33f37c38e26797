package unnamed;

import org.drinkless.tdlib.TdApi;

/** The default handlers of {@link SenderClickListener}: senders have no extra action. */
public final class SenderClickDefaults {
  private SenderClickDefaults() { }

  public static void onSenderAction(SenderClickListener listener, BottomSheet sheet, TdApi.MessageSender sender, int action) { }

  public static boolean isSenderActionEnabled(SenderClickListener listener) {
    return false;
  }

  public static String getSenderActionTitle(SenderClickListener listener) {
    return null;
  }
}
