// Stand-in for the media library's subtitle (androidx.media3.extractor.text.Subtitle): cues by event time.
package unnamed;

public interface DecodedData {
  int getNextEventTimeIndex(long timeUs);

  long getEventTime(int index);

  int getEventTimeCount();

  StringUtil getCues(long timeUs);
}
