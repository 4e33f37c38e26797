/*
 * List item for a message that originated from a user, keyed by the sender's id. subscribe takes
 * any cached user at once and registers for updates, and onUserLoaded stores later arrivals and
 * posts a redraw and relayout to the parent. unsubscribe removes the listener. Until a user is
 * known, the title is a placeholder and clicks are not handled.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public class UserOriginItem extends UserItemBase implements UserCache.UserListener
{
    public TdApi.User user;
    public final long userId;
    
    public UserOriginItem(final UiContext uiContext, final TdApi.MessageOriginUser messageOriginUser) {
        super(uiContext);
        // Only the id is kept; the user object comes later from the cache.
        this.userId = messageOriginUser.senderUserId;
    }
    
    private void refreshViews() {
        this.parent.invalidate();
        this.parent.rebuildLayout();
    }
    
    @Override
    public void onUserLoaded(final TdApi.User user) {
        this.user = user;
        // The redraw and relayout are posted to the parent instead of running inside this
        // callback.
        this.parent.post(() -> this.refreshViews());
    }
    
    @Override
    public void unsubscribe() {
        this.parent.session().userCache().removeUserListener(this.userId, this);
    }
    
    @Override
    public ChatSource getChatSource() {
        return this.parent.session.userCache().getChatSource(this.userId);
    }
    
    @Override
    public String getTitle() {
        if (this.user == null) {
            // Shown while user is still null, before the cache or a listener callback supplies it.
            return LayoutDirection.getString(R.string.userPlaceholder);
        }
        return MimeTypes.getUserName(this.user);
    }
    
    public TdApi.User getUser() {
        return this.user;
    }
    
    public long getUserId() {
        return this.userId;
    }
    
    @Override
    public void subscribe() {
        // The cache is read before the listener is added. A cached user is used at once, but only
        // invalidate runs here, not rebuildLayout.
        final TdApi.User cached = this.parent.session().userCache().getUser(this.userId);
        this.parent.session().userCache().addUserListener(this.userId, this);
        if (cached != null) {
            this.user = cached;
            this.loaded = true;
            this.parent.invalidate();
        }
    }
    
    @Override
    public void onUserFullInfoLoaded(final long id, final TdApi.UserFullInfo userFullInfo) {
        UserInfoDispatcher.onUserFullInfoLoaded(this, id, userFullInfo);
    }
    
    @Override
    public boolean onItemClick(final View view, final ItemView itemView, final ItemState itemState, final ListItemViews.ItemLayout itemLayout, final ClickContext clickContext) {
        if (this.user != null) {
            // Uses the loaded user's id, so a click before loading returns false and leaves the
            // click to the caller.
            this.parent.session().ui().openUserProfile(this.parent.controller(), this.user.id, itemLayout);
            return true;
        }
        return false;
    }
    
    @Override
    public void bindActions(final ActionBinder actionBinder) {
        // Binds by the stored id, so this works even before the user has loaded.
        actionBinder.setUser(this.parent.session, this.userId, 0);
    }
}
