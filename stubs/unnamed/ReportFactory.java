package unnamed;

/** Stand-in for the ML telemetry logger's lazy event maker: builds the report only when it is sent. */
public interface ReportFactory {
  ReportBuilder create();
}
