package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * Binds one invite link to its controller so a view callback knows which link it concerns. Only
 * canHandleView is specific; the others use SelectionDefaults.
 */
public final class InviteLinkClickListener implements ItemStateProvider {
    public final InviteLinksController owner;
    public final TdApi.ChatInviteLink link;

    public InviteLinkClickListener(InviteLinksController owner, TdApi.ChatInviteLink link) {
        this.owner = owner;
        this.link = link;
    }

    /**
     * @see ItemStateProvider#isReady()
     */
    @Override
    public boolean isReady() {
        return SelectionDefaults.isReady(this);
    }

    /**
     * @see ItemStateProvider#canHandleView(View, int)
     */
    @Override
    public final boolean canHandleView(View view, int i) {
        return InviteLinksController.onLinkOptionClick(owner, link, view, i);
    }

    /**
     * @see ItemStateProvider#getItemAt(int)
     */
    @Override
    public Object getItemAt(int i) {
        return SelectionDefaults.getItemAt(this, i);
    }
}
