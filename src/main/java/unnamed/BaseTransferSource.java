/*
 * Keeps a list of transfer listeners with no duplicates and sends each lifecycle event to every
 * one, tagging it with this source and its isHttp flag. transferInitializing stores the DataSpec
 * that bytesTransferred and transferEnded later read, and transferEnded clears it. A transfer's
 * calls therefore go initializing, then started and byte counts, then ended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public abstract class BaseTransferSource implements TransferSource {

    public final boolean isHttp;
    public final ArrayList<TransferListener> listeners;
    /**
     * Kept equal to listeners.size() by addTransferListener; the notify loops stop at this count.
     */
    public int listenerCount;
    public DataSpec dataSpec;

    public BaseTransferSource(boolean isHttp) {
        this.isHttp = isHttp;
        this.listeners = new ArrayList<TransferListener>(1);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        Preconditions.checkNotNull(listener);
        // A listener that is already registered is skipped, so it receives each event once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            ++this.listenerCount;
        }
    }

    @Override
    public Map getResponseHeaders() {
        return ResponseHeaders.getResponseHeaders(this);
    }

    public final void bytesTransferred(int i) {
        DataSpec dataSpec = Util.castNonNull(this.dataSpec);
        for (int j = 0; j < this.listenerCount; ++j) {
            this.listeners.get(j).onBytesTransferred(this, dataSpec, this.isHttp, i);
        }
    }

    public final void transferEnded() {
        DataSpec dataSpec = Util.castNonNull(this.dataSpec);
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferEnded(this, dataSpec, this.isHttp);
        }
        // Cleared after notifying, so the next transfer has to begin with transferInitializing.
        this.dataSpec = null;
    }

    public final void transferStarted(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferStarted(this, dataSpec, this.isHttp);
        }
    }

    public final void transferInitializing(DataSpec dataSpec) {
        this.dataSpec = dataSpec;

        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferInitializing(this, dataSpec, this.isHttp);
        }
    }
}
