package unnamed;

import org.drinkless.tdlib.TdApi;

/** The options of a send. */
public final class SendOptions {
  private SendOptions() { }

  /** Sent now, with sound. */
  public static TdApi.MessageSendOptions createDefault() {
    return new TdApi.MessageSendOptions();
  }
}
