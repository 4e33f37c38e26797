package unnamed;

/** Stand-in for the ML telemetry logger's statistics sender: its formatter turns a key's statistics into a report. */
public final class StatsReporter {
  public final Formatter formatter;

  public StatsReporter(Formatter formatter) {
    this.formatter = formatter;
  }

  public interface Formatter {
    ReportBuilder format(ConfigValue key, int count, ConfigCallback stats);
  }
}
