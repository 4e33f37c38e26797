/*
 * An immutable value pairing a media Period with a start and an end position, both in
 * milliseconds.
 */
package unnamed;

import androidx.media3.common.Timeline.Period;

public final class PeriodPosition {

  public final Period period;
  public final long startMs;
  public final long endMs;

  public PeriodPosition(Period period, long startMs, long endMs) {
    this.period = period;
    this.startMs = startMs;
    this.endMs = endMs;
  }
}
