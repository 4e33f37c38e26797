/*
 * Menu option handler for one chat folder invite link. A click is routed to
 * ChatFolderController.handleInviteLinkOption with the captured controller, link and position.
 * Readiness and item lookup are left to the SelectionDefaults helpers.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public final class ChatFolderLinkAction implements ItemStateProvider {
  public final ChatFolderController owner;
  public final TdApi.ChatFolderInviteLink inviteLink;
  public final int position;

  public ChatFolderLinkAction(ChatFolderController owner,
      TdApi.ChatFolderInviteLink inviteLink, int position) {
    this.owner = owner;
    this.inviteLink = inviteLink;
    this.position = position;
  }

  @Override
  public boolean isReady() {
    return SelectionDefaults.isReady(this);
  }

  @Override
  public final boolean canHandleView(View targetView, int clickIndex) {
    // The view and click index are forwarded unchanged; the returned boolean is whatever the
    // controller reports.
    return ChatFolderController.handleInviteLinkOption(owner, inviteLink, position, targetView, clickIndex);
  }

  @Override
  public Object getItemAt(int index) {
    return SelectionDefaults.getItemAt(this, index);
  }
}
