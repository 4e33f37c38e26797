package unnamed;

/** Stand-in for the ML telemetry logger's latency statistics builder: average and percentiles in milliseconds. */
public final class StatsBuilder {
  public long average;
  public long max;
  public long p75;
  public long median;
  public long p25;
  public long min;

  public void setAverage(long average) { this.average = average; }
  public void setMax(long max) { this.max = max; }
  public void setP75(long p75) { this.p75 = p75; }
  public void setMedian(long median) { this.median = median; }
  public void setP25(long p25) { this.p25 = p25; }
  public void setMin(long min) { this.min = min; }

  public ConfigCallback build() {
    return new Stats(average, max, p75, median, p25, min);
  }

  /** The built statistics. */
  public static final class Stats implements ConfigCallback {
    public final long average;
    public final long max;
    public final long p75;
    public final long median;
    public final long p25;
    public final long min;

    public Stats(long average, long max, long p75, long median, long p25, long min) {
      this.average = average;
      this.max = max;
      this.p75 = p75;
      this.median = median;
      this.p25 = p25;
      this.min = min;
    }
  }
}
