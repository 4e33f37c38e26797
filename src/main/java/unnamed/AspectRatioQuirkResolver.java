/*
 * Picks a camera's target aspect ratio by checking quirks in a fixed order: a device-wide Nexus 4
 * quirk wins, then a legacy API 21 quirk looked up for this camera id and config. If neither is
 * present it returns 3.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;

public class AspectRatioQuirkResolver {
    public int getTargetAspectRatio(String str, CameraConfig cameraconfig) {
        Nexus4AndroidLTargetAspectRatioQuirk nexus4androidltargetaspectratioquirk = (Nexus4AndroidLTargetAspectRatioQuirk)DeviceQuirksHolder.findService(Nexus4AndroidLTargetAspectRatioQuirk.class);
        if(nexus4androidltargetaspectratioquirk != null)
            return nexus4androidltargetaspectratioquirk.getCorrectedAspectRatio();
        // This per-camera lookup runs only when the device-wide quirk is absent, so the
        // device-wide correction always takes precedence.
        AspectRatioLegacyApi21Quirk aspectratiolegacyapi21quirk = (AspectRatioLegacyApi21Quirk)QuirkSource.forCamera(str, cameraconfig).get(AspectRatioLegacyApi21Quirk.class);
        if(aspectratiolegacyapi21quirk != null)
            return aspectratiolegacyapi21quirk.getCorrectedAspectRatio();
        else
            return 3;
    }
}
