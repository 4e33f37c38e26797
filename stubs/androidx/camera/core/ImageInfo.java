// Stand-in for the camera library's image info as the copied internals call it: c() is the
// image's timestamp.
package androidx.camera.core;

public interface ImageInfo {
  long c ();
}
