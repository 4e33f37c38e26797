/*
 * Throws UnsupportedOperationException whose message is the TDLib object's text, and never returns
 * normally.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class TdApiGuard {
    public static void throwUnsupported(TdApi.Object element) {
        throw new UnsupportedOperationException(element.toString());
    }
}
