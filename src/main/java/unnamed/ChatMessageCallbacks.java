package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.drinkless.tdlib.TdApi;

/**
 * What a chat's message parts call back into: where an action on them starts, option clicks, and
 * the messages that a search found for a screen.
 */
public class ChatMessageCallbacks {
  /** Gets a premium limit that the client gave, or the error. */
  public interface LimitCallback {
    void onPremiumLimit(int requestId, TdApi.PremiumLimit limit, TdApi.Error error);
  }

  public DrawableTintCallback request;
  public TdApi.FoundMessages foundMessages;
  public TdApi.Error error;

  public static void onFoundMessages (ChatMessageCallbacks handler, DrawableTintCallback request, TdApi.FoundMessages messages, TdApi.Error error) {
    handler.request = request;
    handler.foundMessages = messages;
    handler.error = error;
  }

  /** An option click that only runs runnable: any option runs it, and the click counts as handled. */
  public static boolean handleViewClick (Runnable runnable, View view, int optionId) {
    runnable.run();
    return true;
  }

  /** Where an action on a message part starts: the view that was tapped, or the list row of the sender it is for. */
  public static class ItemLayout {
    public final View anchor;
    /** Shows a note over the anchor, such as a reference's text; null where the part shows none. */
    public TooltipManager.Builder tooltip;
    public int senderPosition = -1;
    /** The message's row in the list, or -1. */
    public int position = -1;

    public ItemLayout () {
      this(null);
    }

    public ItemLayout (View anchor) {
      this.anchor = anchor;
    }

    public ItemLayout setSender (int position) {
      this.senderPosition = position;
      return this;
    }
  }

  public static void onPremiumLimitResult(ChatMessageCallbacks callbacks, int requestId, LimitCallback callback, TdApi.PremiumLimit limit, TdApi.Error error) {
    callback.onPremiumLimit(requestId, limit, error);
  }

  /** A link preview that the client gave for url: unless the request was cancelled, it (or the error) is kept in resultRef and the tasks waiting on it run. */
  public static void onLinkPreviewResult(ChatMessageCallbacks callbacks, Task2[] targets, AtomicReference resultRef, int requestId, String url, AtomicBoolean cancelled, ChatSettings store, RequestContext sink, String sourceText, TdApi.LinkPreview preview, TdApi.Error error) {
    if (cancelled.get()) {
      return;
    }
    resultRef.set(error != null ? error : preview);
    for (Task2 target : targets) {
      if (target != null) {
        target.run();
      }
    }
  }
}
