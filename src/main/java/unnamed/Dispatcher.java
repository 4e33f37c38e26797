/*
 * Schedules asynchronous calls under a global limit and a per-host limit, keeping calls in a ready
 * queue until promoteAndExecute moves them to the running queue and hands them to a lazily built
 * thread pool. Queue changes happen while holding the dispatcher's monitor, but calls are executed
 * outside it, and promoteAndExecute must be entered without that lock. When a call finishes it is
 * removed from its queue, waiting calls are promoted, and idleCallback runs if nothing is left
 * running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Policy on when async requests are executed.
 * <p>
 * Each dispatcher uses an {@link ExecutorService} to run calls internally.
 */
public final class Dispatcher {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    public Runnable idleCallback;

    /** Executes calls. Created lazily. */
    public ExecutorService executorService;

    /** Ready async calls in the order they'll be run. */
    public final ArrayDeque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    /** Running asynchronous calls. */
    public final ArrayDeque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    /** Running synchronous calls. */
    public final ArrayDeque runningSyncCalls = new ArrayDeque<>();

    public final void enqueue(RealCall.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);

            RealCall.AsyncCall existingCall;
            // Only a call that is not canceled looks for another call to the same host, running
            // calls searched before ready ones, and adopts state from it through
            // reuseCallsPerHostFrom.
            if (!(call.getTransmitter().isCanceled()) &&
                    ((existingCall = findExistingCallForHost(call.getHost())) != null)) {
                call.reuseCallsPerHostFrom(existingCall);
            }
        }
        // Called after the synchronized block ends, since promoteAndExecute refuses to run while
        // the lock is held.
        promoteAndExecute();
    }

    public final synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // No core threads, no thread cap and a SynchronousQueue: each submitted call is handed
            // straight to a thread, reusing one idle for under 60 seconds or creating a new one.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), Util.threadFactory(Util.name + " Dispatcher", false));
        }

        return executorService;
    }

    public final RealCall.AsyncCall findExistingCallForHost (String host) {
        Iterator iterator = (this.runningAsyncCalls).iterator();

        while (iterator.hasNext()) {
            final RealCall.AsyncCall o = (RealCall.AsyncCall) iterator.next();
            if (Strings.equal(o.getHost(), host)) {
                return o;
            }
        }

        iterator = (this.readyAsyncCalls).iterator();

        RealCall.AsyncCall o;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            o = (RealCall.AsyncCall) iterator.next();
        } while (!Strings.equal(o.getHost(), host));

        return o;
    }

    public final void finished (Deque calls, Object call) {
        Runnable idleCallback;
        synchronized (this) {
            // A call missing from the given queue means finished was called twice or with the
            // wrong queue, and is reported as an AssertionError.
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            idleCallback = this.idleCallback;
        }

        // promoteAndExecute returns false when no sync or async call is running after promotion;
        // only then does the idle callback fire.
        boolean noRequests = !promoteAndExecute();
        if (noRequests && idleCallback != null) {
            idleCallback.run();
        }
    }

    public final void finished (RealCall.AsyncCall call) {
        // The per-host count is released before promotion so a waiting call to the same host can
        // take the slot.
        call.callsPerHost().decrementAndGet();
        finished(this.runningAsyncCalls, call);
    }

    public final boolean promoteAndExecute () {
        boolean isRunning;
        if (Util.assertionsEnabled && Thread.holdsLock(this)) {
            Assertions.fail(Thread.currentThread().getName(), " MUST NOT hold lock on ", this);
            return false;
        } else {
            List<RealCall.AsyncCall> executableCalls = new ArrayList<>();
            synchronized (this) {
                Iterator iterator = this.readyAsyncCalls.iterator();

                while (iterator.hasNext()) {
                    RealCall.AsyncCall asyncCall = (RealCall.AsyncCall) iterator.next();
                    // Stops the whole scan once maxRequests (64 by default) calls are running; a
                    // call whose host already has maxRequestsPerHost running is skipped but left
                    // queued, so later calls to other hosts can still be promoted.
                    if (this.runningAsyncCalls.size() >= this.maxRequests) break;

                    if (asyncCall.callsPerHost().get() < this.maxRequestsPerHost) {
                        iterator.remove();
                        asyncCall.callsPerHost().incrementAndGet();
                        executableCalls.add(asyncCall);
                        runningAsyncCalls.add(asyncCall);
                    }
                }

                isRunning = this.runningCallsCount() > 0;
            }

            // Submission to the executor happens after the lock is released, so executeOn never
            // runs while the dispatcher monitor is held.
            for (Object e : executableCalls) {
                RealCall.AsyncCall asyncCall = (RealCall.AsyncCall) e;
                asyncCall.executeOn(this.getExecutorService());
            }

            return isRunning;
        }
    }

    public final synchronized int runningCallsCount () {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }
}
