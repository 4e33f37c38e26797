/*
 * Rejects eight CallbacksStub callbacks for every subclass: each override here is final and throws
 * UnsupportedOperationException. Subclasses can therefore implement only the callbacks this class
 * leaves open, and any call to one of these eight fails at runtime instead of being handled.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class AbstractCallbacks extends CallbacksStub {

    @Override
    public final void m(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o0(Status status, ResultPayloadImpl[] resultPayloads) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void D(DataHolder dataHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void y(Status status, long available) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void J0(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void U0(Status status, long offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void K0(Status status, TimedFlagData timedFlagData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void L0(Status status, TimedFlagData timedFlagData) {
        throw new UnsupportedOperationException();
    }
}
