// Stand-in for the camera library's public camera info type; InternalCameraInfo is one.
package unnamed;

public interface CameraInfo { }
