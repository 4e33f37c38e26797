package unnamed;

/** Stand-in for the ML telemetry logger's event builder: an event name, its trace key and the common report info. */
public final class ReportBuilder {
  public final String eventName;
  public TraceKey traceKey;
  public ReportInfo info;

  public ReportBuilder(String eventName) {
    this.eventName = eventName;
  }

  public ReportBuilder setTraceKey(TraceKey traceKey) {
    this.traceKey = traceKey;
    return this;
  }

  public String getEventName() {
    return eventName;
  }

  public ReportBuilder setInfo(ReportInfo info) {
    this.info = info;
    return this;
  }
}
