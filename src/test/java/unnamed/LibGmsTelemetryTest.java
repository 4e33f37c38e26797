/*
 * Robolectric tests for the telemetry side of the program: a registry of field encoders and the
 * bytes they write, transport pieces (request dispatch, persisted events, task results, encodings,
 * a file lock), and logger parts that fan events out, throttle reports and reduce latency samples
 * to statistics. The small helpers at the top give every test the application context, a
 * descriptor's tag, a config that differs only in its enabled flag, and a way to wait for the
 * background executor. Timing tests move the shadow clock instead of sleeping, and log tests read
 * the shadow log, so both run deterministically.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LibGmsTelemetryTest {
  /**
   * Robolectric hands back the same application object on each call within a test, so identity
   * checks against it hold.
   */
  private static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Reads the number a descriptor carries in its FieldOption property, letting tests check
   * declared tag numbers without encoding anything.
   */
  private static int tag(FieldDescriptor field) {
    return field.getProperty(FieldOption.class).value();
  }

  /**
   * Name and level stay fixed, so the enabled flag alone decides whether the fan-out tests below
   * get an engine or handler.
   */
  private static CommonConfig config(boolean enabled) {
    return new CommonConfigBuilder().setName("n").setEnabled(enabled).setLevel(1).build();
  }

  /**
   * Posts a countdown to the background executor and waits up to five seconds for it; the test
   * fails if the executor never gets to it. Callers count sent reports right after this, so they
   * rely on the sends posted earlier having run by the time this task does.
   */
  private static void drainBackground() throws InterruptedException {
    CountDownLatch latch = new CountDownLatch(1);
    TaskExecutors.background().execute(latch::countDown);
    assertTrue(latch.await(5, TimeUnit.SECONDS));
  }

  // Encoders and their registry

  @Test
  public void registryEncodesHolderThroughItsEncoderUnderTheFieldTag() throws Exception {
    KeyHolderBuilder keyBuilder = new KeyHolderBuilder();
    // Two locales are added in order, and the expected bytes keep that order.
    keyBuilder.value = new LocaleSetBuilder().add("en").add("de").build();
    // The second constructor argument is null here; the test only needs the builder's value.
    KeyHolder holder = new KeyHolder(keyBuilder, null);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The expected bytes show each locale written as its own entry: one key byte, a length byte of
    // 2, then the two characters, first "en" and then "de".
    new nva().register(KeyHolder.class, FormatEncoder.INSTANCE).b().a(holder, out);
    assertArrayEquals(new byte[] {0x0A, 2, 'e', 'n', 0x0A, 2, 'd', 'e'}, out.toByteArray());
  }

  @Test
  public void serializerFindsConfiguredEncodersAndFailsForOthers() {
    // An x1c instance serializes to an empty array, while a String has no configured encoder and
    // fails with its class name in the message.
    assertArrayEquals(new byte[0], ByteSerializer.serialize(new x1c()));
    EncoderException error = assertThrows(EncoderException.class, () -> ByteSerializer.serialize("text"));
    assertEquals("Couldn't find encoder for type java.lang.String", error.getMessage());
    nva registry = new nva();
    // A fresh registry starts empty, so the count of three is exactly what the configurator
    // registers.
    EncodingConfigurator.INSTANCE.configure(registry);
    assertEquals(3, registry.encoders.size());
    assertTrue(registry.encoders.containsKey(PayloadEvent.class));
  }

  @Test
  public void descriptorsCarryNamesAndTagsInDeclarationOrder() {
    assertEquals("durationMs", DurationErrorEncoder.durationMs.getName());
    assertEquals(1, tag(DurationErrorEncoder.durationMs));
    // Tags are numbered per encoder, so the same number 4 appearing in two different encoders
    // below is expected, not a clash.
    assertEquals(5, tag(DurationErrorEncoder.httpResponseCode));
    assertEquals(4, tag(DetectionEventEncoder.$$detectorOptionsDescriptor));
    assertEquals(4, tag(DetectorConfigEncoder.detectorOptionsDescriptor));
    assertEquals("imageInfo", InferenceEventEncoder.imageInfoDescriptor.getName());
    assertEquals(3, tag(InferenceEventEncoder.imageInfoDescriptor));
    assertEquals(3, tag(EventStatsEncoder.inferenceDurationStatsDescriptor));
    assertEquals(2, tag(EventEncoder.errorCodeKey));
    assertEquals(1, tag(FormatEncoder.FORMAT_DESCRIPTOR));
    // The integer encoding of EVENT_COUNT is read from the same FieldOption property that holds
    // the tag.
    assertEquals(IntegerEncoding.DEFAULT, InferenceStatsEncoder.EVENT_COUNT.getProperty(FieldOption.class).type());
  }

  @Test
  public void copiedEncodersCheckTheValueBeforeTheContext() {
    // The context passed is a plain String, yet a null value gives NullPointerException and a
    // wrong type gives ClassCastException, so the value is checked before the context is ever
    // used.
    assertThrows(NullPointerException.class, () -> DetectionEventEncoder.$instance.encode(null, "context"));
    assertThrows(ClassCastException.class, () -> DetectionEventEncoder.$instance.encode(new Object(), "context"));
    assertThrows(ClassCastException.class, () -> DetectorEventEncoder.INSTANCE.encode(new Object(), "context"));
    assertThrows(NullPointerException.class, () -> EncoderNotFound.INSTANCE.encode(null, null));
  }

  @Test
  public void valueContextWritesOneValuePerReset() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // An empty encoder map with EncoderNotFound as fallback is enough, since only a boolean and a
    // string are written.
    ValueEncoderContext context = new ValueEncoderContext(new ValueOutput(out, new HashMap<>(), EncoderNotFound.INSTANCE));
    FieldDescriptor field = FieldDescriptor.builder("flag").withProperty(new ConfigBuilder2().setFlags(2).build()).build();
    // After a reset one value may be written; a second write before the next reset throws
    // EncodingException and adds no bytes.
    context.reset(field, false);
    context.value(true);
    assertThrows(EncodingException.class, () -> context.name("again"));
    context.reset(field, false);
    context.name("ab");
    // The first two bytes come from the boolean true written as 1; the last four from "ab" with
    // its length 2, after the second reset.
    assertArrayEquals(new byte[] {0x10, 1, 0x12, 2, 'a', 'b'}, out.toByteArray());
  }

  // Transport

  @Test
  public void dispatcherSendsRequestWithItsContextNameAndEncoding() {
    List<SendRequest> sent = new ArrayList<>();
    List<ScheduleCallback> callbacks = new ArrayList<>();
    ClientHandle handle = new ClientHandle("backend");
    Encoding encoding = Encoding.forName("proto");
    // The sender lambda records each request and callback instead of transmitting, so the test can
    // inspect what dispatch produced.
    RequestDispatcher dispatcher = new RequestDispatcher(handle, "scope", encoding, value -> true,
        (request, callback) -> {
          sent.add(request);
          callbacks.add(callback);
        });
    ApiRequest api = new ApiRequest();
    ScheduleCallback callback = error -> { };
    dispatcher.dispatch(api, callback);
    // onResult sends a second request with a callback of its own, which is why two requests and a
    // non-null second callback are expected.
    dispatcher.onResult(api);
    assertEquals(2, sent.size());
    assertSame(handle, sent.get(0).clientHandle);
    assertSame(api, sent.get(0).request);
    assertEquals("scope", sent.get(0).callerScope);
    // The encoding given to the constructor travels in the request's extras field.
    assertSame(encoding, sent.get(0).extras);
    assertSame(callback, callbacks.get(0));
    assertNotNull(callbacks.get(1));
  }

  @Test
  public void persistedEventRejectsNullsAndEqualsAnyRecordByValue() {
    ClientHandle handle = new ClientHandle("b");
    Event event = new Event("t", new byte[] {1});
    // Null arguments are rejected at construction with messages naming the field.
    assertEquals("Null transportContext", assertThrows(NullPointerException.class, () -> new PersistedEvent(1, null, event)).getMessage());
    assertEquals("Null event", assertThrows(NullPointerException.class, () -> new PersistedEvent(1, handle, null)).getMessage());
    PersistedEvent stored = new PersistedEvent(7, handle, event);
    // A hand-written EventRecord with equal but separately built values is enough for equality, so
    // comparison works against any EventRecord by its id, context and event, not only against
    // PersistedEvent.
    EventRecord other = new EventRecord() {
      @Override public Event getEvent() { return new Event("t", new byte[] {1}); }
      @Override public long getId() { return 7; }
      @Override public ClientHandle getTransportContext() { return new ClientHandle("b"); }
    };
    assertTrue(stored.equals(other));
    assertEquals(stored.hashCode(), new PersistedEvent(7, handle, event).hashCode());
    // Changing only the id from 7 to 8 makes the events unequal.
    assertNotEquals(stored, new PersistedEvent(8, handle, event));
  }

  @Test
  public void taskResultsCarryDelayOnlyOnSuccess() {
    assertEquals(TaskResult.ResultStatus.OK, TaskResult.success(500).getStatus());
    assertEquals(500, TaskResult.success(500).getRetryDelay());
    assertEquals(TaskResult.ResultStatus.TRANSIENT_ERROR, TaskResult.transientError().getStatus());
    // A transient error carries no delay and reports -1.
    assertEquals(-1, TaskResult.transientError().getRetryDelay());
    assertEquals(TaskResult.ResultStatus.FATAL_ERROR, TaskResult.fatal().getStatus());
  }

  @Test
  public void encodingIsEqualByNameAndNeedsOne() {
    // Equality and hash depend only on the name, so the factory and the constructor give equal
    // objects.
    assertEquals(Encoding.forName("json"), new Encoding("json"));
    assertEquals(Encoding.forName("json").hashCode(), new Encoding("json").hashCode());
    assertNotEquals(Encoding.forName("json"), Encoding.forName("proto"));
    assertEquals("Encoding{name=\"json\"}", Encoding.forName("json").toString());
    assertThrows(NullPointerException.class, () -> Encoding.forName(null));
  }

  @Test
  public void crossProcessLockLocksAFileInFilesDir() throws Exception {
    // Acquiring creates the named file under the app's files directory and holds a valid lock on
    // it.
    CrossProcessLock lock = CrossProcessLock.acquire(context(), "test.lock");
    assertNotNull(lock);
    assertTrue(new File(context().getFilesDir(), "test.lock").exists());
    assertTrue(lock.lock.isValid());
    // Release both invalidates the lock and closes the channel it was taken on.
    lock.release();
    assertFalse(lock.lock.isValid());
    assertFalse(lock.channel.isOpen());
  }

  // Logger parts

  @Test
  public void fanOutsReachTheirEngineOnlyWhenEnabled() {
    EngineGroup engines = new EngineGroup(context(), config(true));
    Event event = new Event("t", new byte[0]);
    engines.dispatch(event);
    assertEquals(Collections.singletonList(event), ((LoggingEngine) engines.engines.get(0)).events);
    // With the config disabled no engine is created at all, rather than one that ignores events.
    assertTrue(new EngineGroup(context(), config(false)).engines.isEmpty());

    CompositeHandler handler = new CompositeHandler(context(), config(true));
    ReportBuilder report = new ReportBuilder("e");
    handler.send(report);
    assertEquals(Collections.singletonList(report), ((EmailReportHandler) handler.handlers.get(0)).reports);
    // The handler side follows the same rule: one EmailReportHandler when enabled, none when
    // disabled.
    assertTrue(new CompositeHandler(context(), config(false)).handlers.isEmpty());
  }

  @Test
  public void registryMakesOneLoggerForTheCommonConfig() {
    // The name argument does not reach the result; the built config is always named "common",
    // enabled, at level 1.
    CommonConfig common = CommonConfig.createCommonConfig("other").build();
    assertEquals("common", common.getName());
    assertTrue(common.isEnabled());
    assertEquals(1, common.getLevel());
    Component component = ComponentRegistry.getComponent(common);
    // Lookup by any name gives back the same component built for the common config.
    assertSame(component, ComponentRegistry.getComponentByName("any"));
    CompositeHandler logger = (CompositeHandler) component.create(null);
    assertEquals(1, logger.handlers.size());
    // A different config yields a different component.
    assertNotSame(component, ComponentRegistry.getComponent(config(true)));
  }

  @Test
  public void componentFactoryPublishesLibraryVersions() {
    // The fixed-version component is created with a null container, so it never looks anything up.
    ComponentImpl fixed = (ComponentImpl) ComponentFactory.createComponent("lib", "1.0").create(null);
    assertEquals("lib", fixed.name);
    assertEquals("1.0", fixed.version);
    // The keyed component declares Context as its dependency and derives its version from it, here
    // the package name.
    Component keyed = ComponentFactory.createKeyedComponent("lib2", ctx -> ((Context) ctx).getPackageName());
    assertEquals(Context.class, keyed.dependencies.get(0).type);
    // The lookup lambda answers only Context; the component resolves its dependency through it
    // during create.
    ComponentImpl made = (ComponentImpl) keyed.create(type -> type == Context.class ? context() : null);
    assertEquals("lib2", made.name);
    assertEquals(context().getPackageName(), made.version);
  }

  @Test
  public void reporterSendsEachKeyAtMostOncePerThirtySeconds() throws Exception {
    List<ReportBuilder> sent = Collections.synchronizedList(new ArrayList<>());
    LatencyReporter reporter = new LatencyReporter(context(), () -> "install", sent::add, "lib");
    TraceKey key = new TraceKey("k");
    // Counting factory calls shows how many reports were built; throttled calls never reach the
    // factory.
    int[] created = {0};
    ReportFactory factory = () -> {
      created[0]++;
      return new ReportBuilder("event");
    };
    reporter.sendThrottled(factory, key);
    reporter.sendThrottled(factory, key);
    reporter.sendThrottled(factory, new TraceKey("other"));
    // The repeat on key "k" is throttled, while "other" has its own window, so only two reports
    // are built.
    assertEquals(2, created[0]);
    // At exactly thirty seconds the window is still closed, so the window must be strictly
    // exceeded.
    ShadowSystemClock.advanceBy(30, TimeUnit.SECONDS);
    reporter.sendThrottled(factory, key);
    assertEquals(2, created[0]);
    // One more second passes the window and key "k" is sent again, making three.
    ShadowSystemClock.advanceBy(1, TimeUnit.SECONDS);
    reporter.sendThrottled(factory, key);
    assertEquals(3, created[0]);
    drainBackground();
    assertEquals(3, sent.size());
    ReportInfo info = sent.get(0).info;
    assertSame(key, sent.get(0).traceKey);
    assertEquals(context().getPackageName(), info.packageName);
    assertEquals("event", info.eventName);
    // Besides the package and event name, every report carries priority 10, enabled TRUE and a
    // locale list.
    assertEquals(10, info.priority);
    assertEquals(Boolean.TRUE, info.enabled);
    assertNotNull(info.locales);
  }

  @Test
  public void reporterSendsSampleStatisticsOncePerWindow() throws Exception {
    List<ReportBuilder> sent = Collections.synchronizedList(new ArrayList<>());
    List<Object[]> formatted = new ArrayList<>();
    LatencyReporter reporter = new LatencyReporter(context(), () -> "install", sent::add, "lib");
    // The formatter records its arguments and returns a report, letting the test see the count and
    // statistics handed over.
    StatsReporter stats = new StatsReporter((key, count, values) -> {
      formatted.add(new Object[] {key, count, values});
      return new ReportBuilder("stats");
    });
    TraceKey trace = new TraceKey("latency");
    ConfigValue option = new ConfigValue() { };
    // The first sample is formatted at once; the second, inside the window, is only held.
    reporter.recordSample(option, 10, trace, stats);
    reporter.recordSample(option, 11, trace, stats);
    assertEquals(1, formatted.size());
    ShadowSystemClock.advanceBy(31, TimeUnit.SECONDS);
    // After 31 seconds the third sample flushes what is held: sample 10 was already sent, so the
    // pending values are 11 and 30.
    reporter.recordSample(option, 30, trace, stats);
    assertEquals(2, formatted.size());
    assertSame(option, formatted.get(1)[0]);
    assertEquals(2, formatted.get(1)[1]);
    StatsBuilder.Stats values = (StatsBuilder.Stats) formatted.get(1)[2];
    // With samples 11 and 30: the average is 41 / 2 = 20 in integer arithmetic, max and 75th
    // percentile are 30, median and min are 11.
    assertEquals(20, values.average);
    assertEquals(30, values.max);
    assertEquals(30, values.p75);
    assertEquals(11, values.median);
    assertEquals(11, values.min);
    // Flushing removes the key's pending samples, so the next window starts empty.
    assertFalse(reporter.pendingSamples.containsKey(trace));
    drainBackground();
    assertEquals(2, sent.size());
  }

  @Test
  public void percentileIsNearestRankClampedAtTheFirst() {
    List<Long> sorted = Arrays.asList(1L, 2L, 3L, 4L);
    // For four sorted values, 75 gives the third, 0 is clamped to the first, and 100 gives the
    // last; an empty list throws.
    assertEquals(3, LatencyReporter.percentile(sorted, 75));
    assertEquals(1, LatencyReporter.percentile(sorted, 0));
    assertEquals(4, LatencyReporter.percentile(sorted, 100));
    assertThrows(IndexOutOfBoundsException.class, () -> LatencyReporter.percentile(new ArrayList<>(), 50));
  }

  @Test
  public void resultProviderFactoryBuildsAFreshStoreOnEachGet() {
    // Each get builds a new provider from the three suppliers, so the results are never the same
    // object.
    ResultProviderFactory factory = ResultProviderFactory.create(() -> context(), () -> "events.db", () -> 3);
    ResultProvider first = factory.get();
    assertNotSame(first, factory.get());
    assertEquals("events.db", first.getDatabaseName());
    // A null version fails on get, not on create, since the suppliers are read only when a
    // provider is built.
    assertThrows(NullPointerException.class, () -> ResultProviderFactory.create(() -> context(), () -> "x", () -> null).get());
  }

  @Test
  public void appLogWritesAtOrAboveItsLevel() {
    // At the default level a debug message is written.
    AppLog.logDebug("AppLogTest", "shown");
    assertEquals("shown", ShadowLog.getLogsForTag("AppLogTest").get(0).msg);
    // The error message logged after raising the level makes the second entry for the tag.
    AppLog.setLevel(Log.ERROR);
    AppLog.logError("AppLogTest", "error");
    assertEquals(2, ShadowLog.getLogsForTag("AppLogTest").size());
    // minLevel is static, so it is reset before the test ends to keep other tests at DEBUG.
    AppLog.resetLevel();
    assertEquals(Log.DEBUG, AppLog.minLevel);
  }

  @Test
  public void logger3ChecksTagAndPrefixesMessages() {
    // A 24-character tag is refused with IllegalArgumentException and a null tag with
    // NullPointerException.
    assertThrows(IllegalArgumentException.class, () -> new Logger3("123456789012345678901234", null));
    assertThrows(NullPointerException.class, () -> new Logger3(null, null));
    assertEquals("p: m", new Logger3("tag", "p: ").prefixMessage("m"));
    // An empty prefix is stored as null rather than as an empty string.
    assertNull(new Logger3("tag", "").prefix);
  }

  @Test
  public void componentFactoriesBuildDispatcherAndContextComponent() throws Exception {
    // The dispatcher runs its tasks on a thread named after the string given here, checked through
    // the captured thread name.
    ComponentHandle dispatcher = ComponentFactory2.createComponent("telemetry");
    CountDownLatch ran = new CountDownLatch(1);
    String[] thread = new String[1];
    dispatcher.dispatch(null, () -> { thread[0] = Thread.currentThread().getName(); ran.countDown(); });
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    assertEquals("telemetry", thread[0]);
    dispatcher.close();
    // Zero is not an accepted first argument to ComponentRegistry2.create.
    assertThrows(IllegalArgumentException.class, () -> ComponentRegistry2.create(0, "none"));

    Context context = RuntimeEnvironment.getApplication();
    // The locator answers only Context; every other lookup gets null or an empty set.
    ServiceLocator3 locator = new ServiceLocator3() {
      @Override public Object getComponent(Class cls) { return cls == Context.class ? context : null; }
      @Override public java.util.Set getAllOfType(Class cls) { return Collections.emptySet(); }
      @Override public Provider getProvider(Class cls) { return null; }
      @Override public Provider getDeferredProvider(Class cls) { return null; }
    };
    Object first = ContextComponentFactory.instance.create(locator);
    assertSame(context, ((ContextComponent) first).context);
    // Each create builds a new ContextComponent around the located context.
    assertNotSame(first, ContextComponentFactory.instance.create(locator));
  }
}
