/*
 * Records once, at construction, whether the given camera quirk set contains UseTorchAsFlashQuirk,
 * and exposes that fixed flag through a public field and a getter.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

public class FlashTorchQuirkCheck {
    public final boolean useTorchAsFlash;

    public FlashTorchQuirkCheck( CameraQuirks cameraQuirks) {
        useTorchAsFlash = cameraQuirks.contains(UseTorchAsFlashQuirk.class);
    }

    public boolean getUseTorchAsFlash() {
        return useTorchAsFlash;
    }
}
