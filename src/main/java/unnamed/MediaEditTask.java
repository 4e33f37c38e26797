package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * One edit of a sent message's media. It starts on the UI thread's next turn once its callback is
 * set: the callback is told, then asked to send the edit. Cancelling stops a task that hasn't
 * started and tells the callback.
 */
public final class MediaEditTask {
  /** The queue that holds the task and sends its request. */
  public interface Callback {
    void onStart(MediaEditTask task);

    void retry(MediaEditTask task);

    void onCancel(MediaEditTask task);
  }

  public final AccountContext client;
  public final long chatId;
  public final long messageId;
  public final TdApi.InputMessageContent content;
  public final MediaUploader.UploadListener listener;
  private Callback callback;
  private boolean started, cancelled;

  public MediaEditTask(AccountContext client, long chatId, long messageId, TdApi.InputMessageContent content, MediaUploader.UploadListener listener) {
    this.client = client;
    this.chatId = chatId;
    this.messageId = messageId;
    this.content = content;
    this.listener = listener;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
    client.ui().post(this::start);
  }

  private void start() {
    if (started || cancelled) {
      return;
    }
    started = true;
    callback.onStart(this);
    callback.retry(this);
  }

  public void cancel() {
    if (!cancelled) {
      cancelled = true;
      if (callback != null) {
        callback.onCancel(this);
      }
    }
  }
}
