/*
 * Relays finished, error, value and progress events to a Callback by posting each one to the
 * Handler obtained from a CallbackSource, so the callback runs on that handler's thread, in the
 * order the posts were made.
 */
package unnamed;

import android.os.Handler;

public class MainThreadCallback {
    public final Handler handler;
    public final Callback callback;

    /**
     * Handler and callback are read once here; later changes in the source are not seen by this
     * instance.
     */
    public MainThreadCallback (CallbackSource source) {
        this.handler = source.getHandler();
        this.callback = source.getCallback();
    }

    public void notifyFinished () {
        final Handler handler = this.handler;
        final Callback callback = this.callback;
        handler.post(new Runnable() {
            @Override
            public void run () {
                callback.onFinished();
            }
        });
    }

    public void notifyError (final Throwable throwable) {
        this.handler.post(new Runnable() {
            @Override
            public void run () {
                MainThreadCallback.this.callback.onError(throwable);
            }
        });
    }

    public void notifyValue (final double value) {
        this.handler.post(new Runnable() {
            @Override
            public void run () {
                MainThreadCallback.this.callback.onValue(value);
            }
        });
    }

    public void notifyProgress (final int index) {
        this.handler.post(new Runnable() {
            @Override
            public void run () {
                MainThreadCallback.this.callback.onProgress(index);
            }
        });
    }
}
