package unnamed;

import org.drinkless.tdlib.TdApi;

/** Plays voice and video messages, one at a time. */
public class MessagePlayer {
  private TdApi.Message playing;

  public void playMessage(AccountContext client, TdApi.Message message, Object playlist) {
    this.playing = message;
  }
}
