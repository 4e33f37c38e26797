// Stand-in for the camera library's Quirk marker interface: every device or camera quirk
// implements it.
package unnamed;

public interface DeviceService { }
