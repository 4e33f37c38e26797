package unnamed;

import org.drinkless.tdlib.TdApi;

/** A chat as a list shows it: the chat, and whether its forum topics are shown under it. */
public class Chat {
  public final TdApi.Chat chat;
  public boolean topicsShown;
  public TdApi.ForumTopic[] topics;

  public Chat(TdApi.Chat chat) {
    this.chat = chat;
  }
}
