package unnamed;

import org.drinkless.tdlib.TdApi;

/** Opens a chat's media from the lists that show it. */
public final class ChatSenderController {
  /** Receives a search's result. */
  public interface Listener {
    void onResult(Object result);
  }

  private ChatSenderController() { }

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
}
