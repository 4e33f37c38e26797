/*
 * No-op handlers: both methods take a message or a state and do nothing with it.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class MessageHandlers {
    public static void handleMessage(Events.State state, AccountContext ctx, TdApi.Message message) {
    }

    public static void handleState(Events.State rawState, int type) {
    }
}
