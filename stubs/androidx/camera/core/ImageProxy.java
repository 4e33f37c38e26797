// Stand-in for the camera library's ImageProxy: an image's size, info and close.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
  int getWidth ();

  int getHeight ();

  ImageInfo getImageInfo ();

  @Override
  void close ();
}
