/*
 * Forwards the result or error of a giveaway-info request to GiveawayMessage.dispatchInfo for its
 * owner; withLifecycle chains through CallbackWrapper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class GiveawayInfoCallback implements AccountContext.ResultHandler {
	public final GiveawayMessage owner;

	public GiveawayInfoCallback(GiveawayMessage owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(TdApi.Object object, TdApi.Error error) {
		// The cast is unconditional, so a non-null result of another type throws.
		GiveawayMessage.dispatchInfo(owner, (TdApi.GiveawayInfo) object, error);
	}

	@Override
	public AccountContext.ResultHandler withLifecycle(ResultHandler next) {
		return CallbackWrapper.wrap(this, next);
	}
}
