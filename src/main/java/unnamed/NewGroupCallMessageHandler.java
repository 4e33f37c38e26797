/*
 * Result callback bound to one new group-call message update. Each result is passed to
 * Preconditions3.check, and then the stored update goes to ReactionSender with null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class NewGroupCallMessageHandler
    implements ResultHandler {

  public final TdApi.UpdateNewGroupCallMessage update;

  public NewGroupCallMessageHandler(TdApi.UpdateNewGroupCallMessage update) {
    this.update = update;
  }

  @Override
  public final void onResult(Object object) {
    TdApi.UpdateNewGroupCallMessage update = this.update;
    Preconditions3.check(object);
    ReactionSender.handleGroupCallMessage(update, null);
  }
}
