/*
 * Moves the resolution that a device quirk reports as verified for a surface config type to the
 * front of a candidate size list, keeping the other sizes in their given order.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import java.util.ArrayList;
import java.util.List;

public class ExtraCroppingSizeOrder {

    public final ExtraCroppingQuirk extraCroppingQuirk;

    public ExtraCroppingSizeOrder() {
        this((ExtraCroppingQuirk) DeviceQuirksHolder.findService(ExtraCroppingQuirk.class));
    }

    public ExtraCroppingSizeOrder(final ExtraCroppingQuirk extraCroppingQuirk) {
        this.extraCroppingQuirk = extraCroppingQuirk;
    }

    public List prioritizeSizes(final SurfaceConfig.ConfigType configType,
            final List givenSizes) {
        List sizes = givenSizes;

        // Without a quirk or a verified size, the caller's own list is returned, not a copy.
        if (extraCroppingQuirk != null) {
            // Priority the specified resolution to the first one on the size list
            Size extraCroppingSize = extraCroppingQuirk.getVerifiedResolution(configType);
            if (extraCroppingSize != null) {
                sizes = new ArrayList<>();
                sizes.add(extraCroppingSize);

                for (int i = 0; i < givenSizes.size(); i++) {
                    Size size = (Size) givenSizes.get(i);
                    // Equal entries are skipped so the verified size appears once: [1920x1080,
                    // 1280x720] with 1280x720 verified becomes [1280x720, 1920x1080].
                    if (!size.equals(extraCroppingSize)) {
                        sizes.add(size);
                    }
                }
            }

        }

        return sizes;
    }


}
