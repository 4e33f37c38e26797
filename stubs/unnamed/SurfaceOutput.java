// Stand-in for the camera library's camera output surface type.
package unnamed;

public interface SurfaceOutput { }
