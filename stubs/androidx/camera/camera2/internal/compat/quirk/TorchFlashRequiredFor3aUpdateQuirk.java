// Stand-in for the camera library's quirk of the same name: a camera that needs the torch on while
// 3A (focus, exposure, white balance) updates before a flash capture. g() says whether that holds
// for the camera. The stand-in knows no device list: a caller puts it into the camera's CameraQuirks.
package androidx.camera.camera2.internal.compat.quirk;

import unnamed.DeviceService;

public class TorchFlashRequiredFor3aUpdateQuirk implements DeviceService {
  public final boolean torchRequired;

  public TorchFlashRequiredFor3aUpdateQuirk (boolean torchRequired) {
    this.torchRequired = torchRequired;
  }

  public boolean g () {
    return torchRequired;
  }
}
