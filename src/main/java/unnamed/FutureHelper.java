/*
 * Attaches success and failure callbacks to futures, and reads the result of a future that must
 * already be done. addCallback wraps the callback in a CallbackRunnable and registers it as a
 * listener on the future, to run on the given executor. When the runnable runs, an ErrorHolder
 * future with a recorded failure goes straight to onFailure. Otherwise the result is read through
 * getDone: the cause of an ExecutionException or any unchecked throwable goes to onFailure, and
 * the value goes to onSuccess.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureHelper extends FutureHelperBase {

    public static void addCallback(CloseableRef closeableRef, FutureCallback futureCallback, Executor executor) {
        // The callback is checked here, at registration, rather than when the listener runs.
        Checks.checkNotNull(futureCallback);
        closeableRef.addListener(new CallbackRunnable(closeableRef, futureCallback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Precondition: the future must already be done, otherwise the check fails with a message
        // naming the future.
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return FutureValues.getUninterruptibly(future);
    }

    public static final class CallbackRunnable implements Runnable {

        public final Future future;

        public final FutureCallback callback;

        public CallbackRunnable(Future future, FutureCallback futureCallback) {
            this.future = future;
            this.callback = futureCallback;
        }

        @Override // java.lang.Runnable
        public void run() {
            Future future = this.future;
            // ErrorHolder futures can expose their failure directly, and a non-null failure is
            // delivered without calling getDone.
            if (future instanceof ErrorHolder) {
                Throwable failure = ErrorHolders.tryGetFailure((ErrorHolder) future);
                if (failure != null) {
                    this.callback.onFailure(failure);
                    return;
                }
            }
            Object done;
            try {
                done = getDone(this.future);
            } catch (ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                this.callback.onFailure(e);
                return;
            }
            // This is reached only when the result was read without throwing, and done may be
            // null.
            this.callback.onSuccess(done);
        }

        @Override
        public String toString() {
            return ObjectTagFactory.forObject(this).addValue(this.callback).toString();
        }
    }

}
