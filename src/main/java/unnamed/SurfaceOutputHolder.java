/*
 * Pairs a camera-side output with the Android Surface it is bound to.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceOutputHolder extends OutputBase {
    public abstract SurfaceOutput getCameraOutput();

    public abstract Surface getSurface();
}
