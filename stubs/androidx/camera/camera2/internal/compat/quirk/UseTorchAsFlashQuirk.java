// Stand-in for the camera library's quirk of the same name: a camera whose flash misfires in still
// capture, so the torch is to be used instead. The stand-in knows no device list: a caller puts it
// into the camera's CameraQuirks.
package androidx.camera.camera2.internal.compat.quirk;

import unnamed.DeviceService;

public class UseTorchAsFlashQuirk implements DeviceService { }
