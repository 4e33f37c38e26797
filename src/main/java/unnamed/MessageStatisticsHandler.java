/*
 * Keeps a chat id and message id for one statistics request and passes them, with the result cast
 * to MessageStatistics and any error, to StatisticsHost.handleStatistics.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class MessageStatisticsHandler implements AccountContext.ResultHandler {
    public final StatisticsHost host;
    public final long chatId;
    public final long messageId;

    public MessageStatisticsHandler (StatisticsHost host, long chatId, long messageId) {
        this.host = host;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final void onResult (TdApi.Object object, TdApi.Error error) {
        StatisticsHost.handleStatistics(host, chatId, messageId, ((TdApi.MessageStatistics) object), error);
    }

    @Override
    public AccountContext.ResultHandler wrap (HandlerOwner owner) {
        return ResultHandlers.wrap(this, owner);
    }
}
