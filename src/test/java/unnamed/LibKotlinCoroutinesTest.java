/*
 * Covers pieces of a coroutine runtime: continuations and their resumption, cancellable and
 * dispatched continuations, yielding through an interceptor, dispatchers, context elements,
 * channel segments and results, collection and file helpers, and the sequence builder. Recorder is
 * the completion most tests resume into. It keeps the result and the resuming thread and opens a
 * latch for waiting. Doubling and Body are invokeSuspend bodies, and counting with Step is a
 * hand-built yielding state machine. DefaultDispatcher.INSTANCE is a singleton shared by every
 * test that uses it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LibKotlinCoroutinesTest {

    /** Completion that records how it was resumed. */
    static final class Recorder implements Continuation {
        /**
         * Returned from getContext, so it decides which dispatcher or job a continuation built on
         * this completion sees.
         */
        final ContextElement context;
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile because resumeWith may run on a dispatcher worker while the test thread reads
         * after await.
         */
        volatile Object result;
        volatile Thread thread;

        Recorder(ContextElement context) {
            this.context = context;
        }

        @Override public ContextElement getContext() {
            return context;
        }

        @Override public void resumeWith(Object result) {
            this.result = result;
            this.thread = Thread.currentThread();
            done.countDown();
        }

        /**
         * Waits up to 5 seconds for resumeWith and fails the test if it never comes.
         */
        Object await() throws InterruptedException {
            assertTrue(done.await(5, TimeUnit.SECONDS));
            return result;
        }
    }

    /** A suspend lambda of one argument: doubles it, fails on null. */
    static final class Doubling extends ArityContinuation {
        Doubling(Continuation completion) {
            // Declares an arity of 1 and sets the completion that receives the result.
            super(1, completion);
        }

        @Override protected Object invokeSuspend(Object result) {
            // A null input makes the body throw, so tests can see a failure passed to the
            // completion.
            if (result == null) throw new IllegalStateException("boom");
            return (Integer) result * 2;
        }
    }

    /** A suspend function body that resumes with what it was given. */
    static final class Body extends InterceptedContinuation {
        Body(Continuation completion) {
            super(completion);
        }

        @Override protected Object invokeSuspend(Object result) {
            // Prefixes whatever it is resumed with, so the completion shows what value the body
            // received.
            return "after " + result;
        }
    }

    // Continuations

    @Test
    public void suspendedBodyResumesItsCompletionWithResultOrException() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        Doubling lambda = new Doubling(completion);
        // Resuming with 21 runs invokeSuspend, and its 42 goes straight to the completion.
        lambda.resumeWith(21);
        assertEquals(42, completion.result);

        // The thrown exception is not raised to the caller but handed to the completion as a
        // Result.Failure.
        new Doubling(completion).resumeWith(null);
        assertEquals("boom", ((Result.Failure) completion.result).exception.getMessage());
        assertEquals(1, lambda.getArity());
        assertEquals("Arity", new Doubling(null).toString());
    }

    @Test
    public void restrictedSuspensionNeedsTheEmptyContext() {
        LifecycleObserverImpl job = new LifecycleObserverImpl(null);
        // A restricted body checks its completion's context when constructed and rejects a job
        // context.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new Doubling(new Recorder(job)));
        assertEquals("Coroutines with restricted suspension must have EmptyCoroutineContext", e.getMessage());
        // With no completion, the context is EmptyCoroutineContext.
        assertSame(EmptyCoroutineContext.INSTANCE, new Doubling(null).getContext());
    }

    @Test
    public void cancellableContinuationResumesOnceInPlace() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        CoroutineCallbackImpl cont = ContinuationUtils.getOrCreateCancellable(completion);
        // The first resume attempt claims the continuation and returns a token.
        Object token = cont.invoke("v", null, null);
        assertNotNull(token);
        // A second attempt gets null because the continuation is already claimed.
        assertNull(cont.invoke("w", null, null));
        // Claiming alone does not resume the completion. That happens only at complete(token).
        assertNull(completion.result);
        cont.complete(token);
        assertEquals("v", completion.result);
        assertFalse(cont.isActive());
        // A completed continuation refuses another resume.
        assertThrows(IllegalStateException.class, () -> cont.resumeWith("again"));
    }

    @Test
    public void cancellingRunsTheHandlerAndResumesWithCancellation() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        CoroutineCallbackImpl cont = ContinuationUtils.getOrCreateCancellable(completion);
        boolean[] disposed = {false};
        // Registers a cancel handler that sets disposed[0] when it runs. A second registration
        // throws.
        ContinuationUtils.resumeWithResult(cont, () -> disposed[0] = true);
        assertThrows(IllegalStateException.class, () -> ContinuationUtils.resumeWithResult(cont, () -> { }));
        // Cancelling runs the handler and resumes the completion with a CancellationException
        // failure.
        assertTrue(cont.cancel(null));
        assertTrue(disposed[0]);
        assertTrue(((Result.Failure) completion.result).exception instanceof CancellationException);
        // A resume after cancellation is ignored rather than thrown.
        cont.resumeWith("late");
        assertFalse(cont.tryReuse());

        // A proxy that implements only the interface is not the built-in implementation, so
        // registering a handler on it is refused.
        CoroutineCallback other = (CoroutineCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CoroutineCallback.class}, (p, m, a) -> null);
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> ContinuationUtils.resumeWithResult(other, () -> { }));
        assertEquals("third-party implementation of CancellableContinuation is not supported", e.getMessage());
    }

    @Test
    public void dispatchedContinuationResumesOnTheDispatcherAndIsReused() throws Exception {
        Recorder completion = new Recorder(DefaultDispatcher.INSTANCE);
        // Wraps the completion so that resumes go through the dispatcher from its context.
        Continuation dispatched = DefaultDispatcher.INSTANCE.plusContext(completion);
        CoroutineCallbackImpl cont = ContinuationUtils.getOrCreateCancellable(dispatched);
        cont.resumeWith("x");
        assertEquals("x", completion.await());
        // The resume ran on a DefaultDispatcher worker, not on the test thread.
        assertTrue(completion.thread.getName().startsWith("DefaultDispatcher-worker-"));
        // The same dispatched continuation gives back the same cancellable instance.
        assertSame(cont, ContinuationUtils.getOrCreateCancellable(dispatched));
    }

    @Test
    public void yieldRedispatchesThroughTheInterceptor() throws Exception {
        Recorder completion = new Recorder(DefaultDispatcher.INSTANCE);
        Body body = new Body(completion);
        // With a dispatcher in the context, the body suspends and returns the suspension marker.
        assertSame(SuspendMarkers.getCoroutineSuspended(), SuspendRunner.runSuspend(body));
        // The body is later resumed on a worker with Unit, whose string form is "kotlin.Unit".
        assertEquals("after kotlin.Unit", completion.await());
        assertTrue(completion.thread.getName().startsWith("DefaultDispatcher-worker-"));
        // After the resumed run, intercepted() reports Sentinel.VALUE.
        assertSame(Sentinel.VALUE, body.intercepted());
    }

    @Test
    public void yieldAfterAFileWriteStillResumesWithUnit() throws Exception {
        // A class loader of its own loads the classes anew, so the file helper loads Unit's second name first.
        java.net.URL[] path = {FileBytesKt.class.getProtectionDomain().getCodeSource().getLocation(),
            LibKotlinCoroutinesTest.class.getProtectionDomain().getCodeSource().getLocation(),
            org.junit.Assert.class.getProtectionDomain().getCodeSource().getLocation()};
        // With the platform loader as parent, these classes are loaded again inside this loader
        // and not taken from the test's loader.
        try (java.net.URLClassLoader fresh = new java.net.URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
            // Runs the static method by reflection inside the fresh loader and compares its result
            // by string value.
            assertEquals("after kotlin.Unit", fresh.loadClass(LibKotlinCoroutinesTest.class.getName()).getMethod("yieldAfterAFileWrite").invoke(null));
        }
    }

    /**
     * Public and static so it can be called reflectively from another class loader. It writes one
     * byte to a file before the first yield and then repeats the dispatched yield check.
     */
    public static Object yieldAfterAFileWrite() throws Exception {
        File file = File.createTempFile("unit", ".bin");
        FileBytesKt.writeBytes(file, new byte[1]);
        file.delete();
        Recorder completion = new Recorder(DefaultDispatcher.INSTANCE);
        assertSame(SuspendMarkers.getCoroutineSuspended(), SuspendRunner.runSuspend(new Body(completion)));
        return completion.await();
    }

    @Test
    public void yieldWithoutDispatcherReturnsAndWithCancelledJobThrows() {
        Body plain = new Body(new Recorder(EmptyCoroutineContext.INSTANCE));
        // With no interceptor in the context, the body runs at once and returns Unit without
        // suspending, and intercepted() is the body itself.
        assertSame(Unit.INSTANCE, SuspendRunner.runSuspend(plain));
        assertSame(plain, plain.intercepted());

        LifecycleObserverImpl job = new LifecycleObserverImpl(null);
        // A cancelled job in the context makes running the body throw CancellationException.
        job.cancel();
        assertThrows(CancellationException.class, () -> SuspendRunner.runSuspend(new Body(new Recorder(job))));
    }

    // Dispatchers

    @Test
    public void defaultDispatcherRunsBlocksOnItsWorkers() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        String[] name = new String[1];
        // The block runs on a worker thread, so the test waits on the latch before reading the
        // name.
        DefaultDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            name[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(name[0].startsWith("DefaultDispatcher-worker-"));
        assertEquals("Dispatchers.Default", DefaultDispatcher.INSTANCE.toString());
        // The shared default dispatcher refuses close with the message checked here.
        assertEquals("Dispatchers.Default cannot be closed",
                assertThrows(UnsupportedOperationException.class, DefaultDispatcher.INSTANCE::close).getMessage());
    }

    @Test
    public void limitedParallelismRules() {
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        // A limit below the core pool size wraps the dispatcher, a limit equal to CORE_POOL_SIZE
        // returns the dispatcher itself, and a larger named limit takes that name.
        assertTrue(dispatcher.limitedParallelism(1, null) instanceof BoundedDispatcher);
        assertSame(dispatcher, dispatcher.limitedParallelism(SchedulerSettings.CORE_POOL_SIZE, null));
        assertEquals("io", dispatcher.limitedParallelism(SchedulerSettings.CORE_POOL_SIZE + 1, "io").toString());
        assertEquals("Expected positive parallelism level, but got 0",
                assertThrows(IllegalArgumentException.class, () -> dispatcher.limitedParallelism(0, null)).getMessage());
        // The mask 2 replaces the given name with its default, so the result has a null name.
        TaskDispatcher unnamedLimit = TaskDispatcher.limitedParallelismWithDefaults(dispatcher, 1, "ignored", 2, null);
        assertNull(((BoundedDispatcher) unnamedLimit).name);
        // A non-null last argument is refused.
        assertThrows(UnsupportedOperationException.class,
                () -> TaskDispatcher.limitedParallelismWithDefaults(dispatcher, 1, null, 0, new Object()));
    }

    // Context elements

    @Test
    public void contextElementsAreFoundByKeyAndCombined() {
        LifecycleObserverImpl job = new LifecycleObserverImpl(null);
        // The dispatcher is found by both CoroutineElement.key and TaskDispatcher.Key, and the job
        // by its own key.
        CoroutineContext context = EmptyCoroutineContext.INSTANCE.plus(DefaultDispatcher.INSTANCE).plus(job);
        assertSame(DefaultDispatcher.INSTANCE, context.get(CoroutineElement.key));
        assertSame(DefaultDispatcher.INSTANCE, context.get(TaskDispatcher.Key));
        assertSame(job, context.get(LifecycleObserverImpl.KEY));

        TaskDispatcher limited = DefaultDispatcher.INSTANCE.limitedParallelism(1, null);
        // Adding another dispatcher replaces the first under the same key.
        assertSame(limited, context.plus(limited).get(CoroutineElement.key));

        // Removing the dispatcher's key leaves the job alone, which is then the whole context.
        CoroutineContext withoutDispatcher = context.minusKey(TaskDispatcher.Key);
        assertNull(withoutDispatcher.get(CoroutineElement.key));
        assertSame(job, withoutDispatcher);
    }

    @Test
    public void elementKeysAndIdentityElement() {
        IdentityContextElement identity = IdentityContextElement.INSTANCE;
        // The identity element is its own key, so removing that key leaves EmptyCoroutineContext.
        assertSame(identity, identity.get(identity));
        assertSame(EmptyCoroutineContext.INSTANCE, identity.minusKey(identity));
        SettingsNode node = new SettingsNode();
        CoroutineContext both = identity.plus(node);
        assertSame(node, both.get(SettingsNode.companion));
        assertSame(identity, both.get(identity));

        // Built over TaskDispatcher.Key, it counts CoroutineElement.key and itself as sub-keys but
        // not that base key.
        DelegatingInvoker chained = new DelegatingInvoker(TaskDispatcher.Key, element -> element);
        assertTrue(chained.isSubKey(CoroutineElement.key));
        assertTrue(chained.isSubKey(chained));
        assertFalse(chained.isSubKey(TaskDispatcher.Key));
        // A single element returns null for another key, and removing another key returns the
        // element itself.
        assertNull(DefaultDispatcher.INSTANCE.get(LifecycleObserverImpl.KEY));
        assertSame(DefaultDispatcher.INSTANCE, DefaultDispatcher.INSTANCE.minusKey(LifecycleObserverImpl.KEY));
    }

    @Test
    public void threadStateWithoutThreadElements() {
        ContextElement context = DefaultDispatcher.INSTANCE;
        // With no count given, the thread-elements marker is returned and can be passed back to
        // restoreThreadState.
        Object state = CoroutineThreadUtils.updateThreadState(context, null);
        assertSame(CoroutineThreadUtils.threadElementsMarker, state);
        CoroutineThreadUtils.restoreThreadState(context, state);
        // A count of 2 gives a ThreadState, but a String is rejected with itself as the message.
        assertTrue(CoroutineThreadUtils.updateThreadState(context, 2) instanceof ThreadState);
        assertEquals("bogus", assertThrows(IllegalStateException.class,
                () -> CoroutineThreadUtils.updateThreadState(context, "bogus")).getMessage());
    }

    @Test
    public void observerFactoryMakesChildJobsUnlessMaskDropsTheParent() {
        LifecycleObserver parent = ObserverFactory.createObserver(null);
        LifecycleObserver child = ObserverFactory.createObserver(parent);
        // The mask 1 drops the parent argument, so this observer is not a child.
        LifecycleObserver orphan = ObserverFactory.createObserverWithDefaults(parent, 1, null);
        // Cancelling the parent cancels its child but leaves the unrelated observer active.
        parent.cancel();
        assertFalse(child.isActive());
        assertTrue(orphan.isActive());
    }

    // Channels

    @Test
    public void channelSegmentCancelsWaitersAndReportsUndeliveredElements() {
        List<Object> undelivered = new ArrayList<>();
        // The core passes every undelivered element to this list.
        ChannelCore core = new ChannelCore(element -> undelivered.add(element));
        // Segment id 2 holds SEGMENT_SIZE slots.
        ChannelSegment segment = new ChannelSegment(2, null, core, 0);
        int size = ChannelSymbols.SEGMENT_SIZE;

        segment.storeElement(3, "element");
        segment.setState(3, new SendWaiter() { });
        // The index size + 3 selects slot 3 and marks it as a cancelled sender.
        segment.onCancellation(size + 3, null, EmptyCoroutineContext.INSTANCE);
        assertSame(ChannelSymbols.interruptedSendState(), segment.getState(3));
        assertNull(segment.getElement(3));
        // The cancelled sender's element is cleared from the slot and reported as undelivered.
        assertEquals(Collections.singletonList("element"), undelivered);

        segment.setState(5, new ReceiveWaiter() { });
        segment.onCancellation(5, null, EmptyCoroutineContext.INSTANCE);
        assertSame(ChannelSymbols.interruptedReceiveState(), segment.getState(5));
        // A cancelled receiver is recorded by its global index: segment 2 times size plus slot 5.
        assertEquals(Collections.singletonList(2L * size + 5), core.cancelledReceives);

        segment.setState(7, "unexpected");
        // A slot state that is neither kind of waiter is refused.
        assertThrows(IllegalStateException.class, () -> segment.onCancellation(7, null, EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void channelResultTellsSuccessFailureAndClosure() {
        IOException cause = new IOException("gone");
        // A closed result carries its cause and is not a success.
        Object closed = ChannelResult.Companion.closed(cause);
        assertTrue(ChannelResult.isClosed(closed));
        assertFalse(ChannelResult.isSuccess(closed));
        assertSame(cause, ChannelResult.exceptionOrNull(closed));
        // A failed result has neither a value nor an exception.
        assertNull(ChannelResult.getOrNull(ChannelResult.Companion.failed()));
        assertNull(ChannelResult.exceptionOrNull(ChannelResult.Companion.failed()));
        assertEquals("v", ChannelResult.getOrNull(ChannelResult.Companion.success("v")));
        assertEquals(ChannelResult.success("v"), ChannelResult.success("v"));
        // The string form wraps a closed result as Closed(cause) and a plain value as Value(v).
        assertEquals("Closed(java.io.IOException: gone)", ChannelResult.toStringImpl(closed));
        assertEquals("Value(v)", ChannelResult.toStringImpl("v"));
    }

    // Stdlib helpers

    @Test
    public void fileBytesRoundTrip() throws Exception {
        File file = File.createTempFile("bytes", ".bin");
        try {
            byte[] data = new byte[10000];
            // The values 0 to 255 repeat across 10000 bytes, so the data spans many buffer fills.
            for (int i = 0; i < data.length; i++) data[i] = (byte) i;
            FileBytesKt.writeBytes(file, data);
            assertTrue(Arrays.equals(data, Files.readAllBytes(file.toPath())));
            assertTrue(Arrays.equals(data, FileBytesKt.readBytes(file)));
            // Writing an empty array truncates the file, and reading it back gives zero bytes.
            FileBytesKt.writeBytes(file, new byte[0]);
            assertEquals(0, FileBytesKt.readBytes(file).length);
        } finally {
            file.delete();
        }
        // A path under a regular file cannot be opened, so reading it fails with IOException.
        assertThrows(IOException.class, () -> FileBytesKt.readBytes(new File(file, "missing")));
    }

    @Test
    public void mutableCollectionHelpers() {
        ValueFunction even = value -> (Integer) value % 2 == 0;
        List<Integer> array = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 6));
        // Removes every even value and returns true only when something was removed, on both
        // ArrayList and LinkedList.
        assertTrue(MutableCollectionsKt.removeAllWhereList(array, even));
        assertEquals(Arrays.asList(1, 3), array);
        assertFalse(MutableCollectionsKt.removeAllWhereList(array, even));
        List<Integer> linked = new LinkedList<>(Arrays.asList(2, 5, 8));
        assertTrue(MutableCollectionsKt.removeAllWhereList(linked, even));
        assertEquals(Collections.singletonList(5), linked);

        // Returns the removed last element. An empty list fails with the message "List is empty.".
        assertEquals(3, MutableCollectionsKt.removeLast(array));
        assertEquals("List is empty.", assertThrows(NoSuchElementException.class,
                () -> MutableCollectionsKt.removeLast(new ArrayList<>())).getMessage());

        Iterable<Integer> lazy = () -> Arrays.asList(1, 7).iterator();
        // [1] plus the iterable's 1 and 7 gives [1, 1, 7].
        assertTrue(MutableCollectionsKt.addAllFrom(array, lazy));
        assertEquals(Arrays.asList(1, 1, 7), array);
        // Keeps only the values the iterable yields, so only 7 remains.
        assertTrue(MutableCollectionsKt.retainAllFrom(array, () -> Collections.singletonList(7).iterator()));
        assertEquals(Collections.singletonList(7), array);
        assertTrue(MutableCollectionsKt.addAllArray(array, new Object[] {9}));
    }

    @Test
    public void emptyMapIsReadOnlyAndEqualToEmptyMaps() {
        EmptyMap map = EmptyMap.INSTANCE;
        // Equals any other empty map but not a non-empty one.
        assertEquals(map, new HashMap<>());
        assertFalse(map.equals(Collections.singletonMap("k", "v")));
        assertNull(map.get("k"));
        assertEquals("d", map.getOrDefault("k", "d"));
        // A mapping function that returns null stores nothing, so computeIfAbsent returns null,
        // while a non-null result cannot be stored and throws.
        assertNull(map.computeIfAbsent("k", k -> null));
        assertThrows(UnsupportedOperationException.class, () -> map.computeIfAbsent("k", k -> "v"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("k", "v"));
        assertFalse(map.containsValue(null));
        assertEquals("{}", map.toString());
    }

    @Test
    public void valuesViewIsLiveAndRefusesAdds() {
        MapBuilder map = new MapBuilder();
        map.put("a", 1);
        map.put("b", 2);
        // The view reads through to the builder, so removing a value deletes that entry.
        ValuesView values = new ValuesView(map);
        assertTrue(values.contains(1));
        assertTrue(values.remove(1));
        assertEquals(Collections.singletonList(2), new ArrayList<>(values));
        assertEquals(1, values.size());
        // A values view cannot add, because there is no key for the value.
        assertThrows(UnsupportedOperationException.class, () -> values.add(3));
        // After build, the builder is read-only, so removal through the view fails as well.
        map.build();
        assertThrows(UnsupportedOperationException.class, () -> values.removeAll(Collections.singletonList(2)));
    }

    /** A sequence block yielding 1..n; a negative n fails at once. */
    static Continuation2 counting(int n) {
        // Takes the sequence iterator as receiver. A negative n fails before anything is yielded.
        return (receiver, completion) -> {
            if (n < 0) throw new IllegalStateException("block failed");
            // Starts the state machine at once and returns the outcome of the first yield.
            return new Step((SequenceIterator) receiver, (Continuation) completion, n).next();
        };
    }

    /** The block's state machine: each resume yields the next number or ends. */
    static final class Step implements Continuation {
        final SequenceIterator it;
        final Continuation completion;
        final int n;
        /**
         * The last number yielded, starting at 0.
         */
        int i;

        Step(SequenceIterator it, Continuation completion, int n) {
            this.it = it;
            this.completion = completion;
            this.n = n;
        }

        @Override public ContextElement getContext() {
            return completion.getContext();
        }

        @Override public void resumeWith(Object result) {
            // Each resume asks for the next step. Only a non-suspending outcome, which is Unit
            // after n numbers, ends the sequence at the completion.
            Object outcome = next();
            if (outcome != SuspendMarkers.getCoroutineSuspended()) completion.resumeWith(outcome);
        }

        Object next() {
            // For n = 3 this yields 1, 2 and 3 in turn, and then returns Unit once i equals n.
            return i < n ? it.yield(++i, this) : Unit.INSTANCE;
        }
    }

    @Test
    public void sequenceBuilderYieldsLazilyAndRerunsPerIterator() {
        Iterable iterable = IterableUtils.asIterable(counting(3));
        assertEquals(Arrays.asList(1, 2, 3), IterableUtils.toList(iterable));
        // A second pass gets the same numbers because each new iterator runs the block again from
        // the start.
        assertEquals(Arrays.asList(1, 2, 3), IterableUtils.toList(iterable));
    }

    @Test
    public void sequenceBuilderPassesOnFailures() {
        java.util.Iterator it = IterableUtils.toIterator(counting(-1));
        // The block's failure surfaces from hasNext, and the iterator keeps failing on later
        // calls.
        assertEquals("block failed", assertThrows(IllegalStateException.class, it::hasNext).getMessage());
        assertThrows(IllegalStateException.class, it::hasNext);
        java.util.Iterator empty = IterableUtils.toIterator(counting(0));
        // A block that yields nothing leaves next with no element to return.
        assertThrows(NoSuchElementException.class, empty::next);
        assertThrows(NullPointerException.class, () -> IterableUtils.toIterator(null));
    }

    @Test
    public void iterableViewWalksTheSortedMapDescendingAndRemovesThrough() {
        SequenceSource map = new SequenceSource();
        map.put(1, "a");
        map.put(3, "c");
        map.put(2, "b");
        // The view walks the sorted map from its highest key to its lowest.
        IterableView view = new IterableView(map);
        List<Object> keys = new ArrayList<>();
        java.util.Iterator it = view.iterator();
        while (it.hasNext()) {
            Object key = ((java.util.Map.Entry) it.next()).getKey();
            keys.add(key);
            // Removing through the iterator deletes the entry from the underlying map.
            if (key.equals(2)) it.remove();
        }
        assertEquals(Arrays.asList(3, 2, 1), keys);
        assertEquals(2, view.size());
        assertFalse(map.containsKey(2));
    }

    @Test
    public void resultsRethrowFailuresAsTheyAre() {
        IOException checked = new IOException("io");
        Object failure = Results.wrapFailure(checked);
        // A plain value is not a failure, so nothing is thrown.
        Results.rethrowIfFailure("value");
        // The checked exception is rethrown as the same instance, not wrapped.
        assertSame(checked, assertThrows(IOException.class, () -> Results.rethrowIfFailure(failure)));
    }

    @Test
    public void stackTraceElementForRecoveredCoroutineFrames() {
        Throwable t = new Throwable();
        // The class name is "_COROUTINE." plus the given name, the method is "_", and the line
        // number comes from the throwable's first frame.
        StackTraceElement element = CoroutineStackTraces.createStackTraceElement(t, "resume");
        assertEquals("_COROUTINE.resume", element.getClassName());
        assertEquals("_", element.getMethodName());
        assertEquals(t.getStackTrace()[0].getLineNumber(), element.getLineNumber());
        t.setStackTrace(new StackTraceElement[0]);
        // An empty stack trace has no first frame to read.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CoroutineStackTraces.createStackTraceElement(t, "resume"));
    }
}
