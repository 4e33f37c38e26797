/*
 * Provides static callback entry points that take an EventSink, usually an EventSink.Event, and
 * values specific to the event. Every body is empty, so a call returns at once and has no effect
 * on its arguments. There is no state, no shared field and no required call order, so any method
 * may be called any number of times. Because the methods are static, calls bind by class at
 * compile time, and a subclass declaring the same signature would hide them rather than override
 * them.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/** No-op default handlers for {@link EventSink} callbacks. */
public abstract class EventLogger {
  /**
   * Arguments are evaluated by the caller before the call, so any work spent computing bytes or
   * durationNanos still happens even though this body discards them.
   */
  public static void onBytesTransferred(
      EventSink eventSink, EventSink.Event event, int bytes, long durationNanos) {}

  public static void onConfigLoaded(
      EventSink eventSink, EventSink.Event event, Config config) {}

  /**
   * Unlike most handlers here, this one takes no EventSink.Event. The Message2 and
   * EventSink.EventKind are ignored, and null for either is accepted because nothing is
   * dereferenced.
   */
  public static void onEventRecorded(
      EventSink eventSink, Message2 message, EventSink.EventKind eventKind) {}

  public static void onFlagChanged(
      EventSink eventSink, EventSink.Event event, boolean flag) {}

  public static void onFlagUpdated(
      EventSink eventSink, EventSink.Event event, boolean flag) {}

  public static void onPayloadSent(
      EventSink eventSink, EventSink.Event event, Payload payload) {}

  public static void onReset(
      EventSink eventSink, EventSink.Event event) {}

  public static void onCodeReceived(
      EventSink eventSink, EventSink.Event event, int code) {}

  /**
   * onRequestStarted, onRequestFinished, onRequestCancelled and onRequestFailed share the Request
   * and Response pair. None of them reads or keeps either object, so passing null for the Response
   * has no effect.
   */
  public static void onRequestStarted(
      EventSink eventSink, EventSink.Event event, Request request, Response other) {}

  public static void onFrameReceived(
      EventSink eventSink, EventSink.Event event, DataSourceRequest dataSourceRequest, int frameCount) {}

  public static void onStatusChanged(
      EventSink eventSink, EventSink.Event event, int status) {}

  /**
   * The exception is swallowed: it is neither rethrown nor recorded. The same holds for onWarning,
   * onSessionError and onFailureNoted, so a caller that expects these to surface errors will see
   * nothing.
   */
  public static void onException(
      EventSink eventSink, EventSink.Event event, Exception exception) {}

  public static void onDataReady(
      EventSink eventSink, EventSink.Event event, Buffer2 buffer) {}

  public static void onLabelChanged(
      EventSink eventSink, EventSink.Event event, String label) {}

  public static void onRequestFinished(
      EventSink eventSink, EventSink.Event event, Request request, Response other) {}

  public static void onTaskStarted(EventSink eventSink, EventSink.Event event, Task3 task) {}

  public static void onResultUpdated(
      EventSink eventSink, EventSink.Event event, boolean result, int max) {}

  /**
   * The IOException and the handled flag are both ignored. handled = false does not cause a
   * rethrow, so the caller stays responsible for propagating the error.
   */
  public static void onRequestFailed(
      EventSink eventSink, EventSink.Event event, Request request, Response other, IOException error, boolean handled) {}

  /**
   * There is no check that start does not exceed end: start 10 with end 5 returns just as quietly
   * as start 5 with end 10. onNamedRangeRecorded has the same signature and behaves the same way.
   */
  public static void onNamedIntervalRecorded(
      EventSink eventSink, EventSink.Event event, String name, long start, long end) {}

  public static void onCountsUpdated(
      EventSink eventSink, EventSink.Event event, boolean correct, int count) {}

  public static void onDurationRecorded(
      EventSink eventSink, EventSink.Event event, long durationNanos) {}

  public static void onResultParsed(
      EventSink eventSink, EventSink.Event event, Metadata tags) {}

  public static void onDataFlushed(
      EventSink eventSink, EventSink.Event event, Buffer2 buffer) {}

  public static void onNamedValueRecorded(
      EventSink eventSink, EventSink.Event event, String name, long value) {}

  public static void onStarted(EventSink eventSink, EventSink.Event event) {}

  public static void onNamedRangeRecorded(
      EventSink eventSink, EventSink.Event event, String name, long start, long end) {}

  public static void onStateChanged(
      EventSink eventSink, EventSink.Event event, boolean enabled) {}

  public static void onVisibilityChanged(
      EventSink eventSink, EventSink.Event event, boolean flag) {}

  public static void onRequestCancelled(
      EventSink eventSink, EventSink.Event event, Request request, Response other) {}

  public static void onStopped(EventSink eventSink, EventSink.Event event) {}

