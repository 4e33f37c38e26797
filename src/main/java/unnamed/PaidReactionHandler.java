/*
 * On each result, passes it to Preconditions3.check, then hands the stored paid-reaction update to
 * ReactionSender.handlePaidReaction with null as the second argument.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PaidReactionHandler implements ResultHandler {
  public final TdApi.UpdateNewGroupCallPaidReaction reaction;

  public PaidReactionHandler(TdApi.UpdateNewGroupCallPaidReaction anim) {
    this.reaction = anim;
  }

  @Override
  public final void onResult(Object sentMessage) {
    TdApi.UpdateNewGroupCallPaidReaction anim = this.reaction;
    Preconditions3.check(sentMessage);
    ReactionSender.handlePaidReaction(anim, null);
  }
}
