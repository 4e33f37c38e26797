/*
 * Exercises HTTP-client internals under Robolectric: a buffered sink over a recording sink, a
 * header reader over a proxied line source, a certificate issuer index, a per-host and total-limit
 * call dispatcher, HTTP/2 settings, socket adapters, a timeout socket closer and a UTF-8 length
 * counter. RecordingSink, lineSource and await are the shared helpers. RecordingSink keeps every
 * byte count and byte it gets, lineSource records each line-length limit the reader asks for, and
 * await waits on a latch with a time limit. Each test builds its own objects, so no state carries
 * between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class LibHttpTest {

    /** Sink that moves what it is given into its own buffer. */
    static final class RecordingSink implements DataSink {
        /**
         * Each write moves bytes out of the source buffer into this one, so the caller's buffer
         * drains as it would with a real sink.
         */
        final Buffer2 received = new Buffer2();
        /**
         * Holds one entry per write call, in call order, so tests can check how many bytes were
         * handed down at a time.
         */
        final List<Long> writes = new ArrayList<>();
        boolean flushed;
        boolean closed;
        /**
         * When set, write throws it before recording anything, which lets a test make the pending
         * write during close fail.
         */
        RuntimeException writeError;

        @Override public void write(Buffer2 source, long byteCount) {
            if (writeError != null) throw writeError;
            writes.add(byteCount);
            received.write(source, byteCount);
        }

        @Override public void flush() {
            flushed = true;
        }

        @Override public Timeout timeout() {
            return new Timeout();
        }

        @Override public void close() {
            closed = true;
        }
    }

    // Buffered sink

    @Test
    public void bufferedSinkPassesOnlyCompleteSegmentsUntilFlush() {
        RecordingSink sink = new RecordingSink();
        BufferedSink out = new BufferedSink(sink);
        // These four writes add 1 + 2 + 4 + 8 = 15 bytes, holding the values 1 to 15 in big-endian
        // order.
        out.writeByte(1).writeShort(0x0203).writeInt(0x04050607).writeLong(0x08090a0b0c0d0e0fL);
        // One more byte plus "é", which is 2 bytes in UTF-8 (0xc3 0xa9), makes 18 bytes buffered,
        // still less than one segment, so nothing reaches the sink yet.
        out.write(new ByteString(new byte[] {16})).writeString("é");
        assertTrue(sink.writes.isEmpty());

        // The buffer now holds SEGMENT_SIZE + 18 bytes, so exactly one full segment is passed down
        // and the last 18 zero bytes stay behind.
        out.write(new byte[Buffer2.SEGMENT_SIZE]);
        assertEquals(Collections.singletonList((long) Buffer2.SEGMENT_SIZE), sink.writes);
        assertEquals(18, out.getBuffer().size());

        out.flush();
        assertTrue(sink.flushed);
        assertEquals(Buffer2.SEGMENT_SIZE + 18, sink.received.size());
        // The segment passed down starts with the 18 earlier bytes, which shows that buffered
        // order is kept across the partial write.
        byte[] head = sink.received.readByteArray(18);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, (byte) 0xc3, (byte) 0xa9}, head);
    }

    @Test
    public void bufferedSinkCloseWritesPendingThenRefusesWrites() {
        RecordingSink sink = new RecordingSink();
        BufferedSink out = new BufferedSink(sink);
        // Offset 1 and count 2 take only the bytes 2 and 3.
        out.write(new byte[] {1, 2, 3}, 1, 2);
        // Close must push the two pending bytes to the sink before closing it.
        out.close();
        assertTrue(sink.closed);
        assertArrayEquals(new byte[] {2, 3}, sink.received.readByteArray(2));
        assertFalse(out.isOpen());
        // A second close is allowed and does not throw.
        out.close();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> out.writeString("x"));
        assertEquals("closed", e.getMessage());
        assertThrows(IllegalStateException.class, out::flush);
    }

    @Test
    public void bufferedSinkCloseClosesSinkEvenWhenPendingWriteFails() {
        RecordingSink sink = new RecordingSink();
        BufferedSink out = new BufferedSink(sink);
        // Leaves 4 bytes pending, so close has to attempt a write.
        out.writeInt(1);
        // The error is armed only after buffering, so only the write made during close fails.
        sink.writeError = new IllegalArgumentException("disk full");
        // Close rethrows the sink's own exception instance, but the next asserts show that it
        // still closed the sink and marked itself closed.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, out::close);
        assertSame(sink.writeError, e);
        assertTrue(sink.closed);
        assertTrue(out.closed);
    }

    // Header reader

    private static BufferedByteSource lineSource(List<Long> limits, String... lines) {
        // Lines are handed out in the order given, one per readLineStrict call.
        Iterator<String> it = Arrays.asList(lines).iterator();
        // The dynamic proxy implements only readLineStrict, and any other method fails with the
        // method's name, so the reader is limited to reading lines.
        return (BufferedByteSource) Proxy.newProxyInstance(BufferedByteSource.class.getClassLoader(),
                new Class<?>[] {BufferedByteSource.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("readLineStrict")) throw new UnsupportedOperationException(method.getName());
                    // Records the byte limit passed on each call so the test can check how the
                    // shared budget shrinks.
                    limits.add((Long) args[0]);
                    // Running out of lines acts like end of stream.
                    if (!it.hasNext()) throw new EOFException();
                    return it.next();
                });
    }

    @Test
    public void headerReaderReadsLinesUntilBlankWithSharedBudget() throws Exception {
        List<Long> limits = new ArrayList<>();
        // The "body" line after the blank line must never be requested.
        HeaderReader reader = new HeaderReader(lineSource(limits, "Host: a.example", "X-Count:3", "", "body"));
        Headers headers = reader.readHeaders();
        // The value is stored without the space after the colon, and "X-Count:3" splits at the
        // colon even with no space.
        assertEquals(Arrays.asList("Host", "a.example", "X-Count", "3"), headers.namesAndValues);
        // The budget starts at 262144. "Host: a.example" is 15 characters, so the second call gets
        // 262144 - 15. "X-Count:3" is 9 more, so the third gets 262144 - 24. The blank line ends
        // reading after three calls.
        assertEquals(Arrays.asList(262144L, 262144L - 15, 262144L - 24), limits);
    }

    @Test
    public void headerReaderPassesOnEndOfInput() {
        HeaderReader reader = new HeaderReader(lineSource(new ArrayList<>(), "Host: a.example"));
        // The input ends before any blank line, and the EOFException reaches the caller unchanged.
        assertThrows(EOFException.class, reader::readHeaders);
    }

    // Certificate issuer index

    private static List<X509Certificate> certs() throws Exception {
        // The PEM file is loaded as a resource next to this class.
        try (InputStream in = LibHttpTest.class.getResourceAsStream("issuer-certs.pem")) {
            List<X509Certificate> list = new ArrayList<>();
            // The certificates come back in file order, which the indexes in the tests rely on.
            for (Object c : CertificateFactory.getInstance("X.509").generateCertificates(in)) list.add((X509Certificate) c);
            return list; // other root with the same subject, root, leaf signed by root
        }
    }

    @Test
    public void issuerIndexFindsTheCertificateWhoseKeyVerifies() throws Exception {
        List<X509Certificate> c = certs();
        // Both roots share a subject, so name alone cannot decide. The root whose key verifies the
        // leaf's signature is returned, not the first name match.
        CertificateIssuerIndex index = new CertificateIssuerIndex(c.get(0), c.get(1));
        assertSame(c.get(1), index.findIssuer(c.get(2)));
    }

    @Test
    public void issuerIndexReturnsNullWithoutNameOrSignatureMatch() throws Exception {
        List<X509Certificate> c = certs();
        // The other root matches the issuer name, but its key does not verify the leaf, so there
        // is no issuer.
        assertNull(new CertificateIssuerIndex(c.get(0)).findIssuer(c.get(2)));
        // An index holding only the leaf finds no issuer for it.
        assertNull(new CertificateIssuerIndex(c.get(2)).findIssuer(c.get(2)));
        // Equality ignores a repeated certificate: an index built with c0 twice equals one built
        // with it once.
        assertEquals(new CertificateIssuerIndex(c.get(0), c.get(1)), new CertificateIssuerIndex(c.get(0), c.get(1), c.get(0)));
    }

    // Dispatcher

    private static void await(CountDownLatch latch) {
        // Fails the test if the latch does not reach zero within 5 seconds.
        try {
            assertTrue(latch.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            // Turns interruption into an unchecked error so this helper can run inside Runnable
            // bodies.
            throw new AssertionError(e);
        }
    }

    @Test
    public void dispatcherHoldsCallsOverTheHostLimitUntilOneFinishes() {
        Dispatcher dispatcher = new Dispatcher();
        // One call per host, so a second call to a.example must wait while the first runs.
        dispatcher.maxRequestsPerHost = 1;
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch idle = new CountDownLatch(1);
        // The dispatcher runs this callback when no calls are left running, which lets the test
        // wait for all the work to end.
        dispatcher.idleCallback = idle::countDown;
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        // a1 blocks on release and so holds the only a.example slot.
        dispatcher.enqueue(new RealCall(dispatcher, "a.example").new AsyncCall(() -> { ran.add("a1"); await(release); }));
        dispatcher.enqueue(new RealCall(dispatcher, "a.example").new AsyncCall(() -> ran.add("a2")));
        dispatcher.enqueue(new RealCall(dispatcher, "b.example").new AsyncCall(() -> ran.add("b")));
        // Read under the dispatcher's monitor, because worker threads change these queues at the
        // same time.
        synchronized (dispatcher) {
            // Only a2 waits. b runs at once because its host has its own count.
            assertEquals(1, dispatcher.readyAsyncCalls.size());
            assertEquals("a.example", dispatcher.readyAsyncCalls.peek().getHost());
        }
        // Letting a1 finish frees the host slot, so a2 is promoted and run.
        release.countDown();
        await(idle);
        assertEquals(0, dispatcher.runningCallsCount());
        // a2 ran after a1, because it could only start once a1's slot was freed.
        assertTrue(ran.indexOf("a1") < ran.indexOf("a2"));
        assertTrue(ran.contains("b"));
    }

    @Test
    public void dispatcherRulesForCanceledCallsTotalLimitAndStrayFinish() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.maxRequestsPerHost = 1;
        dispatcher.maxRequests = 2;
        CountDownLatch release = new CountDownLatch(1);
        // Counts the three calls that must all finish before the stray-finish check.
        CountDownLatch done = new CountDownLatch(3);
        Runnable blocked = () -> { await(release); done.countDown(); };
        dispatcher.enqueue(new RealCall(dispatcher, "a.example").new AsyncCall(blocked));
        RealCall canceled = new RealCall(dispatcher, "a.example");
        canceled.transmitter.cancel();
        // A canceled call keeps its own host count, so it is not held behind the first one.
        dispatcher.enqueue(canceled.new AsyncCall(blocked));
        // The total limit holds back a call to another host.
        dispatcher.enqueue(new RealCall(dispatcher, "b.example").new AsyncCall(blocked));
        synchronized (dispatcher) {
            // The first a.example call and the canceled one both run, which uses up the total
            // limit of 2.
            assertEquals(2, dispatcher.runningAsyncCalls.size());
            // b.example is held only by the total limit, not by its host count.
            assertEquals("b.example", dispatcher.readyAsyncCalls.peek().getHost());
        }
        // Once a running call finishes, b gets a slot, so all three calls end.
        release.countDown();
        await(done);
        // Finishing a call that is not in the running queue raises an AssertionError with the
        // message checked below.
        AssertionError e = assertThrows(AssertionError.class,
                () -> dispatcher.finished(dispatcher.runningAsyncCalls, "stray"));
        assertEquals("Call wasn't in-flight!", e.getMessage());
    }

    // HTTP/2 settings

    @Test
    public void settingsKeepSetValuesMergeAndDropUnknownIds() {
        Settings2 settings = new Settings2();
        // Unset values read as defaults: -1 for the header table size, Integer.MAX_VALUE for
        // concurrent streams and 65535 for the initial window.
        assertEquals(-1, settings.getHeaderTableSize());
        assertEquals(Integer.MAX_VALUE, settings.getMaxConcurrentStreams());
        assertEquals(65535, settings.getInitialWindowSize());
        // With no frame size set, the caller's default is returned.
        assertEquals(16384, settings.getMaxFrameSize(16384));
        // Only the initial window size is kept. An id equal to COUNT and a negative id are
        // dropped, so size is 1.
        settings.set(Settings2.PORT_INITIAL_WINDOW_SIZE, 100).set(Settings2.COUNT, 5).set(-1, 5);
        assertEquals(1, settings.size());

        // A header table size of 0 counts as set, unlike the unset value of -1.
        Settings2 other = new Settings2().set(Settings2.PORT_MAX_FRAME_SIZE, 32768).set(Settings2.PORT_HEADER_TABLE_SIZE, 0);
        // Merging copies the other's set values over this one and keeps values the other leaves
        // unset, so 100 stays and size becomes 3.
        settings.merge(other);
        assertEquals(100, settings.getInitialWindowSize());
        assertEquals(32768, settings.getMaxFrameSize(16384));
        assertEquals(0, settings.getHeaderTableSize());
        assertEquals(3, settings.size());
    }

    // Socket adapters

    @Test
    public void bouncyCastleAdapterConfiguresOnlyMatchingSockets() throws Exception {
        // The socket comes from the Bouncy Castle JSSE provider, which is the kind the adapter's
        // factory targets.
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider()));
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        DeferredAdapter.Factory factory = SocketAdapterProvider.Companion.getFactory();
        SocketAdapter adapter = factory.create(socket);
        assertTrue(adapter.isSupported());
        assertTrue(factory.matchesSocket(socket));

        // ALPN protocols are set in the order given.
        adapter.configureSocket(socket, "a.example", Arrays.asList("h2", "http/1.1"));
        assertArrayEquals(new String[] {"h2", "http/1.1"}, ((BCSSLSocket) socket).getParameters().getApplicationProtocols());
        // No handshake has happened, so no protocol has been selected.
        assertNull(adapter.getSelectedProtocol(socket));
        socket.close();

        // A socket from the default JSSE provider, which the factory must not claim.
        SSLSocket plain = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        assertFalse(factory.matchesSocket(plain));
        // The adapter casts to the Bouncy Castle socket type, so a plain socket fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> adapter.getSelectedProtocol(plain));
        plain.close();
    }

    // Timeout socket closer

    @Test
    public void timeoutCloserClosesTheSocketAndReportsSocketTimeout() throws Exception {
        // An unconnected socket is enough, because only closing is checked.
        Socket socket = new Socket();
        TimeoutSocketCloser closer = new TimeoutSocketCloser(socket);
        closer.timedOut();
        assertTrue(socket.isClosed());

        IOException cause = new IOException("read");
        // The cause is wrapped in a SocketTimeoutException with the message "timeout". A null
        // cause is allowed and gives no cause.
        IOException e = closer.newTimeoutException(cause);
        assertTrue(e instanceof SocketTimeoutException);
        assertEquals("timeout", e.getMessage());
        assertSame(cause, e.getCause());
        assertNull(closer.newTimeoutException(null).getCause());
    }

    @Test
    public void timeoutCloserLogsCloseFailuresButRethrowsUnknownAssertions() {
        AssertionError[] toThrow = new AssertionError[1];
        // Close throws an IOException unless an AssertionError has been armed, in which case it
        // throws that.
        Socket socket = new Socket() {
            @Override public synchronized void close() throws IOException {
                if (toThrow[0] != null) throw toThrow[0];
                throw new IOException("already broken");
            }
        };
        TimeoutSocketCloser closer = new TimeoutSocketCloser(socket);
        // The IOException from close does not propagate out of timedOut.
        closer.timedOut();
        // An AssertionError with the "getsockname failed" message and an IOException cause is also
        // absorbed.
        toThrow[0] = new AssertionError("getsockname failed", new IOException());
        closer.timedOut();
        // Any other AssertionError reaches the caller as the same instance.
        toThrow[0] = new AssertionError("other");
        assertSame(toThrow[0], assertThrows(AssertionError.class, closer::timedOut));
        // The constructor rejects a null socket.
        assertThrows(NullPointerException.class, () -> new TimeoutSocketCloser(null));
    }

    // UTF-8 length

    @Test
    public void utf8LengthCountsBytesPerCodePoint() {
        // a is 1 byte, é is 2, € is 3 and the surrogate pair is 4, which gives 10 over the 5
        // chars.
        assertEquals(10, Utf8Length.utf8Length("aé€\ud83d\ude00", 0, 5));
        // The mask 3 replaces both the begin and end indexes with 0 and the string length, so the
        // 7 and 9 are ignored and the result is 10.
        assertEquals(10, Utf8Length.utf8LengthWithDefaults("aé€\ud83d\ude00", 7, 9, 3, null));
        // The mask 2 replaces only the end index with 5, so counting from index 2 gives € (3) plus
        // the pair (4), which is 7.
        assertEquals(7, Utf8Length.utf8LengthWithDefaults("aé€\ud83d\ude00", 2, 0, 2, null));
    }

    @Test
    public void utf8LengthCountsLoneSurrogatesAsOneByte() {
        // The range ends after the high surrogate, so it is unpaired and counts as 1.
        assertEquals(1, Utf8Length.utf8Length("\ud83d\ude00", 0, 1));
        // A low surrogate before a high one forms no pair, so each counts as 1.
        assertEquals(2, Utf8Length.utf8Length("\ude00\ud83d", 0, 2));
        // A high surrogate followed by 'x' is unpaired and counts as 1, plus 1 for 'x'.
        assertEquals(2, Utf8Length.utf8Length("\ud83dx", 0, 2));
    }

    @Test
    public void utf8LengthRejectsBadRanges() {
        // Each bad range is rejected with a message that names the offending values.
        assertEquals("beginIndex < 0: -1",
                assertThrows(IllegalArgumentException.class, () -> Utf8Length.utf8Length("ab", -1, 1)).getMessage());
        assertEquals("endIndex < beginIndex: 0 < 1",
                assertThrows(IllegalArgumentException.class, () -> Utf8Length.utf8Length("ab", 1, 0)).getMessage());
        assertEquals("endIndex > string.length: 3 > 2",
                assertThrows(IllegalArgumentException.class, () -> Utf8Length.utf8Length("ab", 0, 3)).getMessage());
    }
}
