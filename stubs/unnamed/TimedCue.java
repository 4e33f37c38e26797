// Stand-in for the media library's cues with timing (androidx.media3.extractor.text.CuesWithTiming): cues, start and duration.
package unnamed;

public final class TimedCue {
  public final StringUtil cues;
  public final long startTimeUs;
  public final long durationUs;

  public TimedCue(StringUtil cues, long startTimeUs, long durationUs) {
    this.cues = cues;
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
  }
}
