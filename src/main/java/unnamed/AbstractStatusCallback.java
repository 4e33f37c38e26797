/*
 * Base for status callbacks where every result method throws UnsupportedOperationException. A
 * subclass overrides only the callbacks it expects, and any other result delivered to it fails at
 * once instead of being silently dropped.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class AbstractStatusCallback extends StatusCallbackBase {

    @Override
    public void onBooleanResult(Status status, boolean value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, like the flag, response-data and string-code callbacks, so no subclass can accept
     * these results, and a call always throws.
     */
    @Override
    public final void onStringResult(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCallbackResult(Status status, CallbackResult result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFlagResult(Status status, boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onResponseData(Status status, ResponseData data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResultDetails(Status status, ResultDetails details) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResultPayload(Status status, ResultPayload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStringCodeResult(Status status, String value, int code) {
        throw new UnsupportedOperationException();
    }
}
