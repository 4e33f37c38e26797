/*
 * Result handler that captures a request id and a limit callback, and forwards each premium limit
 * result or error to a static ChatMessageCallbacks handler.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class PremiumLimitCallback implements AccountContext.ResultHandler {
	public final ChatMessageCallbacks.LimitCallback callback;
	public final int requestId;
	public final ChatMessageCallbacks callbacks;

	public PremiumLimitCallback(ChatMessageCallbacks callbacks, int requestId, ChatMessageCallbacks.LimitCallback callback) {
		this.callbacks = callbacks;
		this.requestId = requestId;
		this.callback = callback;
	}

	@Override
	public final void onResult(TdApi.Object object, TdApi.Error error) {
		// The object is cast to PremiumLimit without a check, so a null result passes through,
		// while another type throws ClassCastException.
		ChatMessageCallbacks.onPremiumLimitResult(this.callbacks, this.requestId, this.callback, (TdApi.PremiumLimit)object, error);
	}

	@Override
	public AccountContext.ResultHandler bindTo(AccountContext context) {
		return CallbackWrapper.bindTo(this, context);
	}
}
