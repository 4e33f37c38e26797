package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/** Opens a chat's media from the lists that show it. */
public class ChatSenderController {
  /** Receives a search's result. */
  public interface Listener {
    void onResult(Object result);
  }


  /** Opens item in the media viewer, unless the list that shows it refuses the viewer. */
  public static MediaViewerPopup openMedia(BaseListItem owner, MediaPreviewItem item, TdApi.SearchMessagesFilter filter, boolean fromCell) {
    MediaViewerPopup popup = new MediaViewerPopup(owner.context, item, filter);
    if (!owner.allowsMediaPopup(popup, owner.getContentView(), item)) {
      return null;
    }
    popup.show();
    owner.openedMedia = popup;
    return popup;
  }
  public final AccountContext tdlib;
  public TdApi.Chat chat;
  public TdApi.ChatMessageSenders senders;
  public TdApi.Error error;

  public ChatSenderController(AccountContext tdlib) {
    this.tdlib = tdlib;
  }

  /** Keeps the chat's senders, or the error that came instead. */
  public static void handleChatMessageSenders(ChatSenderController controller, TdApi.Chat chat, TdApi.ChatMessageSenders senders, TdApi.Error error) {
    controller.chat = chat;
    controller.senders = error == null ? senders : null;
    controller.error = error;
  }

  /** A click on the view with resourceId is taken once the senders are in. */
  public static boolean canHandleView(ChatSenderController owner, View view, int resourceId) {
    return owner.senders != null && view != null && view.getId() == resourceId;
  }
}
