// Stand-in for the camera library's image info: tags, timestamp, rotation and EXIF values of one image.
package unnamed;

public interface Request {
  Attributes getAttributes ();

  long getTimestamp ();

  int getRotation ();

  void populate (RecordData.Builder builder);
}
