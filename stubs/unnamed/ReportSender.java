package unnamed;

/** Stand-in for the ML telemetry logger's sender: sends one report. */
public interface ReportSender {
  void send(ReportBuilder builder);
}
