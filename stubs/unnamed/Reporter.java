// Stand-in for the camera library's video encoder info finder that the profile providers may ask;
// the stand-in providers ask it nothing.
package unnamed;

public interface Reporter { }
