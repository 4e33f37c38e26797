/*
 * Binds the rows of the viewers popup through its controller. User rows get a model built from the
 * controller's client and the viewer's user, filled with the view date and the message. Icon rows
 * get one of two colors by id, and the footer repeats the viewers count text.
 */
package unnamed;

import j$.util.Objects;

public class ViewersAdapter extends SettingsAdapter {
    public final MessageViewersController controller;

    public ViewersAdapter(MessageViewersController controller, DrawableTintCallback drawableTintCallback) {
        super(drawableTintCallback);
        // Fails at construction on a null controller, since every bind method reads state through
        // it.
        this.controller = Objects.requireNonNull(controller);
    }

    @Override
    public void bindUserItem(SettingItem item, int position, UserView userView, boolean isUpdate) {
        // Looks up the user by the id stored on the row, through the same client that builds the
        // model.
        UserViewModel model = new UserViewModel(MessageViewersController.getClient(controller),
                MessageViewersController.getTdClient(controller).getUser(item.getUserId()));
        model.bind(item.getViewDate(), MessageViewersController.getMessage(this.controller).getMessage());
        userView.setUser(model);
    }

    @Override
    public void bindIconItem(SettingItem item, IconView iconView, boolean isUpdate) {
        // The highlighted item id gets color id 25; every other icon gets 33.
        if (item.getId() == ResourceIds.highlightedIconItem)
            iconView.setIconColorId(25);
        else
            iconView.setIconColorId(33);
    }

    @Override
    public void bindFooterItem(SettingItem itemSelected, int itemPosition, FooterView footer) {
        // Recomputes the count text from the current viewers array length, giving the same text as
        // the popup title.
        footer.setTitle(MessageViewersController.getViewersCountText(MessageViewersController.getMessage(controller),
                MessageViewersController.getMessageViewers(controller).viewers.length));
    }
}
