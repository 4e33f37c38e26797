/*
 * Tracks one media edit per message, keyed by chat and message id, and tells the account's message
 * store whenever a tracked message gains, starts or loses its edit. submit builds a MediaEditTask
 * with this queue as its callback, cancels any task already under the same key and then stores the
 * new one. retry sends EditMessageMedia with a MessageResultHandler2. Finished requests report any
 * error and are removed on the main thread.
 */
package unnamed;

import java.util.HashMap;

import org.drinkless.tdlib.TdApi;

public class MediaEditQueue implements MediaEditTask.Callback {
    /**
     * Maps key strings to MediaEditTask; put, remove and the lookups in cancelRequest and
     * getRequest lock on the map itself.
     */
    public final HashMap requests = new HashMap();
    public final AccountContext client;

    public MediaEditQueue(AccountContext client) {
        this.client = client;
    }

    public static void forwardError(MediaEditQueue queue, MediaEditTask task, TdApi.Message message, TdApi.Error error) {
        queue.onRequestFinished(task, message, error);
    }

    public static String key(long chatId, long messageId) {
        // Joins both ids with an underscore; for example chat -100 and message 7 give "-100_7".
        return chatId + "_" + messageId;
    }

    @Override
    public void onStart(MediaEditTask task) {
        notifyMessageChanged(task);
    }

    @Override
    public void retry(MediaEditTask task) {
        client.send(new TdApi.EditMessageMedia(task.chatId, task.messageId, null, task.content), new MessageResultHandler2(this, task));
    }

    @Override
    public void onCancel(MediaEditTask task) {
        removeRequest(task);
    }

    public final void addRequest(MediaEditTask task) {
        String key = key(task.chatId, task.messageId);

        synchronized (requests) {
            requests.put(key, task);
        }

        notifyMessageChanged(task);
    }

    public boolean cancelRequest(long chatId, long messageId) {
        synchronized (requests) {
            MediaEditTask task = (MediaEditTask) requests.get(key(chatId, messageId));
            if (task == null) {
                return false;
            }

            task.cancel();
            return true;
        }
    }

    public void submit(long chatId, long messageId, TdApi.InputMessageContent content, MediaUploader.UploadListener listener) {
        MediaEditTask task = new MediaEditTask(client, chatId, messageId, content, listener);
        task.setCallback(this);

        // Cancelling first means the old task for this message is told to stop before the new one
        // replaces it in the map.
        cancelRequest(chatId, messageId);
        addRequest(task);
    }

    public MediaEditTask getRequest(long chatId, long messageId) {
        synchronized (requests) {
            return (MediaEditTask) requests.get(key(chatId, messageId));
        }
    }

    public final void onRequestFinished(MediaEditTask task, TdApi.Message message, TdApi.Error error) {
        if (error != null) {
            ErrorHelper.report(error);
        }

        // Removal and its change notification run on the main thread, after any error has been
        // reported.
        ErrorHelper.runOnMain(() -> {
            finishOnMain(task);
        });
    }

    public final void finishOnMain(MediaEditTask task) {
        removeRequest(task);
    }

    public final void notifyMessageChanged(MediaEditTask task) {
        client.messages().notifyMessageChanged(task.chatId, task.messageId);
    }

    public final void removeRequest(MediaEditTask task) {
        String key = key(task.chatId, task.messageId);
        // Removes only when the mapped task is this very instance, so a finishing or cancelled
        // older task cannot evict a newer one submitted for the same message.
        if ((MediaEditTask) requests.get(key) != task) {
            return;
        }

        synchronized (requests) {
            requests.remove(key);
        }

        notifyMessageChanged(task);
    }

}
