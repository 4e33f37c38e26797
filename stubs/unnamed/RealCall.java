package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the HTTP client's call: a host, a cancel flag, and work that its AsyncCall runs on
 * the dispatcher's executor before telling the dispatcher it finished. No request is sent here.
 */
public final class RealCall {
    public final Dispatcher dispatcher;
    public final String host;
    public final Transmitter transmitter = new Transmitter();

    public RealCall(Dispatcher dispatcher, String host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    public static final class Transmitter {
        private volatile boolean canceled;

        public boolean isCanceled() {
            return canceled;
        }

        public void cancel() {
            canceled = true;
        }
    }

    public final class AsyncCall implements Runnable {
        private final Runnable work;
        private volatile AtomicInteger callsPerHost = new AtomicInteger(0);

        public AsyncCall(Runnable work) {
            this.work = work;
        }

        public Transmitter getTransmitter() {
            return transmitter;
        }

        public String getHost() {
            return host;
        }

        public AtomicInteger callsPerHost() {
            return callsPerHost;
        }

        /** Shares other's per-host counter, so both count against one host limit. */
        public void reuseCallsPerHostFrom(AsyncCall other) {
            callsPerHost = other.callsPerHost;
        }

        /** A rejected call is finished at once. */
        public void executeOn(ExecutorService executorService) {
            try {
                executorService.execute(this);
            } catch (RejectedExecutionException e) {
                dispatcher.finished(this);
            }
        }

        @Override
        public void run() {
            try {
                work.run();
            } finally {
                dispatcher.finished(this);
            }
        }
    }
}
