package unnamed;

/** Stand-in for the ML telemetry logger's send task: builds the report's info and sends it, on the executor that runs it. */
public final class ReportTask implements Runnable {
  public final LatencyReporter reporter;
  public final ReportBuilder builder;
  public final TraceKey traceKey;
  public final String sessionId;

  public ReportTask(LatencyReporter reporter, ReportBuilder builder, TraceKey traceKey, String sessionId, Object unused) {
    this.reporter = reporter;
    this.builder = builder;
    this.traceKey = traceKey;
    this.sessionId = sessionId;
  }

  @Override
  public void run() {
    reporter.buildAndSend(builder, traceKey, sessionId);
  }
}
