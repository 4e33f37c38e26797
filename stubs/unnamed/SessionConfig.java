// Stand-in for the camera library's session configuration type.
package unnamed;

public final class SessionConfig { }
