package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * One send of the editor's message: completes once, with the message that the client created
 * (success) or with none (failure); a cancel deletes a message already created.
 */
public final class SendController {
  public interface Listener {
    void onFinished(boolean success, TdApi.Error error);

    void onMessageCreated(long messageId);
  }

  private final AccountContext client;
  private final long chatId;
  private final Listener listener;
  private long messageId;
  private boolean completed;

  public SendController(AccountContext client, long chatId, Listener listener) {
    this.client = client;
    this.chatId = chatId;
    this.listener = listener;
  }

  public synchronized boolean isCompleted() {
    return completed;
  }

  /** The send ended: message is the one created, or null when none was. Later calls do nothing. */
  public void complete(TdApi.Message message) {
    synchronized (this) {
      if (completed) {
        return;
      }
      completed = true;
      if (message != null) {
        messageId = message.id;
      }
    }
    if (message != null) {
      listener.onMessageCreated(message.id);
    }
    listener.onFinished(message != null, null);
  }

  /** Abandons the send: a message that it created is deleted, and the send ends unsuccessful. */
  public void cancel() {
    long created;
    synchronized (this) {
      if (completed) {
        return;
      }
      completed = true;
      created = messageId;
    }
    if (created != 0) {
      client.send(new TdApi.DeleteMessages(chatId, new long[] {created}, true), (ok, error) -> listener.onFinished(false, error));
    } else {
      listener.onFinished(false, null);
    }
  }
}
