/*
 * Makes DefaultHandlerConfig load as soon as this class is initialized, through a static block
 * that reads its INSTANCE.
 */
package unnamed;

import android.content.Context;

public abstract class HandlerFactory {

    static {
        // Reading the field loads DefaultHandlerConfig.
        DefaultHandlerConfig defaultConfig = DefaultHandlerConfig.INSTANCE;
    }

    public static EventHandler createHandler (HandlerListener listener, Context context) {
        return null;
    }
}