  public static void onWarning(
      EventSink eventSink, EventSink.Event event, Exception exception) {}

  public static void onNameSet(EventSink eventSink, EventSink.Event event, String name) {}

  public static void onChunkReceived(
      EventSink eventSink, EventSink.Event event, LabeledRange range) {}

  public static void onNamedTimestampRecorded(
      EventSink eventSink, EventSink.Event event, String name, long timeNanos) {}

  public static void onOptionsApplied(
      EventSink eventSink, EventSink.Event event, Options options) {}

  public static void onLevelChanged(
      EventSink eventSink, EventSink.Event event, int level) {}

  public static void onRangeChanged(
      EventSink eventSink, EventSink.Event event, Message2.Span span1, Message2.Span span2, int max) {}

  public static void onValueRecorded(
      EventSink eventSink, EventSink.Event event, Object owner, long timeNanos) {}

  public static void onEnabledChanged(
      EventSink eventSink, EventSink.Event event, boolean flag) {}

  public static void onSizeChanged(EventSink eventSink, EventSink.Event event, int size) {}

  /**
   * Any float is accepted, including NaN or negative values, since the ratio is never inspected.
   */
  public static void onRatioChanged(EventSink eventSink, EventSink.Event event, float ratio) {}

  public static void onIndexChanged(EventSink eventSink, EventSink.Event event, int index) {}

  public static void onPaused(EventSink eventSink, EventSink.Event event) {}

  /**
   * limit is a long and currentPosition an int, and neither is range-checked, so a negative limit
   * is accepted silently.
   */
  public static void onTimeoutSet(
      EventSink eventSink, EventSink.Event event, long limit, int currentPosition) {}

  public static void onTaskQueued(EventSink eventSink, EventSink.Event event, Task3 task) {}

  public static void onToggled(
      EventSink eventSink, EventSink.Event event, int visibility, boolean flag) {}

  public static void onTokenReceived(
      EventSink eventSink, EventSink.Event event, Token token) {}

  public static void onSessionOpened(
      EventSink eventSink, EventSink.Event event, Format format) {}

  public static void onDimensionsChanged(
      EventSink eventSink, EventSink.Event event, int max, int max2) {}

  public static void onSessionError(
      EventSink eventSink, EventSink.Event event, Exception lastException) {}

  public static void onResponseUpdated(
      EventSink eventSink, EventSink.Event event, Response response) {}

  public static void onResumed(EventSink eventSink, EventSink.Event event) {}

  public static void onSessionConfigured(
      EventSink eventSink, EventSink.Event event, Format format, SessionConfig config) {}

  public static void onCompleted(EventSink eventSink, EventSink.Event event) {}

  public static void onFailureNoted(
      EventSink eventSink, EventSink.Event event, Exception exception) {}

  public static void onBatchStarted(
      EventSink eventSink, EventSink.Event event, BatchSource.Batch batch) {}

  public static void onTaskCompleted(EventSink eventSink, EventSink.Event event, Task3 task) {}

  public static void onBatchFinished(
      EventSink eventSink, EventSink.Event event, BatchSource.Batch batch) {}

  public static void onTaskCancelled(EventSink eventSink, EventSink.Event event, Task3 task) {}

  public static void onIntervalRecorded(
      EventSink eventSink, EventSink.Event event, int position, long timeout, long timeoutNanos) {}

  public static void onHeaderReceived(
      EventSink eventSink, EventSink.Event event, Message2.Header header) {}

  public static void onSessionClosed(
      EventSink eventSink, EventSink.Event event, Format format) {}

  public static void onRangeRecorded(
      EventSink eventSink, EventSink.Event event, int index, long offset, long endTimestamp) {}

  public static void onResponseReceived(
      EventSink eventSink, EventSink.Event event, Response response) {}

  /**
   * items is a raw List, so callers may pass a list of any element type without a compiler warning
   * at the call site. The list is not iterated or copied.
   */
  public static void onItemsListed(
      EventSink eventSink, EventSink.Event event, List items) {}

  public static void onSessionReleased(
      EventSink eventSink, EventSink.Event event, Format format, SessionConfig config) {}

  public static void onMetadataAttached(
      EventSink eventSink, EventSink.Event event, Metadata2 tags) {}

  /**
   * min, max and mode are not related to one another here, so min greater than max, or a zero
   * throughput, returns the same way as valid input.
   */
  public static void onQualityMeasured(
      EventSink eventSink, EventSink.Event event, int min, int max, int mode, float throughput) {}

  public static void onIdle(EventSink eventSink, EventSink.Event event) {}

  public static void onCountChanged(
      EventSink eventSink, EventSink.Event event, int count) {}

  /**
   * Like every other method in this class, this has an empty body and returns void, so nothing can
   * be observed from the call.
   */
  public static void onRecordUpdated(
      EventSink eventSink, EventSink.Event event, Record record) {}
}
