/*
 * Decides whether 3A updates should use the flash torch mode, using the camera's
 * TorchFlashRequiredFor3aUpdateQuirk looked up once at construction.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

public class TorchFlashChecker {

    public final TorchFlashRequiredFor3aUpdateQuirk
            torchQuirk;

    public TorchFlashChecker(CameraQuirks cameraQuirks) {
        torchQuirk = (TorchFlashRequiredFor3aUpdateQuirk) cameraQuirks.get(
                TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    public boolean shouldUseTorch() {
        // With no quirk registered the answer is false; otherwise the quirk's g() decides. The
        // decision is logged on every call.
        boolean shouldUseFlashModeTorch = (torchQuirk != null) && torchQuirk.g();
        AppLog.logDebug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + shouldUseFlashModeTorch);
        return shouldUseFlashModeTorch;
    }
}
