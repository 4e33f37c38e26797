// Stand-in for the camera library's camera capture result: its tags and timestamp, and the EXIF
// values that it writes.
package unnamed;

public interface Result2 {
  Attributes getAttributes ();

  long getTimestamp ();

  void populate (RecordData.Builder builder);
}
