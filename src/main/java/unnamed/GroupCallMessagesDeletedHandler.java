/*
 * Result callback that passes its argument to Preconditions3.checkNotNull, then calls
 * ReactionSender.onGroupCallMessagesDeleted with the stored update and null; the argument itself
 * is not forwarded.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class GroupCallMessagesDeletedHandler implements ResultHandler {
  public final TdApi.UpdateGroupCallMessagesDeleted update;

  public GroupCallMessagesDeletedHandler(TdApi.UpdateGroupCallMessagesDeleted update) {
    this.update = update;
  }

  @Override
  public final void accept(Object arg) {
    Preconditions3.checkNotNull(arg);
    ReactionSender.onGroupCallMessagesDeleted(update, null);
  }
}
