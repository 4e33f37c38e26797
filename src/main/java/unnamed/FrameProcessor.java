/*
 * Frame component that creates size and surface descriptions and gives a transform matrix for each
 * presentation time.
 */
package unnamed;

import android.content.Context;

public interface FrameProcessor extends FrameComponent {
    SizeInfo createSize(int width, int height);

    SurfaceInfo createSurface(Context context, boolean enabled) throws FrameProcessingException;

    float[] getTransformMatrix(long presentationTimeNs);
}
