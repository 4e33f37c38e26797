/*
 * Unit tests for the plain-Java helpers: a compact hash map, immutable and sorted sets, comparator
 * and predicate combinators, list builders, primitive lists, a ring buffer, numeric helpers,
 * settable futures, an action queue, providers, exception helpers, references, a reflection
 * parser, a binary table field and date and sun-time maths. Every test builds its own objects and
 * runs them through assertions. The one shared piece is the local assertThrows, which checks both
 * the exact thrown class and, when given, the message. The date test changes the JVM default time
 * zone and restores it in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.googlecode.mp4parser.FileDataSourceImpl;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Jobs of the collections and helpers area: collections, futures, providers, exception helpers. */
public class LibCollectionsTest {

  /**
   * A body that may throw checked exceptions, so method references such as it::remove or
   * failing::get can be passed to assertThrows.
   */
  interface Body {
    void run() throws Exception;
  }

  /**
   * Compares the thrown class with equals, so a subclass of the expected type fails the test. A
   * null message skips the message check, and a body that returns normally reaches fail.
   */
  static void assertThrows(Class<? extends Throwable> type, String message, Body body) {
    try {
      body.run();
    } catch (Throwable t) {
      assertEquals(type, t.getClass());
      if (message != null) {
        assertEquals(message, t.getMessage());
      }
      return;
    }
    fail("expected " + type.getSimpleName());
  }

  /** A key whose hash code is chosen, so keys can be made to share a bucket. */
  static final class Key {
    final int id;
    final int hash;

    Key(int id, int hash) {
      this.id = id;
      this.hash = hash;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Key && ((Key) o).id == id;
    }

    @Override
    public int hashCode() {
      return hash;
    }
  }

  /**
   * Copies an iterable in its own iteration order, so order-sensitive results can be compared with
   * a List.
   */
  static List<Object> list(Iterable<?> iterable) {
    List<Object> out = new ArrayList<>();
    for (Object o : iterable) {
      out.add(o);
    }
    return out;
  }

  // ---- collections

  @Test
  public void compactHashMapHoldsFindsIteratesAndRemoves() {
    CompactHashMap map = new CompactHashMap(3);
    assertNull(map.put("a", 1));
    assertNull(map.put("b", 2));
    // A null key is stored like any other key, and replacing "b" returns the old value 2 without
    // growing the size.
    assertNull(map.put(null, 3));
    assertEquals(2, map.put("b", 20));
    assertEquals(3, map.size());
    assertEquals(20, map.get("b"));
    assertEquals(3, map.get(null));
    assertTrue(map.containsKey("a") && map.containsValue(20) && !map.containsKey("z"));
    // Keys and values come back in insertion order, not in hash order.
    assertEquals(Arrays.asList("a", "b", null), list(map.keySet()));
    assertEquals(Arrays.asList(1, 20, 3), list(map.values()));
    assertEquals(Map.of("a", 1, "b", 20), Map.of("a", map.get("a"), "b", map.get("b")));

    // Removal moves the last entry into the freed slot.
    assertEquals(1, map.remove("a"));
    assertNull(map.remove("a"));
    // Trace: the slots were [a, b, null]. Removing a moves null from slot 2 into slot 0, which
    // leaves [null, b].
    assertEquals(Arrays.asList(null, "b"), list(map.keySet()));

    Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
    // setValue on an entry writes through to the map, so get(null) sees 30.
    entry.setValue(30);
    assertEquals(30, map.get(null));

    Iterator keys = map.keySet().iterator();
    keys.next();
    // The iterator removes the entry it last returned, which is the null key now sitting in slot
    // 0.
    keys.remove();
    assertEquals(Collections.singletonList("b"), list(map.keySet()));
    map.clear();
    assertTrue(map.isEmpty());
    assertNull(map.get("b"));
  }

  @Test
  public void compactHashMapGrowsAndRehashes() {
    // Starting from capacity 0, 300 puts force repeated growth. Every third key, 100 in all, is
    // then removed, and a HashMap receiving the same calls must end equal.
    CompactHashMap map = new CompactHashMap(0);
    java.util.HashMap<Object, Object> expected = new java.util.HashMap<>();
    for (int i = 0; i < 300; i++) {
      map.put("k" + i, i);
      expected.put("k" + i, i);
    }
    for (int i = 0; i < 300; i += 3) {
      map.remove("k" + i);
      expected.remove("k" + i);
    }
    assertEquals(expected, new java.util.HashMap<>(map));
    assertEquals(expected.size(), map.size());
    // After growing to hold 300 keys, the hash mask is expected to be at least 255.
    assertTrue(map.hashMask() >= 255);
    for (int i = 0; i < 300; i++) {
      assertEquals(expected.get("k" + i), map.get("k" + i));
    }
  }

