/*
 * Pairs a controller with a history-visibility toggle event as a content item; the enabled check
 * goes to ContentHelper, and the controller's static builder makes the row from both values.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class AllHistoryToggleAction implements ContentItems.ContentItem {
    public final ChecklistController owner;
    public final TdApi.ChatEventIsAllHistoryAvailableToggled event;

    public AllHistoryToggleAction(final ChecklistController owner, final TdApi.ChatEventIsAllHistoryAvailableToggled event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public boolean isEnabled() {
        return ContentHelper.isEnabled(this);
    }

    @Override
    public final ChecklistRow buildRow() {
        return ChecklistController.buildAllHistoryToggledRow(this.owner, this.event);
    }
}
