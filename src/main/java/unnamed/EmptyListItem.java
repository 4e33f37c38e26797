/*
 * A placeholder list item for an empty list. It uses fixed view type 14, a multiline description
 * and a title resource, and it cannot be selected. It produces no request, parses no result,
 * ignores clicks and reports a maximum count of zero. Its only state is an optional title string.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.drinkless.tdlib.TdApi;

public class EmptyListItem extends BaseListItem {
    public EmptyListItem(Context context, AccountContext accountContext) {
        super(context, accountContext);
    }

    @Override
    public int getViewType() {
        // Fixed at 14, so adapters can tell this row apart from the other item kinds.
        return 14;
    }

    @Override
    public CharSequence getSubtitle(ArrayList selectedItems) {
        return null;
    }

    @Override
    public int getTitleRes() {
        return Dimens.emptyListTitle;
    }

    @Override
    public boolean isMultiline() {
        return true;
    }

    @Override
    public CharSequence getDescription() {
        return LayoutDirection.getString(R.string.listDescription);
    }

    /**
     * Null until setTitle is called, and getTitle returns it as is.
     */
    public String title;
    /**
     * Returns this, so the title can be set where the item is created.
     */
    public EmptyListItem setTitle (String title) {
        this.title = title;
        return this;
    }

    @Override
    public ParsedResult parseResult(TdApi.Object result) {
        return null;
    }

    @Override
    public TdApi.Function createFunction(long chatId, TdApi.MessageTopic messageTopic, String offset, long date, String senderSearchQuery, int minDate) {
        return null;
    }

    @Override
    public String getTitle () {
        return this.title;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getMaxCount() {
        // Zero items, matching a list that has nothing to load.
        return 0;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}