  @Test
  public void compactHashMapMovesToLinkedMapOnLongBucketAndBackOnClear() {
    CompactHashMap map = new CompactHashMap(12);
    for (int i = 0; i < 10; i++) {
      // All ten keys share hash 7 but differ by id, so they pile into one bucket.
      map.put(new Key(i, 7), i);
    }
    // That long bucket makes the map hand its contents to a LinkedHashMap, which keeps the
    // insertion order 0 to 9 checked below.
    assertTrue(map.backingMap() instanceof java.util.LinkedHashMap);
    assertEquals(10, map.size());
    assertEquals(4, map.get(new Key(4, 7)));
    assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), list(map.values()));
    map.clear();
    // clear drops the linked backing map, and later puts stay in the compact form.
    assertNull(map.backingMap());
    map.put("x", 1);
    assertNull(map.backingMap());
    assertEquals(1, map.get("x"));
  }

  @Test
  public void compactHashMapIteratorsFailFast() {
    CompactHashMap map = new CompactHashMap(12);
    map.put("a", 1);
    map.put("b", 2);
    Iterator it = map.keySet().iterator();
    // remove before any next is refused with this exact message.
    assertThrows(IllegalStateException.class, "no calls to next() since the last call to remove()", it::remove);
    it.next();
    map.put("c", 3);
    // put changes the map after the iterator was made, so the next call on that iterator throws
    // ConcurrentModificationException.
    assertThrows(ConcurrentModificationException.class, null, it::next);

    Iterator values = map.values().iterator();
    values.next();
    values.next();
    values.next();
    // The map holds a, b and c, so the fourth next finds no element.
    assertThrows(NoSuchElementException.class, null, values::next);
  }

  @Test
  public void immutableSetsHoldFindAndRefuseChanges() {
    Set single = SingletonSets.singletonSet("x");
    assertTrue(single instanceof SingletonSet);
    assertTrue(single.contains("x") && !single.contains("y"));
    assertEquals("[x]", single.toString());
    // The singleton set equals the JDK singleton and prints like it, but it refuses add and a null
    // element.
    assertEquals(Collections.singleton("x"), single);
    assertEquals(Collections.singletonList("x"), ((SingletonSet) single).asList());
    assertThrows(UnsupportedOperationException.class, null, () -> single.add("y"));
    assertThrows(NullPointerException.class, null, () -> SingletonSets.singletonSet(null));

    // The duplicate b is dropped and the first-seen order a, b, c, d is kept, giving four
    // elements.
    Set set = ImmutableSetFactory.of(new Object[] {"a", "b", "c", "b", "d"});
    assertTrue(set instanceof ArrayImmutableSet);
    assertEquals(4, set.size());
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", "d")), set);
    // The hash code matches that of a HashSet with the same elements, as the Set contract requires
    // for equal sets.
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", "d")).hashCode(), set.hashCode());
    // contains(null) answers false rather than throwing.
    assertTrue(set.contains("c") && !set.contains("e") && !set.contains(null));
    assertEquals(Arrays.asList("a", "b", "c", "d"), list(set));
    Iterator it = set.iterator();
    it.next();
    assertThrows(UnsupportedOperationException.class, null, it::remove);
    assertFalse(ArrayImmutableSet.EMPTY_SET.contains("a"));
  }

  /**
   * Elements go into the list in the order given, with natural order as the comparator, so callers
   * pass them ascending.
   */
  static RegularSortedSet sorted(Object... elements) {
    ListBuilder builder = new ListBuilder();
    for (Object e : elements) {
      builder.add(e);
    }
    return new RegularSortedSet(builder.build(), ComparatorChain.natural());
  }

  @Test
  public void regularSortedSetFindsByBinarySearch() {
    RegularSortedSet set = sorted(10, 20, 30);
    // floor(25) is the greatest element not above 25, which is 20. floor(5) has no such element
    // and gives null.
    assertEquals(20, set.floor(25));
    assertNull(set.floor(5));
    assertEquals(20, set.ceiling(20));
    assertEquals(10, set.lower(20));
    assertNull(set.higher(30));
    assertEquals(10, set.first());
    assertEquals(30, set.last());
    assertTrue(set.contains(20));
    assertFalse(set.contains(null));
    // An element of a foreign type or null is simply absent and gives false, not
    // ClassCastException or NullPointerException.
    assertFalse(set.contains("not a number"));
    assertEquals(1, set.indexOf(20));
    assertEquals(-1, set.indexOf(25));
    assertEquals(Arrays.asList(10, 20, 30), list(set));
    assertEquals(Arrays.asList(30, 20, 10), list(set.descendingSet()));
    // In the descending view the comparator is reversed, so floor(25) is the smallest element at
    // or above 25, which is 30.
    assertEquals(30, set.descendingSet().floor(25));
    assertThrows(NoSuchElementException.class, null, () -> sorted().first());
    assertThrows(UnsupportedOperationException.class, null, () -> set.add(40));
  }

  @Test
  public void regularSortedSetViewsAndComparisons() {
    RegularSortedSet set = sorted(10, 20, 30, 40);
    // headSet leaves out its bound unless inclusive is true, while tailSet keeps it, so 30 is
    // absent from the first result and present in the third.
    assertEquals(Arrays.asList(10, 20), list(set.headSet(30)));
    assertEquals(Arrays.asList(10, 20, 30), list(set.headSet(30, true)));
    assertEquals(Arrays.asList(30, 40), list(set.tailSet(30)));
    // subSet(15, 35) keeps the elements from 15 up to but not including 35, which are 20 and 30.
    assertEquals(Arrays.asList(20, 30), list(set.subSet((Object) 15, (Object) 35)));
    // A range covering every element, with both ends inclusive, returns the set itself rather than
    // a new view.
    assertSame(set, set.subSet(10, true, 40, true));
    assertTrue(set.subSet((Object) 21, (Object) 29).isEmpty());
    assertThrows(NullPointerException.class, null, () -> set.tailSet(null));

    // containsAll gives the same answer whether the argument is a sorted set with the same
    // comparator, a plain list in any order, or a TreeSet.
    assertTrue(set.containsAll(sorted(20, 40)));
    assertFalse(set.containsAll(sorted(20, 25)));
    assertTrue(set.containsAll(Arrays.asList(40, 10)));
    assertTrue(set.containsAll(new TreeSet<>(Arrays.asList(10, 30))));
    assertEquals(set, new TreeSet<>(Arrays.asList(10, 20, 30, 40)));
    // Equality follows the Set contract, so order and the concrete set class do not matter, and
    // one differing element (41) breaks it.
    assertEquals(set, new HashSet<>(Arrays.asList(40, 30, 20, 10)));
    assertFalse(set.equals(sorted(10, 20, 30, 41)));
    // A TreeSet built with no comparator counts as natural order, while a List has no comparator
    // to match.
    assertTrue(SortedComparators.hasSameComparator(ComparatorChain.natural(), new TreeSet<>()));
    assertFalse(SortedComparators.hasSameComparator(ComparatorChain.natural(), Arrays.asList(1)));
  }

  @Test
  public void orderingsCompose() {
    ComparatorChain byLength = ComparatorChain.of((a, b) -> ((String) a).length() - ((String) b).length());
    // Wrapping something that is already a ComparatorChain returns the same instance.
    assertSame(byLength, ComparatorChain.of(byLength));
    List<String> words = new ArrayList<>(Arrays.asList("ccc", "b", "aa", "a", "bb"));
    words.sort(byLength.andThen(ComparatorChain.natural()));
    // Trace: ties in length (a and b, aa and bb) are broken by natural order, giving a, b, aa, bb,
    // ccc.
    assertEquals(Arrays.asList("a", "b", "aa", "bb", "ccc"), words);
    words.sort(ComparatorChain.natural().invert());
    assertEquals(Arrays.asList("ccc", "bb", "b", "aa", "a"), words);
    words.sort(ComparatorChain.natural().onResultOf(s -> ((String) s).charAt(0)).andThen(byLength.invert()));
    // Trace: the words are grouped by first letter a, b, c, and inside each group the longer word
    // comes first because byLength is inverted.
    assertEquals(Arrays.asList("aa", "a", "bb", "b", "ccc"), words);
    // Natural order refuses null with NullPointerException and refuses a non-Comparable value with
    // ClassCastException.
    assertThrows(NullPointerException.class, null, () -> ComparatorChain.natural().compare(null, 1));
    assertThrows(ClassCastException.class, null, () -> ComparatorChain.natural().compare(new Object(), 1));
    assertThrows(NullPointerException.class, null, () -> byLength.andThen(null));
  }

  @Test
  public void predicatesAndShortCircuit() {
    AtomicInteger secondCalls = new AtomicInteger();
    Predicate positive = o -> (Integer) o > 0;
    Predicate even = new Predicate() {
      @Override
      public boolean apply(Object o) {
        secondCalls.incrementAndGet();
        return (Integer) o % 2 == 0;
      }

      @Override
      public String toString() {
        return "even";
      }
    };
    Predicate both = PredicateUtils.and(positive, even);
    assertTrue(both.apply(4));
    assertFalse(both.apply(3));
    assertFalse(both.apply(-2));
    // and evaluates lazily: 4 and 3 pass positive, so even runs twice, but -2 fails positive and
    // even is never called.
    assertEquals(2, secondCalls.get());
    // Two and predicates built from the same parts are equal.
    assertEquals(both, PredicateUtils.and(positive, even));
    // describe writes "Predicates." and the name, then the parts' toString values joined by commas
    // in parentheses.
    assertEquals("Predicates.and(x,even)", PredicateUtils.describe("and", Arrays.asList("x", even)));
    assertThrows(NullPointerException.class, null, () -> PredicateUtils.and(positive, null));
  }

  @Test
  public void listBuilderBuildsAndLaterAddsLeaveBuiltListsAlone() {
    ListBuilder builder = new ListBuilder().add("a").add("b");
    ArrayBackedList first = builder.build();
    builder.add("c");
    // build returns a snapshot, so the later add of c shows up only in the next build, not in
    // first.
    assertEquals(Arrays.asList("a", "b"), first);
    assertEquals(Arrays.asList("a", "b", "c"), builder.build());
    // Built lists refuse changes, and the builder refuses null elements.
    assertThrows(UnsupportedOperationException.class, null, () -> first.add("x"));
    assertThrows(NullPointerException.class, null, () -> builder.add(null));
  }

  @Test
  public void primitiveListsAddRemoveAndExport() {
    IntArrayList ints = new IntArrayList(new int[] {1, 2});
    ints.addAll(3, 4);
    assertArrayEquals(new int[] {1, 2, 3, 4}, ints.toArray());

    LongList longs = new LongList(new long[] {5, 6, 7, 6});
    // Only the first 6 is removed and the absent 9 is ignored, so {5, 6, 7, 6} becomes {5, 7, 6}.
    longs.removeAll(6, 9);
    assertArrayEquals(new long[] {5, 7, 6}, longs.toArray());
    assertEquals(5, longs.first());
    // first on an empty LongList throws NullPointerException.
    assertThrows(NullPointerException.class, null, () -> new LongList().first());
  }

  @Test
  public void intRingBufferIsFifoAcrossGrowth() {
    IntRingBuffer buffer = new IntRingBuffer(5);
    // A requested capacity of 5 is rounded up to an 8-slot array.
    assertEquals(8, buffer.elements.length);
    for (int i = 0; i < 6; i++) {
      buffer.add(i);
    }
    assertEquals(0, buffer.poll());
    assertEquals(1, buffer.poll());
    // By now 4 elements wait in the 8-slot array; adding 14 more makes 18, which forces growth
    // while the head has already moved past slot 0.
    for (int i = 6; i < 20; i++) {
      buffer.add(i);
    }
    for (int i = 2; i < 20; i++) {
      // Every value comes out in insertion order, 2 to 19, so growth kept FIFO order across the
      // wrap.
      assertEquals(i, buffer.poll());
    }
    assertTrue(buffer.isEmpty());
    // Polling an empty buffer throws ArrayIndexOutOfBoundsException rather than returning a marker
    // value.
    assertThrows(ArrayIndexOutOfBoundsException.class, null, buffer::poll);
    assertThrows(IllegalArgumentException.class, "capacity must be >= 1", () -> new IntRingBuffer(0));
    assertEquals(8, new IntRingBuffer().elements.length);
  }

  @Test
  public void unsignedBytesAndDoubleMath() {
    // 255 fits into a byte as -1, while 256 and -1 are refused, with the value in the message.
    // toUnsignedInt reverses the cast back to 255.
    assertEquals((byte) 0xff, UnsignedBytes.checkedCast(255));
    assertThrows(IllegalArgumentException.class, "out of range: 256", () -> UnsignedBytes.checkedCast(256));
    assertThrows(IllegalArgumentException.class, "out of range: -1", () -> UnsignedBytes.checkedCast(-1));
    assertEquals(255, UnsignedBytes.toUnsignedInt((byte) -1));

    // FLOOR and CEILING move toward negative and positive infinity, so -2.5 gives -3 and 0.5 gives
    // 1.
    assertEquals(-3, DoubleMath.roundToLong(-2.5, RoundingMode.FLOOR));
    assertEquals(3, DoubleMath.roundToLong(2.5, RoundingMode.CEILING));
    assertEquals(1, DoubleMath.roundToLong(0.5, RoundingMode.CEILING));
    // HALF_EVEN sends the tie 2.5 to the even 2, HALF_UP sends -2.5 away from zero to -3, and
    // HALF_DOWN sends 2.5 toward zero to 2.
    assertEquals(2, DoubleMath.roundToLong(2.5, RoundingMode.HALF_EVEN));
    assertEquals(-3, DoubleMath.roundToLong(-2.5, RoundingMode.HALF_UP));
    assertEquals(2, DoubleMath.roundToLong(2.5, RoundingMode.HALF_DOWN));
    // UP moves away from zero, so -2.1 gives -3, and DOWN moves toward zero, so -2.9 gives -2.
    assertEquals(-3, DoubleMath.roundToLong(-2.1, RoundingMode.UP));
    assertEquals(-2, DoubleMath.roundToLong(-2.9, RoundingMode.DOWN));
    assertEquals(4, DoubleMath.roundToLong(4.0, RoundingMode.UNNECESSARY));
    assertTrue(DoubleMath.isMathematicalInteger(3.0) && !DoubleMath.isMathematicalInteger(1.5));
    assertThrows(ArithmeticException.class, "mode was UNNECESSARY, but rounding was necessary",
        () -> DoubleMath.roundToLong(2.5, RoundingMode.UNNECESSARY));
    assertThrows(ArithmeticException.class, "input is infinite or NaN", () -> DoubleMath.roundToLong(Double.NaN, RoundingMode.UP));
    // 1e19 is above Long.MAX_VALUE (about 9.22e18), so even a mode that needs no rounding fails.
    assertThrows(ArithmeticException.class, null, () -> DoubleMath.roundToLong(1e19, RoundingMode.DOWN));
  }

  // ---- futures and executors

  @Test
  public void composedResultCompletesAndRunsCallbacks() throws Exception {
    List<Object> seen = new ArrayList<>();
    FutureCallback callback = new FutureCallback() {
      @Override
      public void onSuccess(Object result) {
        seen.add("ok " + result);
      }

      @Override
      public void onFailure(Throwable t) {
        seen.add("failed " + t.getMessage());
      }
    };
    ComposedResult value = ComposedResult.create();
    // Runnable::run makes the callback run at once on the completing thread, so seen can be
    // checked right after each set call.
    FutureHelper.addCallback(value, callback, Runnable::run);
    assertTrue(seen.isEmpty());
    assertTrue(value.set("v"));
    // Only the first set wins and returns true, and the later value w is ignored.
    assertFalse(value.set("w"));
    assertEquals("v", value.get());
    assertEquals("v", FutureHelper.getDone(value));

    ComposedResult failing = ComposedResult.create();
    FutureHelper.addCallback(failing, callback, Runnable::run);
    failing.setException(new IllegalStateException("boom"));
    assertEquals(Arrays.asList("ok v", "failed boom"), seen);
    // A failed result makes get wrap the cause in ExecutionException.
    assertThrows(ExecutionException.class, null, failing::get);

    ComposedResult outer = ComposedResult.create();
    ComposedResult inner = ComposedResult.create();
    // Once the outer result follows the inner one, set on outer is refused and outer stays pending
    // until inner completes with 42.
    assertTrue(outer.setFuture(inner));
    assertFalse(outer.set("too early"));
    assertFalse(outer.isDone());
    inner.set(42);
    assertEquals(42, outer.get(1, TimeUnit.SECONDS));

    ComposedResult pending = ComposedResult.create();
    // getDone refuses a result that has not completed, and after cancel, get throws
    // CancellationException.
    assertThrows(IllegalStateException.class, null, () -> FutureHelper.getDone(pending));
    pending.cancel(false);
    assertThrows(CancellationException.class, null, pending::get);
    assertTrue(new FutureHelper.CallbackRunnable(pending, callback).toString().startsWith("CallbackRunnable{"));
  }

  @Test
  public void actionQueuePostsOneItemPerDemandAndFinishesAfterTheLast() {
    List<String> events = new ArrayList<>();
    Dispatch dispatch = new Dispatch() {
      @Override
      public void dispatch(Session session, Item item, long delayMs) {
        events.add("item " + delayMs);
      }

      @Override
      public void finish() {
        events.add("finish");
      }
    };
    // An executor that runs each command on the calling thread and is never busy, so dispatches
    // happen inside the calls below.
    TaskExecutor inline = new TaskExecutor() {
      @Override
      public boolean isBusy() {
        return false;
      }

      @Override
      public void execute(Runnable command) {
        command.run();
      }
    };
    ActionQueue queue = new ActionQueue(null, dispatch, inline);
    queue.enqueue(new Item(), 1);
    queue.enqueue(new Item(), 2);
    queue.enqueueEnd();
    // Enqueueing alone posts nothing, since items wait for a demand from dispatchNext.
    assertTrue(events.isEmpty());
    queue.dispatchNext();
    assertEquals(Arrays.asList("item 1"), events);
    queue.dispatchNext();
    // The second demand posts item 2, and because the end marker is already queued, finish follows
    // straight after it.
    assertEquals(Arrays.asList("item 1", "item 2", "finish"), events);
    assertEquals(0, queue.size());

    // A demand with nothing queued is banked for the next enqueue.
    queue.dispatchNext();
    // The banked demand is spent at once, so item 3 is posted during enqueue, and the later
    // enqueueEnd on an empty queue finishes right away.
    queue.enqueue(new Item(), 3);
    assertEquals("item 3", events.get(3));
    queue.enqueueEnd();
    assertEquals("finish", events.get(4));
  }

  // ---- providers

  @Test
  public void providersGiveInstancesAndSingletonsOnce() {
    AtomicInteger calls = new AtomicInteger();
    Provider counting = () -> calls.incrementAndGet();
    Provider single = SingletonProvider.ensureSingleton(counting);
    // Wrapping a provider that is already a SingletonProvider returns it unchanged, and the
    // delegate is called once however often get runs.
    assertSame(single, SingletonProvider.ensureSingleton(single));
    assertEquals(1, single.get());
    assertEquals(1, single.get());
    assertEquals(1, calls.get());

    // A delegate that calls back into its own provider and returns something else is refused.
    AtomicInteger inner = new AtomicInteger();
    Provider[] self = new Provider[1];
    self[0] = new SingletonProvider(() -> inner.incrementAndGet() == 1 ? String.valueOf(self[0].get()) : inner.get());
    // Trace: the first get calls the delegate, which sets inner to 1 and re-enters get. That
    // nested call sets inner to 2 and returns the number 2, so the outer delegate answers with the
    // string "2", a different object, and the provider throws IllegalStateException.
    assertThrows(IllegalStateException.class, null, () -> self[0].get());

    String instance = "instance";
    assertSame(instance, InstanceFactory.of(instance).get());
    // InstanceFactory returns exactly what it was given, null included.
    assertNull(InstanceFactory.of(null).get());
    assertSame(InstanceProvider.getInstance(), InstanceProvider.getInstance());

    assertSame(ProviderFactory2.getInstance(), ProviderFactory2.getInstance());
    // The factory is a single instance, but each get makes a new object.
    assertNotSame(ProviderFactory2.getInstance().get(), ProviderFactory2.getInstance().get());

    ModuleContext context = new ModuleContext() {};
    ProviderFactory factory = ProviderFactory.create(() -> context);
    assertSame(context, factory.get().context);

    // checkNotNull passes null through here instead of throwing.
    assertNull(Preconditions3.checkNotNull(null));
    // requireSet builds its message from the class name followed by " must be set".
    assertThrows(IllegalStateException.class, "java.lang.String must be set", () -> ObjectChecks.requireSet(null, String.class));
    assertThrows(NullPointerException.class, null, () -> ObjectChecks.requireValue(null));
  }

  // ---- exception helpers and small helpers

  @Test
  public void exceptionHelpersThrowWhatTheirCodeSays() {
    // Each helper always throws, building its message by joining its arguments in order. For
    // example, "index: " with 7 gives "index: 7".
    assertThrows(IllegalArgumentException.class, "index: 7", () -> ArgumentErrors.throwWithValue("index: ", 7));
    assertThrows(IllegalArgumentException.class, "3x4", () -> ArgumentErrors2.throwIllegalArgument(3, "x", 4));
    assertThrows(RuntimeException.class, "v=null", () -> ErrorThrower.throwWithObject("v=", null));
    assertThrows(RuntimeException.class, "id=5", () -> Errors2.throwWithValue("id=", 5));
    assertThrows(IllegalStateException.class, "bad 1", () -> ExceptionHelper.throwIllegalState("bad ", 1));
    assertThrows(IllegalArgumentException.class, "max 9: x", () -> IllegalArgs.throwIllegalArgument("max ", 9, ": x"));
    assertThrows(IllegalArgumentException.class, "m12", () -> IllegalArgs2.throwIllegal("m", 1, 2));
    assertThrows(IllegalStateException.class, "code 5", () -> IllegalStateThrower.fail("code ", 5));
    assertThrows(IndexOutOfBoundsException.class, "i2/3", () -> IndexChecks.throwOutOfBounds("i", 2, "/", 3));
    // The leading 4 does not appear in the message, which is built only from the remaining parts.
    assertThrows(IndexOutOfBoundsException.class, "at 2 of 3", () -> IndexErrors.throwIndexError(4, "at ", 2, " of ", 3));
    assertThrows(IOException.class, "io: x", () -> IoThrower.throwIoException("io: ", "x"));
    assertThrows(IllegalArgumentException.class, "n=3:7", () -> ThrowHelper.throwIllegalArgument("n=", 3, ":", 7));
    assertThrows(IllegalArgumentException.class, "p q", () -> ThrowUtil.throwWithMessage(new StringBuilder("p "), "q"));
    assertThrows(NoSuchElementException.class, null, ThrowUtils::throwNoSuchElement);
    assertThrows(ClassCastException.class, null, () -> ByteArrayCast.INSTANCE.apply("text"));
  }

  @Test
  public void onlyNullAndZeroLengthStringsAreEmpty() {
    assertTrue(AppUtils.isNullOrEmpty(null) && AppUtils.isNullOrEmpty(""));
    // A single space counts as content, since only null and a zero length count as empty.
    assertFalse(AppUtils.isNullOrEmpty(" "));
  }

  @Test
  public void byteCountingOutputStreamCountsAndChecksRanges() throws IOException {
    ByteCountingOutputStream out = new ByteCountingOutputStream();
    out.write(1);
    out.write(new byte[4]);
    out.write(new byte[10], 2, 8);
    // Trace: 1 byte, then 4, then 8 from the slice, which makes 13.
    assertEquals(13, out.getByteCount());
    // Offset 3 plus length 8 ends at 11, past the 10-byte array. A length near Integer.MAX_VALUE
    // and a negative offset are refused as well.
    assertThrows(IndexOutOfBoundsException.class, null, () -> out.write(new byte[10], 3, 8));
    assertThrows(IndexOutOfBoundsException.class, null, () -> out.write(new byte[10], 1, Integer.MAX_VALUE));
    assertThrows(IndexOutOfBoundsException.class, null, () -> out.write(new byte[10], -1, 1));
  }

  @Test
  public void referencesCleanOnceAndCompareByIdentity() {
    AtomicInteger runs = new AtomicInteger();
    Set<CleanupReference> live = new HashSet<>();
    CleanupReference reference = new CleanupReference(new Object(), new ReferenceQueue<>(), live, runs::incrementAndGet, null);
    live.add(reference);
    reference.clean();
    reference.clean();
    // A second clean does not run the action again, and the first clean removed the reference from
    // the live set.
    assertEquals(1, runs.get());
    assertTrue(live.isEmpty());

    Throwable error = new Throwable();
    IdentityWeakReference a = new IdentityWeakReference(error, null);
    // Two references to the same referent are equal and hash alike, while a different referent,
    // even of the same class, is not equal.
    assertEquals(a, new IdentityWeakReference(error, null));
    assertEquals(a.hashCode(), new IdentityWeakReference(error, null).hashCode());
    assertFalse(a.equals(new IdentityWeakReference(new Throwable(), null)));
    assertThrows(NullPointerException.class, null, () -> new IdentityWeakReference(null, null));
  }

  @Test
  public void iterateApplyFollowsStepsUpToTheLimit() throws IOException {
    List<Object> args = new ArrayList<>();
    IoFunction twice = x -> {
      args.add(x);
      return (Integer) x * 2;
    };
    // Trace: the first argument bounds the steps and the second is the start value, so 2 doubles
    // to 4 and then 8, with the function seeing 2 and 4.
    assertEquals(8, IterationUtils.iterateApply(2, 2, twice, (arg, value) -> value));
    assertEquals(Arrays.asList(2, 4), args);
    // A step function that returns null stops after the first result, which gives 4.
    assertEquals(4, IterationUtils.iterateApply(5, 2, twice, (arg, value) -> null));
    // A bound of 0 still applies the function once, turning 3 into 6.
    assertEquals(6, IterationUtils.iterateApply(0, 3, twice, (arg, value) -> value));
  }

  @Test
  public void reflectionHelperParsesSignaturesAndNumbersHandles() {
    ReflectionHelper helper = new ReflectionHelper("Sample.java", LibCollectionsTest.class);
    // The arguments are modifiers, method name, declaring type, parameter types, parameter names,
    // exception types and return type.
    MethodSpecImpl spec = (MethodSpecImpl) helper.parseMethodSpec("11", "run", "java.lang.String", "int::java.lang.Object",
        "a:b", "", "void");
    // The modifier string is read as hexadecimal, so "11" gives 17, and a non-hex string such as
    // "zz" throws NumberFormatException.
    assertEquals(17, spec.modifiers);
    assertEquals(String.class, spec.declaringType);
    assertArrayEquals(new Class[] {int.class, Object.class}, spec.parameterTypes);
    assertArrayEquals(new String[] {"a", "b"}, spec.parameterNames);
    // An empty exception list gives a zero-length array, not null.
    assertEquals(0, spec.exceptionTypes.length);
    assertEquals(void.class, spec.returnType);
    assertNull(ReflectionHelper.loadClass("*", null));
    // An unknown class name yields ClassNotFoundException.class as the result instead of a thrown
    // exception, while "*" yields null.
    assertEquals(ClassNotFoundException.class, ReflectionHelper.loadClass("no.such.Type", null));
    assertThrows(NumberFormatException.class, null, () -> helper.parseMethodSpec("zz", "m", "int", "", "", "", "void"));

    CallImpl.CallHandle first = (CallImpl.CallHandle) helper.newCallHandle("method-call", spec, 12);
    CallImpl.CallHandle second = (CallImpl.CallHandle) helper.newCallHandle("method-call", spec, 13);
    assertEquals(0, first.id);
    // Handles from one helper are numbered in creation order from 0, and each keeps the line it
    // was given.
    assertEquals(1, second.id);
    assertEquals(12, ((DescriptorImpl) first.sourceLocation).line);
    CallImpl call = (CallImpl) ReflectionHelper.newCallWithArgs(first, this, "target", 1, 2);
    assertArrayEquals(new Object[] {1, 2}, call.args);
    // A null argument array becomes an empty one.
    assertEquals(0, ((CallImpl) ReflectionHelper.newCall(first, null, null)).args.length);
  }

  @Test
  public void longValueFieldReadsAtItsOffsetInTheTablesByteOrder() throws IOException {
    File file = File.createTempFile("table", ".bin");
    file.deleteOnExit();
    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
      raf.setLength(400);
      // Trace: base offset 100, plus row 2 times stride 64, plus 44 within the row, is byte 272,
      // where the little-endian long is written.
      raf.seek(100 + 2 * 64 + 44);
      raf.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(0x1122334455667788L).array());
    }
    // Adapts the mp4parser file source to the DataSource type that LongValueField reads from.
    class FileSource extends FileDataSourceImpl implements DataSource {
      FileSource(File file) throws IOException {
        super(file);
      }
    }
    try (FileSource source = new FileSource(file)) {
      TableInfo info = new TableInfo();
      info.baseOffset = 100;
      info.stride = 64;
      assertEquals(0x1122334455667788L, new LongValueField(source, info, 2).value);
      info.bigEndian = true;
      // The same eight bytes read big-endian come out with their byte order reversed.
      assertEquals(0x8877665544332211L, new LongValueField(source, info, 2).value);
    }
    Files.delete(file.toPath());
  }

  @Test
  public void bytesRequestGoesThroughTheClient() {
    RequestResult answer = new RequestResult() {};
    BytesRequest[] sent = new BytesRequest[1];
    RequestClient client = request -> {
      sent[0] = request;
      return answer;
    };
    byte[] data = {1, 2};
    // The helper wraps client, data and format into one request, hands it to the client and
    // returns the client's answer unchanged. The data array is kept by reference, not copied.
    assertSame(answer, BytesRequestFactory.sendBytesRequest(client, data, "raw"));
    assertSame(client, sent[0].client);
    assertSame(data, sent[0].data);
    assertEquals("raw", sent[0].format);
  }

  // ---- dates and sun times

  @Test
  public void dateChecksCompareCalendarFields() {
    TimeZone saved = TimeZone.getDefault();
    // The day and month checks use the default time zone, so it is pinned to UTC and restored in
    // finally. The pools are cleared on both sides so this zone applies from the first call and
    // does not leak into later tests.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    try {
      DateUtils.clearPools();
      // 1_600_000_000 is rounded down to a whole number of days, then 12 hours are added.
      int noon = 1_600_000_000 - 1_600_000_000 % 86400 + 12 * 3600; // 2020-09-13 12:00 UTC, a Sunday
      assertTrue(DateUtils.isSameDay(noon, noon + 11 * 3600));
      // Eleven hours after noon is still 23:00 on the same day, while twelve hours reaches
      // midnight of the next day.
      assertFalse(DateUtils.isSameDay(noon, noon + 12 * 3600));
      assertTrue(DateUtils.isSameMonth(noon, noon + 86400));
      assertEquals(Calendar.SUNDAY, DateUtils.dayOfWeekAt(noon));
      assertTrue(DateUtils.isSameTimeBlock(noon + 17 * 60, noon + 17 * 60));
      assertTrue(DateUtils.isSameTimeBlock(noon + 15 * 60, noon + 29 * 60));
      // Times fall into 15-minute blocks, so minutes 15 and 29 share one block while 14 and 15 do
      // not.
      assertFalse(DateUtils.isSameTimeBlock(noon + 14 * 60, noon + 15 * 60));

      long now = System.currentTimeMillis();
      assertTrue(DateUtils.isToday(now, TimeUnit.MILLISECONDS));
      int nowSeconds = (int) (now / 1000);
      assertTrue(DateUtils.isWithinLastWeek(nowSeconds - 6 * 86400));
      assertFalse(DateUtils.isWithinLastWeek(nowSeconds - 7 * 86400));
      // Exactly seven days ago is outside the last week, and so is any time in the future.
      assertFalse(DateUtils.isWithinLastWeek(nowSeconds + 86400));

      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(noon * 1000L + 1234);
      assertEquals(noon * 1000L - 12 * 3600_000L, DateUtils.dayStartMillis(calendar));
      // dayStartMillis returns midnight, 12 hours before noon, and leaves the calendar it was
      // given unchanged.
      assertEquals(noon * 1000L + 1234, calendar.getTimeInMillis());
    } finally {
      TimeZone.setDefault(saved);
      DateUtils.clearPools();
    }
  }

  @Test
  public void solarCalculatorGivesSunriseAndSunset() {
    TimeZone london = TimeZone.getTimeZone("Europe/London");
    Calendar day = Calendar.getInstance(london);
    day.clear();
    day.set(2020, Calendar.JUNE, 21);
    // -0.833 degrees is the usual solar altitude for sunrise and sunset, which allows for
    // refraction and the sun's radius. On the June solstice in London this gives hours 4 and 21
    // local time.
    Calendar sunrise = SolarCalculator.computeSunrise(51.5, -0.12, london, day, -0.833);
    Calendar sunset = SolarCalculator.computeSunset(51.5, -0.12, london, day, -0.833);
    assertEquals(4, sunrise.get(Calendar.HOUR_OF_DAY));
    assertEquals(21, sunset.get(Calendar.HOUR_OF_DAY));
    // The -6 degree altitude of civil twilight is reached before the sun rises, so civil dawn
    // comes first.
    Calendar civilDawn = SolarCalculator.computeSunrise(51.5, -0.12, london, day, -6);
    assertTrue(civilDawn.before(sunrise));
  }
}
