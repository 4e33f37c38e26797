/*
 * Callbacks for a chat folder's invite link being created, updated, removed or failing, keyed by
 * the folder's chat list id.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public interface ChatFolderInviteLinkListener {
  // Callback methods

  void onLinkCreated (int chatListId, TdApi.ChatFolderInviteLink link);
  void onLinkUpdated (int chatListId, TdApi.ChatFolderInviteLink link);
  void onLinkRemoved (int chatListId);

  void onLinkFailed (int chatListId, String inviteLink);
}
