/*
 * Carries a MediaEditQueue and a MediaEditTask so that one result callback can be handed to the
 * static MediaEditQueue.forwardError with both. withLifecycle returns this handler wrapped by
 * CallbackWrapper with the given context.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class MessageResultHandler2 implements AccountContext.ResultHandler {
    public final MediaEditQueue owner;
    public final MediaEditTask target;

    public MessageResultHandler2(MediaEditQueue owner, MediaEditTask target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onResult(TdApi.Object object, TdApi.Error tdError) {
        // The result is cast to TdApi.Message before forwarding. A non-null result of any other
        // type throws ClassCastException, while null passes through alongside the error.
        MediaEditQueue.forwardError(this.owner, this.target, (TdApi.Message) object, tdError);
    }

    @Override
    public AccountContext.ResultHandler withLifecycle(ResultHandler context) {
        return CallbackWrapper.wrap(this, context);
    }
}
