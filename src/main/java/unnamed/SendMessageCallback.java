/*
 * Captures the arguments of a send request so that, when the result arrives, all of them plus the
 * response and error go to MessageSender.handleSendResult together.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class SendMessageCallback implements AccountContext.ResultHandler {
    public final Object argument;
    public final long chatId;
    public final MessageSender owner;
    public final int options;
    public final TdApi.InputTextQuote quote;
    public final TdApi.InputMessageReplyTo replyTo;
    public final long sourceMessageId;
    public final String text;

    public SendMessageCallback(MessageSender owner, Object argument, long chatId, long sourceMessageId, TdApi.InputMessageReplyTo replyTo, TdApi.InputTextQuote quote, int options, String text) {
        this.owner = owner;
        this.argument = argument;
        this.chatId = chatId;
        this.sourceMessageId = sourceMessageId;
        this.replyTo = replyTo;
        this.quote = quote;
        this.options = options;
        this.text = text;
    }

    @Override // unnamed.AccountContext.ResultHandler
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // The response is cast to TdApi.Message; a null object casts without error, so an
        // error-only result still reaches the handler.
        MessageSender.handleSendResult(this.owner, this.argument, this.chatId, this.sourceMessageId, this.replyTo, this.quote, this.options, this.text, (TdApi.Message) object, error);
    }

    @Override // unnamed.AccountContext.ResultHandler
    public AccountContext.ResultHandler chain(ResultCallback callback) {
        // chain is left to ResultHandlerDefaults, with this handler as the first step.
        return ResultHandlerDefaults.chain(this, callback);
    }
}
