/*
 * Builds latency reports tagged with package, app version, system locales, a session id and an
 * install id, and posts them to a background executor for sending. Sends for a TraceKey are
 * throttled through lastSentTimes, which sendThrottled and recordSample share, so a send on either
 * path holds back the other for that key. recordSample buffers samples per key between sends and,
 * when a send is allowed, turns each group into average and percentile statistics. Session and
 * install ids come from tasks started in the constructor, with synchronous fallbacks until those
 * tasks succeed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LatencyReporter {

  public static LocaleSet cachedLocales;
  public final String appVersion;
  /**
   * TraceKey to the elapsedRealtime millisecond value of that key's last allowed send.
   */
  public final Map lastSentTimes;
  public final String packageName;
  /**
   * TraceKey to the SampleStore collecting samples since that key's last allowed send.
   */
  public final Map pendingSamples;
  public final IdProvider fallbackIdSource;
  public final ReportSender reportSender;
  public final String apiKey;
  public final Task sessionIdTask;
  public final Task installIdTask;

  public LatencyReporter(
      Context context,
      IdProvider fallbackIdSource,
      ReportSender reportSender,
      String apiKey) {
    lastSentTimes = new HashMap<>();
    pendingSamples = new HashMap<>();
    packageName = context.getPackageName();
    appVersion = AppInfo.getVersionName(context);
    this.fallbackIdSource = fallbackIdSource;
    this.reportSender = reportSender;
    this.apiKey = apiKey;
    // Both id lookups start here on the shared executor; readers use a result only once its task
    // has succeeded.
    sessionIdTask = TaskExecutors.get()
        .submit(new SessionIdCallable(apiKey));
    installIdTask = TaskExecutors.get()
        .submit(fallbackIdSource::getId);
  }

  /**
   * The list must be sorted ascending and non-empty. The index is ceil(percentile / 100 × size) −
   * 1, clamped at 0: with four values, 75 gives ceil(3) − 1 = 2, 0 gives the first value and 100
   * the last.
   */
  public static long percentile(List sorted, double percentile) {
    double p = (double) sorted.size();
    Double.isNaN(p);
    int index = (int) Math.ceil(percentile / 100.0d * p) - 1;
    return (Long) sorted.get(Math.max(index, 0));
  }

  /**
   * Built once from the system configuration's locale list and then reused from the static cache.
   */
  public static synchronized LocaleSet getLocales() {
    if (cachedLocales != null) {
      return cachedLocales;
    }
    ConfigLocaleList localeList = LocaleListCompat.fromConfiguration(Resources.getSystem().getConfiguration());
    LocaleSetBuilder builder = new LocaleSetBuilder();
    for (int i = 0; i < localeList.size(); i++) {
      builder.add(AppInfo.toLanguageTag(localeList.localeAt(i)));
    }
    cachedLocales = builder.build();
    return cachedLocales;
  }

  public final void sendThrottled(ReportFactory reportFactory, TraceKey traceKey) {
    long now = SystemClock.elapsedRealtime();
    if (!isThrottleElapsed(traceKey, now, 30)) {
      return;
    }
    lastSentTimes.put(traceKey, now);
    ReportBuilder builder = reportFactory.create();
    sendOnExecutor(builder, traceKey, getSessionId());
  }

  public final void buildAndSend(ReportBuilder builder, TraceKey traceKey, String sessionId) {
    builder.setTraceKey(traceKey);
    String eventName = builder.getEventName();
    ReportInfo info = new ReportInfo();
    info.setPackageName(packageName);
    info.setAppVersion(appVersion);
    info.setLocales(getLocales());
    info.setEnabled(Boolean.TRUE);
    info.setEventName(eventName);
    info.setSessionId(sessionId);
    // Falls back to a synchronous id call while the install-id task is still pending or has
    // failed.
    String installId = installIdTask.isSuccessful()
        ? (String) installIdTask.getResult()
        : fallbackIdSource.getId();
    info.setInstallId(installId);
    info.setPriority(10);
    builder.setInfo(info);
    reportSender.send(builder);
  }

  public final void sendReport(ReportBuilder builder, TraceKey traceKey) {
    String sessionId = getSessionId();
    sendOnExecutor(builder, traceKey, sessionId);
  }

  public final void sendOnExecutor(ReportBuilder builder, TraceKey traceKey, String sessionId) {
    TaskExecutors.background()
        .execute(new ReportTask(this, builder, traceKey, sessionId, null));
  }

  public final void recordSample(
      Object configValue, long sample, TraceKey traceKey, StatsReporter reporter) {
    if (!pendingSamples.containsKey(traceKey)) {
      pendingSamples.put(traceKey, SampleStoreFactory.create());
    }
    SampleStore sampleStore = (SampleStore) pendingSamples.get(traceKey);
    sampleStore.add(configValue, sample);
    long now = SystemClock.elapsedRealtime();
    // When throttled, the samples stay buffered and are reported with the next allowed send.
    if (!isThrottleElapsed(traceKey, now, 30)) {
      return;
    }
    lastSentTimes.put(traceKey, now);
    Iterator keySetIterator = sampleStore.keys().iterator();
    while (keySetIterator.hasNext()) {
      Object key = keySetIterator.next();
      List sampleList = sampleStore.samplesFor(key);
      // Sorting in place lets percentile index by rank; the average uses integer division, so
      // samples 10 and 11 give 10.
      Collections.sort(sampleList);
      long sum = 0L;
      for (Long value : (List<Long>) sampleList) {
        sum += value;
      }
      long sampleCount = sum / sampleList.size();
      StatsBuilder builder = new StatsBuilder();
      builder.setAverage(sampleCount);
      builder.setMax(percentile(sampleList, 100.0d));
      builder.setP75(percentile(sampleList, 75.0d));
      builder.setMedian(percentile(sampleList, 50.0d));
      builder.setP25(percentile(sampleList, 25.0d));
      builder.setMin(percentile(sampleList, 0.0d));
      ConfigCallback stats = builder.build();
      int count = sampleStore.samplesFor(key).size();
      ReportBuilder reportBuilder = reporter.formatter.format((ConfigValue) key, count, stats);
      String sessionId = getSessionId();
      sendOnExecutor(reportBuilder, traceKey, sessionId);
    }
    // Dropping the store makes the next batch for this key start empty.
    pendingSamples.remove(traceKey);
  }

  /**
   * Uses the session task's result once it has succeeded, and otherwise asks
   * InstallationIdProvider for an id for apiKey.
   */
  public final String getSessionId() {
    return sessionIdTask.isSuccessful()
        ? (String) sessionIdTask.getResult()
        : InstallationIdProvider.get()
            .getInstallId(apiKey);
  }

  // A key may report again only once more than 30 seconds have passed since its last report.
  public final boolean isThrottleElapsed(TraceKey traceKey, long now, long throttleMs) {
    Object lastSent = lastSentTimes.get(traceKey);
    if (lastSent == null) {
      return true;
    }
    // The check is strictly greater: a key last sent at 1000 passes at 31001 but not at 31000.
    long delta = now - (Long) lastSent;
    return delta > 30000L;
  }
}
