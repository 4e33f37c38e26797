// Stand-in for the camera library's encoder/decoder info type.
package unnamed;

public interface CodecCapabilitiesProvider { }
